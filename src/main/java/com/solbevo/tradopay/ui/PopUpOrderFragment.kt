/*
 * Dialog that lists new orders and lets each be accepted or rejected, reloading the list after
 * either succeeds. getData asks the view model for orders with the saved token, toggles a progress
 * indicator and an empty-state view, and installs a PopUpAdapter built from the result. The
 * adapter is itself the click handler bound to each row: its onSuccess and onFailure send a
 * confirmation with status 1 or 2, and when the view model answers true they call the fragment's
 * listener, which runs getData again. The view model sits in the companion object, so every
 * instance of this dialog shares it.
 */
package com.solbevo.tradopay.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solbevo.tradopay.R
import com.solbevo.tradopay.databinding.ItemOrdersBinding
import com.solbevo.tradopay.databinding.PopUpOrderFragmentBinding
import com.solbevo.tradopay.helpers.Pref
import com.solbevo.tradopay.repo.Attain
import com.solbevo.tradopay.repo.ViewModelFactory
import com.solbevo.tradopay.vm.PopUpOrderViewModel
import com.solbevo.tradopay.volley.Interfaces
import com.solbevo.tradopay.volley.models.Model
import com.solbevo.tradopay.volley.models.NewOrdersItem

class PopUpOrderFragment : DialogFragment() {

    companion object {
        /**
         * Reassigned on each onActivityCreated; it must be set before getData or any adapter
         * callback uses it.
         */
        lateinit var viewModel: PopUpOrderViewModel
    }


    /**
     * Nullable, and every access goes through ?., so any step reached while this is null does
     * nothing.
     */
    private var binding: PopUpOrderFragmentBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.pop_up_order_fragment, container, false)
        return binding?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as SubContainer)?.updateText("order list")
        // Shown before the request starts and hidden again only when the observer receives a
        // result.
        binding?.include?.progress?.visibility = VISIBLE
        val factory = ViewModelFactory(
            Attain.getInstance(requireActivity())
        )
        viewModel = ViewModelProvider(this, factory)
            .get(PopUpOrderViewModel::class.java)

        binding?.recyclerView5?.layoutManager = LinearLayoutManager(activity)

        binding?.button17?.setOnClickListener {

            // Navigates along the graph action from the new-orders destination to the ordered-item
            // screen; navigate throws if the current destination has no such action.
            it.findNavController().navigate(R.id.action_newOrders_to_orderedItemFragment)
        }


        getData()


    }

    /**
     * Each call registers another observer on newly returned LiveData and builds a new adapter for
     * each emission. Example: accepting an order returns true, the listener receives "accept",
     * getData runs, the progress indicator shows, and the refreshed list replaces the adapter.
     */
    fun getData() {

        binding?.include?.progress?.visibility = VISIBLE
        viewModel.getOrders(Model(
            utoken = Pref.utocken,
            from_date = "",
            to_date = ""
        ))?.observe(viewLifecycleOwnerLiveData.value ?: this, Observer {
            // Matches both a null result and an empty list; the adapter is still installed below
            // and then shows zero rows.
            if (it.isNullOrEmpty())
                binding?.noData?.visibility = VISIBLE
            else
                binding?.noData?.visibility = GONE

            binding?.recyclerView5?.adapter = PopUpAdapter(viewModel, it, viewLifecycleOwnerLiveData.value ?: this, object : Interfaces.Click {
                override fun onInvoke() {
                }

                override fun onData(any: Any?) {
                    // Matches on the string form; both outcomes simply reload, and any other value
                    // is ignored.
                    when(any.toString())
                    {
                        "accept"-> getData()
                        "reject"-> getData()
                    }
                }

                override fun onFailure(view: View?, any: Any?) {

                }

                override fun onSuccess(view: View?, any: Any?) {
                }

                override fun onNothing(view: View?, any: Any?) {

                }

            })
            binding?.include?.progress?.visibility = GONE
        })

    }

    /**
     * Implements Interfaces.Click so that one adapter instance is the click target for every row;
     * the binding hands it to each row as itemClicker. onSuccess and onFailure expect the row's
     * NewOrdersItem as any. onClick is the fragment's listener and is used only to report a
     * successful accept or reject.
     */
    class PopUpAdapter(private val viewModel: PopUpOrderViewModel, private val newOrdersList: List<NewOrdersItem>?, private val lifecycleOwner: LifecycleOwner, private val onClick: Interfaces.Click) : RecyclerView.Adapter<PopUpAdapter.ViewHolder>(), Interfaces.Click {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(ItemOrdersBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun getItemCount(): Int {
            return newOrdersList?.count() ?: 0
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Returns without binding anything if the list is null.
            val item = newOrdersList?.get(holder.adapterPosition) ?: return
            holder.bind(this, item)
        }


        override fun onFailure(view: View?, any: Any?) {
            // The nullable check also matches null, in which case the request goes out with a null
            // orderId.
            if (any is NewOrdersItem?) {
                viewModel.confirmOrder(Model(
                    confirmStatus = "2",
                    orderId = any?.id,
                    utoken = Pref.utocken
                ))?.observe(lifecycleOwner, Observer {
                    // Only a non-null true result is reported; false or null leaves the list as it
                    // is.
                    if (it != null)
                        if (it)
                            onClick.onData("reject")
                })
            }
        }

        override fun onSuccess(view: View?, any: Any?) {
            if (any is NewOrdersItem?) {
                // Same request as onFailure except that confirmStatus is "1" and success is
                // reported as "accept" rather than "reject".
                viewModel.confirmOrder(Model(
                    confirmStatus = "1",
                    orderId = any?.id,
                    utoken = Pref.utocken
                ))?.observe(lifecycleOwner, Observer {
                    if (it != null)
                        if (it)
                            onClick.onData("accept")
                })
            }
        }

        override fun onNothing(view: View?, any: Any?) {

        }

        class ViewHolder(itemOrdersBinding: ItemOrdersBinding) : RecyclerView.ViewHolder(itemOrdersBinding.root) {
            private val itemBinding = itemOrdersBinding
            /**
             * Gives the row's binding this adapter as itemClicker, so the row layout can call its
             * Click methods with the bound item.
             */
            fun bind(it: PopUpAdapter, item: NewOrdersItem) {
                itemBinding.newOrdersItem = item
                itemBinding.itemClicker = it
                itemBinding.executePendingBindings()
            }
        }

        /**
         * Does nothing; only onSuccess and onFailure act on a row.
         */
        override fun onInvoke() {
        }

        override fun onData(any: Any?) {

        }


    }
}
