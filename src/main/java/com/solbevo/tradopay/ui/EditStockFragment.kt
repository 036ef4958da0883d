/*
 * Shows a stock-top-up screen for the store product passed in the fragment arguments, with one
 * input row per size when stockType is "2" and a single row otherwise. Each row keeps a live total
 * of the current stock plus the amount typed. On submit, the typed amounts go into a Model: a list
 * of NewSizeStockItem for sized products, or newStock for stockType "1". The Model is sent through
 * StockSelectViewModel.appUpdateStock, and the screen moves to the stock select screen when the
 * returned LiveData emits a product. onCreateView must inflate stock_edit_fragment before
 * onActivityCreated runs, because every view lookup goes through requireView().
 */
package com.solbevo.tradopay.ui

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController

import com.google.gson.GsonBuilder
import com.solbevo.tradopay.R
import com.solbevo.tradopay.custom.TextInputPrefixText
import com.solbevo.tradopay.databinding.ItemSizesEdit2Binding
import com.solbevo.tradopay.helpers.Pref
import com.solbevo.tradopay.repo.Attain
import com.solbevo.tradopay.repo.ViewModelFactory
import com.solbevo.tradopay.vm.StockSelectViewModel
import com.solbevo.tradopay.volley.models.Model
import com.solbevo.tradopay.volley.models.NewSizeStockItem
import com.solbevo.tradopay.volley.models.StoreProductsItem

class EditStockFragment : Fragment() {
    /**
     * Filled from the "store_products_item" argument. When it is null, the title shows the text
     * "null", the else branch binds no size, and submit does nothing.
     */
    private var storeProduct: StoreProductsItem? = null
    companion object {
        fun newInstance() = EditStockFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.stock_edit_fragment, container, false)
    }

    private lateinit var viewModel: StockSelectViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as SubContainer).updateText("Add Stock")
        // Scoped to this fragment, so the view model lasts only as long as this screen.
        viewModel = ViewModelProvider(this, ViewModelFactory(Attain.getInstance(requireActivity()))).get(
            StockSelectViewModel::class.java)
        storeProduct = arguments?.getSerializable("store_products_item") as StoreProductsItem?
        requireView().findViewById<TextView>(R.id.textView102).text = storeProduct?.name.toString()
        val inflater = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Holds the inputs in the same order as sizeStockPrice, so the submit handler can pair
        // input i with size i.
        val stockLists = mutableListOf<TextInputPrefixText>()
        val gson = GsonBuilder().setPrettyPrinting().create()
        val json = gson.toJson(storeProduct)
        println(json)
        // Any other stockType, including null, takes the single-row else branch.
        if (storeProduct?.stockType == "2") {
            // Runs zero times when the product or its size list is null.
            for (i in 0 until (storeProduct?.sizeStockPrice?.size ?: 0)) {
                // Inflated with attachToParent false, so the row is added to slot_container2 by
                // the explicit addView call below.
                val sizes = DataBindingUtil.inflate<ItemSizesEdit2Binding>(
                    inflater,
                    R.layout.item_sizes_edit2,
                    requireView().findViewById<LinearLayout>(R.id.slot_container2),
                    false
                )
                requireView().findViewById<LinearLayout>(R.id.slot_container2)?.addView(
                    sizes?.root
                )
                sizes?.sizes = storeProduct?.sizeStockPrice?.get(i)
                sizes?.sizeType = "2"
                sizes?.from = "stock"
                sizes?.textView103?.text = storeProduct?.sizeStockPrice?.get(i)?.stock.toString()
                sizes?.textInputEditText2?.setPreFix("+ ")
                sizes?.textInputEditText2?.addTextChangedListener(object : TextWatcher {

                    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                    }

                    // The running total is built from the saved stock, not the previous total.
                    // With stock 5, typing "3" shows 8; clearing the field shows 5 again.
                    override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
                        if (text.toString().isBlank()) {
                            sizes.textView103?.text =
                                storeProduct?.sizeStockPrice?.get(i)?.stock.toString()
                        } else {
                            sizes.textView103?.text = ((storeProduct?.sizeStockPrice?.get(i)?.stock?.toInt()
                                    ?: 0) + Integer.parseInt(text.toString())).toString()
                        }
                    }

                    override fun afterTextChanged(p0: Editable?) {

                    }

                })
                sizes?.textInputEditText2?.let { stockLists.add(it) }
            }
        } else {
            // The single row is bound to the first size entry but shows and adds to the
            // product-level stock rather than a per-size value.
            val sizes = DataBindingUtil.inflate<ItemSizesEdit2Binding>(
                inflater,
                R.layout.item_sizes_edit2,
                requireView().findViewById<LinearLayout>(R.id.slot_container2),
                false
            )
            requireView().findViewById<LinearLayout>(R.id.slot_container2)?.addView(
                sizes?.root
            )
            sizes?.sizes = storeProduct?.sizeStockPrice?.get(0)
            sizes?.sizeType = storeProduct?.stockType
            sizes?.textInputEditText2?.setPreFix("+ ")
            sizes?.textView103?.text = storeProduct?.stock.toString()
            sizes?.textInputEditText2?.addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    if (text.toString().isBlank()) {
                        sizes.textView103?.text = storeProduct?.stock.toString()
                    } else {
                        // A null product-level stock counts as 0, so typing "4" shows 4.
                        sizes.textView103?.text = ((storeProduct?.stock?.toInt()
                                ?: 0) + Integer.parseInt(text.toString())).toString()
                    }
                }

                override fun afterTextChanged(p0: Editable?) {

                }

            })
            sizes?.textInputEditText2?.let { stockLists.add(it) }
            sizes?.from = "stock"
        }

        requireView().findViewById<Button>(R.id.submit).setOnClickListener { view ->
            if (storeProduct != null) {
                // Built from scratch on each tap, so pressing submit again sends the current
                // inputs without duplicating entries.
                val sizeStocks = mutableListOf<NewSizeStockItem>()
                // Pairs each input with the size at the same index. For non-size products there is
                // one entry, with stock "0", and the typed amount goes in newStock instead.
                for (i in 0 until (stockLists.size)) {
                    val sizeIds = storeProduct?.sizeStockPrice?.get(i)?.sizeId.toString()
                    // Only sized products send the typed text per size. Every other type sends "0"
                    // here and carries its amount in newStock.
                    val updateStock = if (storeProduct?.stockType == "2") {
                        stockLists[i]?.text.toString()
                    } else {
                        "0"
                    }
                    sizeStocks.add(NewSizeStockItem(sizeIds, updateStock))
                }
                // This JSON goes to standard output only. The Model actually sent is built again
                // below, with utoken added.
                val gson = GsonBuilder().setPrettyPrinting().create()
                val json = gson.toJson(Model(
                    sprdtid = storeProduct?.sprdtid.toString(),
                    newSizeStock = sizeStocks,
                    newStock = if (storeProduct?.stockType=="1"){
                        stockLists[0]?.text.toString()
                    }else{
                        "0"
                    }))
                println(json)

                // newStock takes the first input only for stockType "1". For any type other than
                // "1" or "2", both newStock and every size amount are "0".
                viewModel.appUpdateStock(Model(utoken = Pref.utocken, sprdtid = storeProduct?.sprdtid.toString(), newSizeStock = sizeStocks, newStock = if (storeProduct?.stockType=="1"){
                    stockLists[0]?.text.toString()
                }else{
                    "0"
                }))?.observe(viewLifecycleOwnerLiveData.value ?: this, { productItem ->
                    if (productItem != null) {
                        // Passes the returned product under the same key this fragment reads, so
                        // the next screen gets the updated item.
                        view.findNavController().navigate(
                            R.id.action_editStockFragment_to_stockSelectFragment,
                            bundleOf("store_products_item" to productItem)
                        )
                    }
                })
            }
        }
        // Leaves the screen without sending anything, so typed amounts are discarded.
        requireView().findViewById<Button>(R.id.button2).setOnClickListener {
            activity?.onBackPressed()
        }

    }

}
