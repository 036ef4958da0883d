/*
 * Shows confirmed orders for a chosen date in two tabs, spot and slot, inside a view pager with a
 * sliding indicator under the tabs. The outer fragment owns the view model and loads orders
 * through getData, handing the slotOrders and spotOrders lists to the two child pages, which each
 * wrap theirs in a ConfirmedSlotAdapter. getData runs again when the date field's text changes,
 * when a local broadcast arrives while resumed, and when a page's DataClick observer fires after a
 * reject succeeds. Each row's binding gets the adapter as its click listener, whose Click
 * callbacks send reject or status requests and open a detail dialog.
 */
package com.solbevo.tradopay.ui

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.solbevo.tradopay.R
import com.solbevo.tradopay.databinding.ConfirmedOrderBinding
import com.solbevo.tradopay.helpers.DateTime
import com.solbevo.tradopay.helpers.Instances
import com.solbevo.tradopay.helpers.Pref
import com.solbevo.tradopay.repo.Attain
import com.solbevo.tradopay.repo.ViewModelFactory
import com.solbevo.tradopay.vm.OrderedItemViewModel
import com.solbevo.tradopay.volley.Interfaces.Click
import com.solbevo.tradopay.volley.Interfaces.DataClick
import com.solbevo.tradopay.volley.models.Model
import com.solbevo.tradopay.volley.models.SlotOrdersItem
import kotlinx.android.synthetic.main.fragment_list.view.*
import kotlinx.android.synthetic.main.pop_up_slot.*
import kotlinx.android.synthetic.main.tab_fragment.view.*

class ConfirmedTabFragment : Fragment() {

    // Assigned in onActivityCreated; getData catches the UninitializedPropertyAccessException
    // thrown if it is read before then.
    private lateinit var viewModel: OrderedItemViewModel
    // Built in onActivityCreated over childFragmentManager, so both pages are nested fragments of
    // this one.
    var adapter: ConfirmTabAdapter? = null

    companion object {
        fun newInstance() = ConfirmedTabFragment()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View?
    {
        // tab_fragment supplies the viewPager, tabLayout, indicator1 and editText3 views that the
        // synthetic accessors reach through requireView().
        return inflater.inflate(R.layout.tab_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?)
    {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment; the same instance is passed down to both pages and their
        // adapters, so every fetch, reject and status call goes through it.
        viewModel = ViewModelProvider(
                this, ViewModelFactory(Attain.getInstance(requireActivity()))
        ).get(OrderedItemViewModel::class.java)

        adapter = ConfirmTabAdapter(childFragmentManager)
        println("confirm")
        // After a restore the pager shows the pages that the child manager brought back, so those
        // take the places and the listeners of this instance's own.
        childFragmentManager.fragments.forEach {
            // A page rebuilt by the framework comes back through the no-argument constructor with
            // observer null, so the observer of the freshly built field, whose DataClick calls
            // this instance's getData, is copied onto it.
            if (it is ConfirmSpotFragment) confirmSpotFragment = it.apply { observer = confirmSpotFragment.observer }
            if (it is ConfirmSlotFragment) confirmSlotFragment = it.apply { observer = confirmSlotFragment.observer }
        }
        // Add order fixes the tab order: spot orders at position 0, slot orders at position 1.
        adapter?.add(confirmSpotFragment, "Spot Orders")
        adapter?.add(confirmSlotFragment, "Slot Orders")
        requireView().viewPager.adapter = adapter
        // Runs once up front with whatever date text the field already holds; later runs come from
        // the text watcher, the broadcast and the page observers.
        getData()
        // Tabs are created from the adapter's getPageTitle values, so the tab titles follow the
        // add calls above.
        requireView().tabLayout.setupWithViewPager(requireView().viewPager)

        // The custom indicator spans one tab; its width is known only after layout
        var indicatorWidth = 0
        // Posted so the width is read after layout; e.g. a 1080 px tab layout with 2 tabs gives
        // 540. Until this runs, indicatorWidth stays 0 and onPageScrolled sets a 0 margin.
        requireView().tabLayout.post(object : Runnable {
            override fun run()
            {
                indicatorWidth = requireView().tabLayout.width / requireView().tabLayout.tabCount
                val indicatorParams: FrameLayout.LayoutParams =
                        requireView().indicator1.layoutParams as FrameLayout.LayoutParams
                indicatorParams.width = indicatorWidth
                requireView().indicator1.layoutParams = indicatorParams
            }
        })

        // Show the title of the initially selected tab in bold
        try {

            // Child 0 of the TabLayout is its strip of tab views; taking child 0 of that strip
            // bolds the first tab, which is the one selected when the pager starts.
            val viewGroup = requireView().tabLayout.getChildAt(0) as ViewGroup
            val tabsContainer = viewGroup.getChildAt(0) as LinearLayout
            // In each tab view, child 1 is treated as the title; a layout that differs throws a
            // ClassCastException, which the catch below swallows.
            val tabTitleTV = tabsContainer.getChildAt(1) as TextView?
        tabTitleTV?.setTypeface(tabTitleTV.typeface, Typeface.BOLD)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        requireView().tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val viewGroup = requireView().tabLayout.getChildAt(0) as ViewGroup
                // Same lookup as above, but by the tab's position, so the newly selected title
                // turns bold.
                val tabsContainer = viewGroup.getChildAt(tab.position) as LinearLayout
                val tabTitleTV = tabsContainer.getChildAt(1) as TextView?
                tabTitleTV?.setTypeface(tabTitleTV.typeface, Typeface.BOLD)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val viewGroup = requireView().tabLayout?.getChildAt(0) as ViewGroup
                val tabsContainer = viewGroup.getChildAt(tab.position) as LinearLayout
                val tabTitleTV = tabsContainer.getChildAt(1) as TextView?
            tabTitleTV?.setTypeface(null, Typeface.NORMAL)

            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        requireView().viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
            ) {
                val indicatorParams: FrameLayout.LayoutParams =
                        requireView().indicator1.layoutParams as FrameLayout.LayoutParams
                // Margin tracks the drag; e.g. width 540 at position 0 with offset 0.5 gives 270,
                // halfway between the two tabs.
                indicatorParams.leftMargin = (indicatorWidth * (position + positionOffset)).toInt()
                requireView().indicator1.layoutParams = indicatorParams
            }

            override fun onPageSelected(position: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
        })

        requireView().editText3.setOnClickListener {
            // Opens a date picker that writes into editText3, seeded with its current text and a
            // timestamp one second before now.
            DateTime.datePickerDmyFromDate(
                    activity,
                    requireView().editText3, requireView().editText3.text.toString(),
                    System.currentTimeMillis() - 1000
            )
        }
        requireView().editText3.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // Fires on every text change, so each date picked, or each character typed, starts
                // a new fetch.
                getData()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })



    }

    // Builds a request from the date text and the stored user token, then observes the result and
    // pushes slot orders to the slot page and spot orders to the spot page. Skipped when the
    // fragment is detached from its activity.
    private fun getData() {
        if (activity != null) {
            try {
                val items = viewModel.getConfirmedOrders(
                        Model(
                                date = requireView().editText3.text.toString(),
                                utoken = Pref.utocken
                        )

                )

                // Uses the view lifecycle owner when a view exists, else the fragment itself, so
                // the observer stops when that owner is destroyed.
                items?.observe(viewLifecycleOwnerLiveData.value ?: this, {
                    confirmSlotFragment.setAdapterRecycler(it?.slotOrders, viewModel)
                    confirmSpotFragment.setAdapterRecycler(it?.spotOrders, viewModel)
                })
            } catch (e: UninitializedPropertyAccessException) {
                e.printStackTrace()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            activity?.let {
                // Registered here and removed in onPause, so broadcasts refresh the lists only
                // while this fragment is resumed and registrations stay balanced.
                LocalBroadcastManager.getInstance(it)
                        .registerReceiver(
                                broadcastReceiver,
                                IntentFilter("com.solbevo.seller.confirm.tone")
                        )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            activity?.let {
                LocalBroadcastManager.getInstance(it).unregisterReceiver(broadcastReceiver)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Initialised at construction, before onResume can register it.
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(
                context: Context?,
                intent: Intent?
        ) {
            // The extra is only printed; any broadcast on the filter triggers the same refresh
            // whatever it carries.
            val message: String? = intent?.getStringExtra("MapStringString")
            println(message)

            getData()
        }
    }


    // Created along with this fragment; the observer is passed through the page to its adapter,
    // which calls it after a reject is confirmed, so the list reloads.
    private var confirmSlotFragment = ConfirmSlotFragment(object : DataClick {
        override fun onClick(view: View?, any: Any?) {
            getData()
        }
    })

    private var confirmSpotFragment = ConfirmSpotFragment(object : DataClick {
        override fun onClick(view: View?, any: Any?) {
            getData()
        }
    })

    // Holds a RecyclerView; the outer fragment fills it through setAdapterRecycler, and observer
    // is handed on to every adapter it builds.
    class ConfirmSpotFragment(var observer: DataClick? = null) : Fragment() {

        override fun onCreateView(
                inflater: LayoutInflater,
                container: ViewGroup?,
                savedInstanceState: Bundle?
        ): View?
        {
            return inflater.inflate(R.layout.fragment_list, container, false)
        }

        override fun onActivityCreated(savedInstanceState: Bundle?)
        {
            super.onActivityCreated(savedInstanceState)
            // Only the layout manager is set here; the adapter arrives later from getData, and
            // setAdapterRecycler needs this page's view to exist.
            requireView().recyclerView.layoutManager = LinearLayoutManager(activity)
        }

        fun setAdapterRecycler(
                spotOrders: List<SlotOrdersItem?>?,
                viewModel: OrderedItemViewModel
        ) {
            // A new adapter is built on each refresh rather than the old one being updated with
            // new data.
            requireView().recyclerView.adapter = ConfirmedSlotAdapter(
                    activity,
                    spotOrders,
                    viewModel,
                    viewLifecycleOwnerLiveData.value ?: this,
                    observer
            )
        }
    }

    // Same structure as the spot page, with the same list layout and the same
    // ConfirmedSlotAdapter; only the list fed in by getData differs.
    class ConfirmSlotFragment(var observer: DataClick? = null) : Fragment() {

        override fun onCreateView(
                inflater: LayoutInflater,
                container: ViewGroup?,
                savedInstanceState: Bundle?
        ): View?
        {
            return inflater.inflate(R.layout.fragment_list, container, false)
        }

        override fun onActivityCreated(savedInstanceState: Bundle?)
        {
            super.onActivityCreated(savedInstanceState)
            requireView().recyclerView.layoutManager = LinearLayoutManager(activity)
        }

        fun setAdapterRecycler(
                slotOrders: List<SlotOrdersItem?>?,
                viewModel: OrderedItemViewModel
        ) {
            requireView().recyclerView.adapter = ConfirmedSlotAdapter(
                    activity,
                    slotOrders,
                    viewModel,
                    viewLifecycleOwnerLiveData.value ?: this,
                    observer
            )
        }
    }

    // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches RESUMED; off-screen
    // pages may lose their views and have their state saved by this adapter.
    class ConfirmTabAdapter(childFragmentManager: FragmentManager) :
            FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * fragments and titles are parallel lists. add keeps them the same length so that getItem
         * and getPageTitle index the same tab.
         */
        private val fragments = ArrayList<Fragment>()
        private val titles = ArrayList<String>()

        override fun getItem(position: Int): Fragment {
            // Returns the stored instance instead of creating a new one, so the pages getData
            // feeds are the ones the pager shows.
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }

        fun add(fragment: Fragment, title: String) {
            fragments.add(fragment)
            titles.add(title)
        }
    }

    // Each row binding receives this adapter as its click listener, and the Click callbacks below
    // take the row view plus the row's order. lifecycleOwner is the page's view lifecycle, used to
    // observe the request results.
    class ConfirmedSlotAdapter(
            val activity: FragmentActivity?,
            val orders: List<SlotOrdersItem?>?,
            val viewModel: OrderedItemViewModel,
            val lifecycleOwner: LifecycleOwner,
            val observer: DataClick?
    ) : RecyclerView.Adapter<ConfirmedSlotAdapter.ViewHolder>(), Click {
        override fun onInvoke() {
        }

        /**
         * Sends a reject with confirmStatus "2" for the row's order. A null argument still goes
         * through with a null orderId; any other type is ignored.
         */
        override fun onFailure(view: View?, any: Any?) {

            if (any == null || any is SlotOrdersItem)
            {
                val datum = any as SlotOrdersItem?

                val items = viewModel.rejectOrder(
                        Model(
                                utoken = Pref.utocken,
                                orderId = datum?.id,
                                confirmStatus = "2"
                        )
                )
                items?.observe(lifecycleOwner, {
                    // Only a true result notifies the observer, which reloads both lists; false,
                    // null or a failed call leaves the rows unchanged.
                    if (it == true)
                    {
                        observer?.onClick(view, any)
                    }
                })

            }

        }

        override fun onNothing(view: View?, any: Any?) {
        }

        override fun onSuccess(view: View?, any: Any?)
        {
            // Requests order_status "3" for the row's order; the result is observed with an empty
            // callback, so no refresh follows.
            if (any == null || any is SlotOrdersItem)
            {
                val datum = any as SlotOrdersItem?

                val items = viewModel.orderstatus(
                        Model(
                                utoken = Pref.utocken,
                                orderId = datum?.id,
                                order_status = "3"
                        )
                )
                items?.observe(lifecycleOwner, {
                })
            }
            // Set right away for any argument, even one that is not an order and whatever the
            // request returns; it matches the label onBindViewHolder gives "packed" orders.
            view?.findViewById<Button>(R.id.button4)?.text = " Waiting for delivery boy "

        }

        override fun onData(any: Any?)
        {
            // No dialog is built for an activity that is missing or finishing; only SlotOrdersItem
            // arguments open one.
            if (activity != null && !activity.isFinishing)
            {
                if (any is SlotOrdersItem)
                {

                    val mDialog = Dialog(activity)
                    mDialog.setCancelable(true)
                    // Window features must be requested before setContentView, so this comes
                    // first.
                    mDialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
                    mDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                    mDialog.setContentView(R.layout.pop_up_slot)

                    mDialog.imageView11.setOnClickListener {
                        mDialog.dismiss()
                    }
                    mDialog.textView66.text = "Order No : ${any.orderCode}"
                    // spotDelivery "0" shows the delivery date and slot, e.g. "<date> <slot>"; any
                    // other value, null included, shows "Spot Delivery".
                    mDialog.textView67.text =
                            if (any.spotDelivery == "0")
                            {
                                "${any.deliveryDate} ${any.slotData}"
                            }
                            else
                            {
                                "Spot Delivery"
                            }


                    if (any.deliveryBoyData != null)
                    {

                        // The photo loads only for a non-blank link. name and vehicleNo go through
                        // toString, so a null field shows the text "null".
                        if (any.deliveryBoyData.imageLink?.isNotBlank() == true)
                        {

                            with(Instances) { mDialog.imageView10.setImageUrl(
                                    any.deliveryBoyData.imageLink.toString(), activity

                            ) }
                        }

                        mDialog.textView72.text = any.deliveryBoyData.name.toString()
                        mDialog.textView73.text = any.deliveryBoyData.vehicleNo.toString()
                    }
                    else
                    {
                        // Placeholder texts shown when no delivery boy data came with the order.
                        mDialog.textView72.text = "Delivery Boy"
                        mDialog.textView73.text = "Not Assigned/Arrived yet"
                    }

                    // Null entries are dropped before the items are listed; a null items list
                    // passes null on.
                    with(Instances) { mDialog.textView70.setItems(any.items?.filterNotNull()) }
                    // toString on a null name or address shows "null" rather than an empty field.
                    mDialog.textView75.text = any.userData?.name.toString()
                    mDialog.textView77.text = any.deliveryAddress?.address.toString()
                    // ACTION_DIAL only opens the dialer with the number filled in; a blank or
                    // missing mobile makes the button do nothing.
                    mDialog.button15.setOnClickListener {
                        if (any.userData?.mobile?.isNotBlank() == true)
                        {
                            activity.startActivity(
                                    Intent(
                                            Intent.ACTION_DIAL, Uri.fromParts(
                                            "tel", any.userData?.mobile.toString(), null
                                    )
                                    )
                            )

                        }
                    }

                    mDialog.show()
                }
            }
        }




        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val itemBinding = ConfirmedOrderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
            )
            return ViewHolder(itemBinding)
        }

        override fun getItemCount(): Int {

            // A null list shows no rows.
            return orders?.size ?: 0
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            if (orders != null && activity != null)
            {
                // Maps seller_status to the row's label: "confirmed" gives " Ready for pickup ",
                // "packed" gives " Waiting for delivery boy ", and anything else gives an empty
                // string.
                val items = orders[holder.adapterPosition]
                val status =if(orders[holder.adapterPosition]?.seller_status=="confirmed"){
                    " Ready for pickup "
                 }
                else{
                     ""
                 }
                val status2 =if(orders[holder.adapterPosition]?.seller_status=="packed"){
                    " Waiting for delivery boy "
                 }
                else{
                     status
                 }

                // Null entries in the list produce rows that are left unbound.
                if (items != null)
                {
                    holder.bind(activity, items, this,status2)
                }
            }
        }

        class ViewHolder(itemBinding: ConfirmedOrderBinding) :
                RecyclerView.ViewHolder(itemBinding.root) {
            private val binding: ConfirmedOrderBinding = itemBinding

            /**
             * Sets the row's binding variables, with this adapter as the click listener, then
             * executePendingBindings applies them now instead of on the next frame, so a recycled
             * row never shows the previous order.
             */
            fun bind(
                activity: FragmentActivity,
                item: SlotOrdersItem,
                adapter: ConfirmedSlotAdapter,
                sellerstatus:String
            )
            {
                binding.sellerstatus=sellerstatus

                binding.ordersItem = item
                binding.itemClickListener = adapter
                binding.context = activity
                binding.executePendingBindings()
            }
        }


    }


}
