/*
 * Shows the signed-in user's store products in a list, and lets each row open the edit screen,
 * switch availability or change prices per size. When the view is ready, the fragment builds a
 * view model through the factory and requests products with the saved user token. Every result
 * replaces the list's adapter with a new ListAdapter, which also fills two nested lists per row
 * with SlotsAdapter. The static nested ListAdapter reaches the fragment's views and view model
 * through the companion's binding and viewModel1. The products must be loaded before any adapter
 * callback runs, because that is what assigns viewModel1.
 */
package com.solbevo.tradopay.ui

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Switch
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.solbevo.tradopay.R
import com.solbevo.tradopay.databinding.ItemListMyIteBinding
import com.solbevo.tradopay.databinding.ItemListStockBinding
import com.solbevo.tradopay.databinding.ItemSizesEditBinding
import com.solbevo.tradopay.databinding.ProductListFragmentBinding
import com.solbevo.tradopay.databinding.UpdatepriceBinding
import com.solbevo.tradopay.helpers.Pref
import com.solbevo.tradopay.repo.Attain
import com.solbevo.tradopay.repo.ViewModelFactory
import com.solbevo.tradopay.vm.ProductListViewModel
import com.solbevo.tradopay.volley.Interfaces
import com.solbevo.tradopay.volley.models.AdminProductsItem
import com.solbevo.tradopay.volley.models.Model
import com.solbevo.tradopay.volley.models.NewPrice
import com.solbevo.tradopay.volley.models.SizeStockPriceItem
import com.solbevo.tradopay.volley.models.StoreProductsItem

class ProductListFragment : Fragment() {
    private lateinit var viewModel: ProductListViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching; the container attaches the returned root. This overwrites
        // the shared companion binding, so from now on every adapter talks to this view.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.product_list_fragment, container, false
        )
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Lets go of this view's binding, unless a newer view has already replaced it.
        if (binding?.root === view) binding = null
    }

    /**
     * The order matters here: viewModel1 is assigned before getData(), which reads the lateinit
     * and would throw if it were unset.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Throws ClassCastException if the hosting activity is not a SubContainer.
        val activity = activity as SubContainer
        activity.updateText("product list")
        binding?.include1?.progress?.visibility = View.VISIBLE

        // Scoped to this fragment, so it survives configuration changes. It is stored in the
        // companion so the nested adapters can also issue requests.
        viewModel1 = ViewModelProvider(
            this,
            ViewModelFactory(Attain.getInstance(activity))
        ).get(ProductListViewModel::class.java)


        binding?.button19?.setOnClickListener {
            it.findNavController().navigate(R.id.action_products_to_adminProductsFragment)
        }

        getData()
    }

    /**
     * Each call starts a new request and adds a new observer. The observer follows the view's
     * lifecycle when a view exists and falls back to the fragment otherwise. Each emission
     * rebuilds the whole adapter rather than updating rows.
     */
    fun getData() {
        binding?.include1?.progress?.visibility = View.VISIBLE
        // Positional: the user token at index 27 and blank strings at 46 and 52..55
        viewModel1.getProducts(
            Model(
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, Pref.utocken, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, "", null, null, null,
                null, null, "", "", "", ""
            )
        )?.observe(
            viewLifecycleOwnerLiveData.value ?: this
        ) {
            // Only a null result shows the empty state. An empty, non-null list hides it and shows
            // zero rows.
            if (it == null)
                binding?.noData1?.visibility = View.VISIBLE
            else
                binding?.noData1?.visibility = View.GONE
            // The Invoke callback lets the adapter ask for a fresh load through getData().
            binding?.recyclerView7?.adapter = ListAdapter(viewModel1,
                it, viewLifecycleOwnerLiveData.value ?: this, object : Interfaces.Invoke {
                    override fun invoked() {
                        getData()
                    }
                })
            binding?.include1?.progress?.visibility  = View.GONE
        }
    }

    /**
     * Holds the list from one emission and never changes it, so a refresh means building a new
     * adapter. It handles the row callbacks itself and hands itself to each row as clickListener.
     */
    class ListAdapter(
        val viewModel: ProductListViewModel,
        val storeItems: List<StoreProductsItem?>?,
        val lifecycleOwner: LifecycleOwner, val observer: Interfaces.Invoke
    ) : RecyclerView.Adapter<ListAdapter.ViewHolder>(),
        Interfaces.ListAdapterInterface {
        class ViewHolder(itemBinding: ItemListMyIteBinding) :
            RecyclerView.ViewHolder(itemBinding.root) {
            private val binding: ItemListMyIteBinding = itemBinding

            /**
             * A null item leaves the row's previous values in place; only pending bindings are
             * run.
             */
            fun bind(
                item: StoreProductsItem?, listAdapter: ListAdapter,
                adapterPosition: Int
            ) {
                if (item != null) {
                    // Writes to the companion, so after a pass it holds whichever row was bound
                    // last.
                    storeProduct = item
                    binding.storeProduct = item

                    binding.position = adapterPosition
                    // Only the first size entry decides the label. A null or empty list reads as
                    // "null" and gives "Inactive".
                    binding.dailyAutoUpdate = if(item.sizeStockPrice?.getOrNull(0)?.daily_autoupdate.toString() == "1")
                        "Active" else "Inactive"
                    // Only the first character of productStatus counts, and "1" turns the switch
                    // on. A null status reads as "null" and leaves it off. An empty string throws
                    // at get(0).
                    binding.switchposition = item.productStatus?.get(0).toString() == "1"

                    // Both nested lists show the same size entries. They differ only in the from
                    // tag passed to each row's binding.
                    val slots = binding.root.findViewById<RecyclerView>(R.id.recyclerView8)
                    slots.adapter = SlotsAdapter(item.sizeStockPrice,"slots")
                    val stock = binding.root.findViewById<RecyclerView>(R.id.recyclerView9)
                    stock.adapter = SlotsAdapter(item.sizeStockPrice,"stocks")



                    binding.clickListener = listAdapter

                }
                // Applies the bindings now, so the row is measured with its new data before
                // RecyclerView lays it out.
                binding.executePendingBindings()
            }
        }


        class SlotsAdapter(private val stockItems: List<SizeStockPriceItem?>?,val from: String) :
            RecyclerView.Adapter<SlotsAdapter.ViewHolder>() {
            class ViewHolder(itemBinding: ItemListStockBinding) :
                RecyclerView.ViewHolder(itemBinding.root) {
                private val binding: ItemListStockBinding = itemBinding

                fun bind(item: SizeStockPriceItem?,from: String) {
                    binding.sizeStockPrice = item

                    binding.from = from
                }
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
                val binding =
                    ItemListStockBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ViewHolder(binding)
            }


            override fun getItemCount(): Int {
                // A null list gives zero rows.
                return stockItems?.size ?: 0
            }

            override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                // Null entries are still bound and reach the row binding as null.
                stockItems?.let { holder.bind(it[holder.adapterPosition],from) }

            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding =
                ItemListMyIteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(binding)
        }


        override fun getItemCount(): Int {
            // A null list gives zero rows, matching the empty state that getData() shows for a
            // null result.
            return storeItems?.size ?: 0
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            storeItems?.let { holder.bind(it[holder.adapterPosition], this,holder.adapterPosition) }

        }


        /**
         * Expects any to be a StoreProductsItem and throws ClassCastException otherwise. A null
         * view throws at the !!. The item goes to the edit screen under the store_products_item
         * key.
         */
        override fun onSuccess(view: View?, any: Any?, position: Int) {
            val navController = view!!.findNavController()
            val bundle = bundleOf("store_products_item" to any as StoreProductsItem)
            navController.navigate(R.id.action_products_to_editProductFragment, bundle)
        }

        /**
         * Reads switch4 from the given view: checked sends status "1", unchecked sends "2". A null
         * sprdtid is sent as "null". The observer is empty, so the list is not reloaded and the
         * switch keeps its local state.
         */
        override fun onFail(view: View?, any: Any?, position: Int) {
            view?.let {
                viewModel.prdctavailable(
                    Model(
                        utoken = Pref.utocken,
                        sprdtid = storeItems?.get(position)?.sprdtid.toString(),
                        status = if(it.findViewById<Switch>(R.id.switch4).isChecked)
                            "1"
                        else
                            "2"
                    )
                )?.observe(lifecycleOwner) {

                }
            }
        }

        @SuppressLint("ResourceType")
        override fun onUpdate(view: View?, any: Any?, position: Int) {
            // Builds one price row per size entry of the product at position. Each row's edit
            // field goes into sizesLists in the same order, so index i later matches
            // sizeStockPrice[i].
            val builder = AlertDialog.Builder(view!!.context)
            val dialogBinding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(view.context), R.layout.updateprice, null, false
            ) as UpdatepriceBinding
            val priceContainer = dialogBinding.priceupdate

            dialogBinding.textView105.text = storeItems?.get(position)?.name
            val rowInflater =
                view.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val sizesLists = ArrayList<TextInputEditText>()
            val views = ArrayList<View>()
            // With no size entries the dialog has no rows, and saving sends an empty price list.
            val size =  storeItems?.get(position)?.sizeStockPrice?.size ?: 0
            for (j in 0 until size) {
                val binding: ItemSizesEditBinding? = DataBindingUtil.inflate(
                    rowInflater, R.layout.item_sizes_edit,
                    priceContainer, false
                )
                // Inflated against priceContainer for layout params only, then added at index j to
                // keep the order.
                priceContainer.addView(binding?.root, j)

                binding?.sizes   = storeItems?.get(position)?.sizeStockPrice?.get(j)
                binding?.from    = "price"
                binding?.sizeType = storeItems?.get(position)?.stockType
                binding?.textInputEditText2?.let { it1 -> sizesLists.add(it1) }
            }

            // show() installs the content view, which is why the findViewById calls below can find
            // the buttons.
            val dialog = AlertDialog.Builder(view.context)
                .setView(dialogBinding.root)
                .show()
            // A transparent window background lets the dialog layout's own background show.
            dialog.window!!.setBackgroundDrawableResource(R.color.transparent);

            // The progress bar and list come from the companion binding, so they belong to
            // whichever fragment view set it last. If the binding is null, these UI steps are
            // skipped.
            dialog.findViewById<Button>(R.id.button25).setOnClickListener {
                binding?.include1?.progress?.visibility = View.VISIBLE
                val newPriceList = ArrayList<NewPrice>()

                // Pairs each size id with the typed text. An empty field sends "" and a null
                // sizeId sends "null".
                for (i in sizesLists.indices) {
                    newPriceList.add(
                        NewPrice(
                            storeItems?.get(position)?.sizeStockPrice?.get(i)?.sizeId.toString(),
                            sizesLists[i]?.text.toString()
                        )
                    )
                }
                // Any answer to the update, null included, starts a fresh product request through
                // viewModel1.
                viewModel.updateprice(
                    Model(
                        utoken = Pref.utocken,
                        sprdtid = storeItems?.get(position)?.sprdtid.toString(),
                        new_size_price = newPriceList
                    )
                )?.observe(lifecycleOwner) {
                    // Same positional request as getData()
                    viewModel1.getProducts(
                        Model(
                            null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, Pref.utocken, null, null,
                            null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, "", null, null, null,
                            null, null, "", "", "", ""
                        )
                    )
                        ?.observe(lifecycleOwner) { it1 ->
                            if (it1 == null)
                                binding?.noData1?.visibility = View.VISIBLE
                            else
                                binding?.noData1?.visibility = View.GONE

                            // Swaps in a new adapter whose refresh callback is empty, so that
                            // adapter never calls getData().
                            binding?.recyclerView7?.adapter =
                                ListAdapter(
                                    viewModel1,
                                    it1, lifecycleOwner, object : Interfaces.Invoke {
                                        override fun invoked() {
                                        }
                                    })
                            notifyItemChanged(position)
                            // Scrolls back to the edited row, so the user keeps their place after
                            // the adapter swap.
                            binding?.recyclerView7?.layoutManager?.scrollToPosition(position)
                            binding?.include1?.progress?.visibility = View.GONE
                        }
                }
                // Closes at once. The update and the reload finish later through observers tied to
                // lifecycleOwner.
                dialog.dismiss()
            }
            // Closes without sending anything.
            dialog.findViewById<Button>(R.id.button26).setOnClickListener {
                dialog.dismiss()
            }
        }
    }

    /**
     * Shared by every fragment instance and by the static adapters, which cannot reach an outer
     * instance.
     */
    companion object {
        /**
         * Shared by every instance. It holds the most recently created view's binding while that
         * view exists.
         */
        var binding: ProductListFragmentBinding? = null
        /**
         * Reading this before onActivityCreated assigns it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var viewModel1: ProductListViewModel
        private var storeProduct: StoreProductsItem? = null
        private var adminProduct: AdminProductsItem? = null
        fun newInstance() = ProductListFragment()
    }
}
