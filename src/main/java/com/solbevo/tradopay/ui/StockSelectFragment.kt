/*
 * Loads a store's products for the user to pick one for stocking, shows the chosen product and
 * opens the stock editing screen with it. onActivityCreated sets the toolbar text, builds the view
 * model, requests the product list and wires the three click handlers. The dialog callback and
 * onResume both store the choice in selectedProduct and pass it to showProduct, which fills every
 * product view. The add button reads the same field and passes it on under the same argument key
 * that onResume reads.
 */
package com.solbevo.tradopay.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.solbevo.tradopay.R
import com.solbevo.tradopay.helpers.Instances
import com.solbevo.tradopay.helpers.Pref
import com.solbevo.tradopay.helpers.ReturnAny
import com.solbevo.tradopay.helpers.showDialog
import com.solbevo.tradopay.repo.Attain
import com.solbevo.tradopay.repo.ViewModelFactory
import com.solbevo.tradopay.vm.StockSelectViewModel
import com.solbevo.tradopay.volley.models.Model
import com.solbevo.tradopay.volley.models.StoreProductsItem

class StockSelectFragment : Fragment() {

    companion object {
        fun newInstance() = StockSelectFragment()
    }

    /**
     * Stays null until the product LiveData emits, so a dialog opened before then receives null.
     */
    var listOfProducts: List<StoreProductsItem>? = null

    /**
     * Written by the dialog callback and onResume, and read by the add button, which does nothing
     * while this is null.
     */
    var selectedProduct: StoreProductsItem? = null

    private lateinit var viewModel: StockSelectViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_stock, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


        (activity as SubContainer).updateText("Stock")
        // The view model is scoped to this fragment and is built through a factory holding the
        // Attain instance for the activity.
        viewModel = ViewModelProvider(
            this,
            ViewModelFactory(Attain.getInstance(requireActivity()))
        ).get(StockSelectViewModel::class.java)

        // Request carries the user token plus a few fields sent as empty strings
        viewModel.getProducts(
            Model(
                null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null,
                Pref.utocken,
                null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null,
                "",
                null, null, null, null, null,
                "", "", "", ""
            )
        )?.observe(
            viewLifecycleOwnerLiveData.value ?: this
        ) {
            // Each emission replaces the whole list, and later dialogs show the newest one. When
            // getProducts returns null, no observer is added and the list stays null.
            listOfProducts = it
        }

        this.requireView().findViewById<TextInputEditText>(R.id.editText40)
            .setOnClickListener {
                showDialog(
                    activity,
                    listOfProducts,
                    object : ReturnAny {
                        override fun returnAny(any: Any?) {
                            // The picked item becomes the selection and is shown at once,
                            // replacing whatever earlier selection or argument was displayed.
                            selectedProduct = any as StoreProductsItem
                            selectedProduct?.let { showProduct(it) }
                        }
                    },
                    false
                )
            }

        requireView().findViewById<Button>(R.id.button2)
            .setOnClickListener { activity?.onBackPressed() }

        requireView().findViewById<Button>(R.id.addStock)
            .setOnClickListener {
                if (selectedProduct != null)
                    // The product goes under the key "store_products_item", the same key onResume
                    // reads back from the arguments.
                    it.findNavController().navigate(
                        R.id.action_stockSelectFragment_to_editStockFragment,
                        bundleOf("store_products_item" to selectedProduct)
                    )

            }
    }

    /**
     * Both recycler views are sized from the count of sizeStockPrice entries, counting 0 when the
     * list is null, for example 4 entries with 3. Both get a SlotsAdapter over the same list, one
     * in "slots" mode and one in "stocks" mode.
     */
    fun showProduct(product: StoreProductsItem) {
        requireView().findViewById<TextInputEditText>(R.id.editText40)
            .setText("${product.name}")

        with(Instances) { requireView().findViewById<RecyclerView>(R.id.recyclerView13).recyclerView9Visibility(
            activity, product.sizeStockPrice?.size ?: 0, 3, "${product.stockType}"
        ) }

        with(Instances) { requireView().findViewById<RecyclerView>(R.id.recyclerView12).setLayoutManager(
            activity,
            product.sizeStockPrice?.size ?: 0, 3
        ) }

        with(Instances) { requireView().findViewById<LinearLayout>(R.id.linearLayout1).customVisibility(
            product.stockType, "1"
        ) }

        requireView().findViewById<TextView>(R.id.textView101)
            .text = "${product.stock}"

        requireView().findViewById<RecyclerView>(R.id.recyclerView12)
            .adapter = ProductListFragment.ListAdapter.SlotsAdapter(product.sizeStockPrice, "slots")

        requireView().findViewById<RecyclerView>(R.id.recyclerView13)
            .adapter = ProductListFragment.ListAdapter.SlotsAdapter(product.sizeStockPrice, "stocks")
    }

    override fun onResume() {
        super.onResume()
        if (arguments != null && selectedProduct == null)
            // The arguments give the first selection only; a product picked here later stays
            // selected on the following resumes.
            selectedProduct = arguments?.getSerializable("store_products_item") as StoreProductsItem?
        if (selectedProduct != null) {
            // onResume runs after onActivityCreated, so the views exist here. The product is
            // redrawn on every resume, including the return from the edit screen.
            showProduct(selectedProduct!!)
        }
    }

}
