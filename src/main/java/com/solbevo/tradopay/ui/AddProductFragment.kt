/*
 * Lets the user add an admin catalog product to a store, with a price per size, stock, delivery
 * options and available time windows. onCreateView inflates the layout and attaches the
 * time-window list. onActivityCreated reads the product from the arguments, loads delivery slots,
 * builds one price field per size plus stock fields that depend on the stock type, and wires the
 * buttons. The time picker calls onTimeSet, which appends a 12-hour row through TimeAdapter. The
 * adapter holds the same timelist object as the fragment, so the save handler posts whatever rows
 * remain and then navigates back once the request emits.
 */
package com.solbevo.tradopay.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.abdeveloper.library.MultiSelectModel
import com.borax12.materialdaterangepicker.time.RadialPickerLayout
import com.borax12.materialdaterangepicker.time.TimePickerDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.GsonBuilder
import com.solbevo.tradopay.R
import com.solbevo.tradopay.databinding.FragmentProductAddBinding
import com.solbevo.tradopay.databinding.ItemSizesBinding
import com.solbevo.tradopay.helpers.DateTime
import com.solbevo.tradopay.helpers.Pref
import com.solbevo.tradopay.repo.Attain
import com.solbevo.tradopay.repo.ViewModelFactory
import com.solbevo.tradopay.vm.EditProductViewModel
import com.solbevo.tradopay.volley.models.AdminProductsItem
import com.solbevo.tradopay.volley.models.AvailableTimes
import com.solbevo.tradopay.volley.models.DeliverySlotsItem
import com.solbevo.tradopay.volley.models.Model
import com.solbevo.tradopay.volley.models.StockPriceItem
import com.solbevo.tradopay.volley.models.StoreProductsItem
import java.text.SimpleDateFormat
import java.util.Calendar

class AddProductFragment : Fragment(), TimePickerDialog.OnTimeSetListener {
    var adminProduct: AdminProductsItem? = null
    var binding: FragmentProductAddBinding? = null
    lateinit var viewModel: EditProductViewModel
    /**
     * Filled by the delivery-slot observer, one entry per slot, each holding a numeric id and a
     * display label.
     */
    private val multiSelectModel: ArrayList<MultiSelectModel> =
        ArrayList()
    /**
     * Joined with ", " into deliverySlots when saving, so an empty list sends an empty string.
     */
    var selectesDeliverSlots = arrayListOf<Int>()
    private var storeProduct: StoreProductsItem? = null
    private var timings: AvailableTimes? = null
    var timelist = arrayListOf<AvailableTimes>()
    /**
     * The adapter receives this same timelist object, so rows it adds or removes are exactly what
     * the save handler reads.
     */
    val timeadapter = TimeAdapter(activity, timelist)

    companion object {
        fun newInstance() = AddProductFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false; the root is returned and the fragment attaches it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_add, container, false)
        binding?.recylerView10?.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = timeadapter


        }
        return binding?.root
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (activity as SubContainer).updateText("product details")


        viewModel = ViewModelProvider(
            this,
            ViewModelFactory(Attain.getInstance(requireActivity()))
        ).get(EditProductViewModel::class.java)
        // The product arrives as a Serializable under "admin_product_item" and is bound to the
        // layout. Without it adminProduct stays null: the size loops run zero times, and the else
        // branch below still adds one stock row with no size.
        if (arguments != null) {
            adminProduct = arguments?.getSerializable(
                "admin_product_item"
            ) as AdminProductsItem?
            binding?.adminProducts = adminProduct
        }


        // The observer is tied to the view lifecycle owner when one exists, otherwise to the
        // fragment. A call that returns null LiveData skips observing entirely.
        viewModel.getAppDeliverSlots(
            Model(
                utoken = Pref.utocken
            )
        )
            ?.observe(viewLifecycleOwnerLiveData.value ?: this, object :
                Observer<List<DeliverySlotsItem>> {
                override fun onChanged(slots: List<DeliverySlotsItem>?) {
                    // Each emission appends to multiSelectModel without clearing it. Example: id
                    // "3", start "09:00", end "11:00", name "Morning" gives (3, "09:00 - 11:00 :
                    // Morning"). An id that is not all digits, such as a null rendered as "null",
                    // becomes 0.
                    for (i in 0 until (slots?.size ?: 0)) {
                        multiSelectModel.add(
                            MultiSelectModel(
                                if (TextUtils.isDigitsOnly("${slots?.get(i)?.id}")) "${slots?.get(i)?.id}".toInt() else 0,
                                "${slots?.get(i)?.startTime} - ${slots?.get(
                                    i
                                )?.endTime} : ${slots?.get(i)?.slotName}"
                            )
                        )
                    }

                }
            })

        // Rows are inflated with attachToRoot false and then added with addView, so each binding
        // can be filled after it is in the container.
        val inflater: LayoutInflater =
            activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        val sizesLists = ArrayList<TextInputEditText>()
        val stockLists = ArrayList<TextInputEditText>()
        // Row i is bound to sizes[i], and its field is appended to sizesLists at index i. The save
        // loop relies on this order to look up sizeId.
        for (i in 0 until (adminProduct?.sizes?.size ?: 0)) {
            val child = DataBindingUtil.inflate<ItemSizesBinding>(
                inflater,
                R.layout.item_sizes,
                binding?.priceContainer,
                false
            )
            binding?.priceContainer?.addView(child?.root)
            child?.sizes = adminProduct?.sizes?.get(i)
            child?.from = "price"
            child?.textInputEditText2?.let { sizesLists.add(it) }

        }
        // Prints the product as pretty JSON to standard output; nothing on screen depends on it.
        val gson = GsonBuilder().setPrettyPrinting().create()
        val json = gson.toJson(adminProduct)
        println(json)
        // Stock type "2" gets one stock field per size, in the same order as sizesLists, so the
        // save loop can pair them by index. Any other type gets a single stock row bound to the
        // first size, if it has one.
        if (adminProduct?.stockType == "2")
            for (i in 0 until (adminProduct?.sizes?.size ?: 0)) {
                val child = DataBindingUtil.inflate<ItemSizesBinding>(
                    inflater,
                    R.layout.item_sizes,
                    binding?.slotContainer,
                    false
                )
                binding?.slotContainer?.addView(child?.root)
                child?.sizes = adminProduct?.sizes?.get(i)
                child?.sizeType = "2"
                child?.from = "stock"
                child?.textInputEditText2?.let { stockLists.add(it) }

            }
        else {
            val child = DataBindingUtil.inflate<ItemSizesBinding>(
                inflater,
                R.layout.item_sizes,
                binding?.slotContainer,
                false
            )
            binding?.slotContainer?.addView(child?.root)
            // getOrNull keeps an empty or null size list from throwing and binds a null size
            // instead.
            child?.sizes = adminProduct?.sizes?.getOrNull(0)
            child?.sizeType = adminProduct?.stockType
            child?.textInputEditText2?.let { stockLists.add(it) }
            child?.from = "stock"

        }


        binding?.button21?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val now = Calendar.getInstance()
                // The picker opens at the current hour and minute in 12-hour mode. It reports both
                // a start and an end time to this fragment's onTimeSet.
                val tpd = TimePickerDialog.newInstance(
                    this@AddProductFragment,
                    now[Calendar.HOUR_OF_DAY],
                    now[Calendar.MINUTE],
                    false
                )

                // The picker is a platform dialog fragment, so it is shown through the host
                // Activity's framework fragmentManager.
                tpd.show(
                    (v?.context as Activity).fragmentManager,
                    "Timepicker"
                )
            }
        })

        binding?.button?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                val recyclerView: RecyclerView =
                    requireView().findViewById<View>(R.id.recylerView10) as RecyclerView
                // This counts the laid-out row views, not timelist entries. With no windows added
                // it is 0, the toast shows and nothing is sent.
                if (recyclerView.childCount == 0) {
                    Toast.makeText(activity, " Please add available time", Toast.LENGTH_SHORT).show()

                } else {
                    var sizes = arrayListOf<StockPriceItem>()
                    var availableTimes = arrayListOf<AvailableTimes>()

                    // The fields are paired by index. Example: two sizes with stock type "2",
                    // prices "100" and "150", stocks "5" and "8" give ("100", sizeId0, "5") and
                    // ("150", sizeId1, "8"). Any other type puts "0" in every stock slot.
                    for (i in 0 until sizesLists.size) {
                        sizes.add(
                            StockPriceItem(
                                "${sizesLists[i].text}",
                                "${adminProduct?.sizes?.get(i)?.sizeId}",
                                if (adminProduct?.stockType == "2") "${stockLists[i].text}" else "0"
                            )
                        )
                    }
                    // The rows hold 12-hour labels; the times go out in 24 hours.
                    for (i in timelist.indices) {
                        availableTimes.add(
                            AvailableTimes(
                                DateTime.labelTo24Hour(timelist[i].start_time),
                                DateTime.labelTo24Hour(timelist[i].end_time)
                            )
                        )
                    }

                    // Flags go out as "1"/"0" strings. delivery_slots is the selected ids joined
                    // with ", ". For stock type "1", stock carries the single stock field's
                    // text; otherwise it is "0".
                    val appStockProductValues = Model(
                        utoken = Pref.utocken,
                        ecomProductId = adminProduct?.id,
                        deliverySlots = selectesDeliverSlots.joinToString(),
                        stockPrice = sizes,
                        available_times = availableTimes,
                        stock = if (adminProduct?.stockType == "1") "${stockLists.get(0).text}" else "0",
                        deliveryNote = " ",
                        recommend_status = " 0",
                        sort_order = "5",
                        dailyAutoupdate = if (binding?.checkBox?.isChecked == true) "1" else "0",
                        spot_delivery = if (binding?.switch1?.isChecked == true) "1" else "0",
                        slot_delivery = if (binding?.switch2?.isChecked == true) "1" else "0"
                    )

                    // Any emission, including null data, navigates back. The response content is
                    // not inspected.
                    viewModel.addAppStoreProduct(appStockProductValues)?.observe(
                        viewLifecycleOwnerLiveData.value ?: this@AddProductFragment, object :
                            Observer<com.solbevo.tradopay.volley.models.Data> {
                            override fun onChanged(data: com.solbevo.tradopay.volley.models.Data?) {

                                activity?.onBackPressed()
                            }
                        })
                }
            }
        })
        // Leaves without saving.
        binding?.button2?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                activity?.onBackPressed()
            }
        })
    }

    /**
     * Receives the start and end of one time range. Each end is turned into a 12-hour label, and
     * the pair is appended as a new row.
     */
    override fun onTimeSet(
        view: RadialPickerLayout?,
        hourOfDay: Int,
        minute: Int,
        hourOfDayEnd: Int,
        minuteEnd: Int
    ) {
        // Example: a start of 9 h 5 min gives "9:5". The "HH:mm" parse accepts the single digits,
        // and fmtOut renders "09:05 AM"; 17:30 becomes "05:30 PM". The rows show these 12-hour
        // strings, and saving sends them back in 24 hours.
        val startTime: String = hourOfDay.toString()
        val startminute: String = minute.toString()
        val endTime: String = hourOfDayEnd.toString()
        val endminute: String = minuteEnd.toString()
        // Both formats use the default locale, which also decides the AM/PM text that fmtOut
        // produces.
        val fmt = SimpleDateFormat("HH:mm")
        val fmtOut= SimpleDateFormat("hh:mm a")
        val startTi = fmtOut.format(fmt.parse(startTime + ":" + startminute))
        val endTi = fmtOut.format(fmt.parse(endTime + ":" + endminute))
        timings?.start_time = "$startTime:$startminute:00"
        timings?.end_time = "$endTime:$endminute:00"
        // The row is shown right away, and the save handler picks it up from timelist.
        timeadapter.additem(AvailableTimes(startTi, endTi))


    }

    /**
     * Shows each time window as a pair of from and to fields with a close icon that deletes that
     * window from the shared list.
     */
    inner class TimeAdapter(
        private val activity: FragmentActivity?,
        val timelist: ArrayList<AvailableTimes>
    ) :
        RecyclerView.Adapter<TimeAdapter.ViewHolder>() {

        inner class ViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview) {
            val fromdate: EditText
            val todate: EditText
            val image: ImageView

            init {
                fromdate = itemview.findViewById<EditText>(R.id.editText11)
                todate = itemview.findViewById<EditText>(R.id.editText42)
                image = itemview.findViewById<ImageView>(R.id.imageView24)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view: View =
                LayoutInflater.from(parent.context).inflate(R.layout.add_time, parent, false)
            return ViewHolder(view)
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Reads through adapterPosition, the holder's current position, to fetch this row's
            // start and end labels.
            holder.fromdate.setText("${timelist.get(holder.adapterPosition).start_time}")
            holder.todate.setText("${timelist.get(holder.adapterPosition).end_time}")
            holder.image.setImageResource(R.drawable.close)

            holder.image.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The position is captured when the row is bound. notifyDataSetChanged rebinds
                    // every row, so after a removal each close listener gets its new index.
                    // Example: with rows 0, 1 and 2, removing row 1 rebinds the old row 2 at
                    // position 1.
                    timelist.removeAt(position)
                    notifyDataSetChanged()
                }
            })

        }

        override fun getItemCount(): Int {
            return timelist.size
        }

        /**
         * Appends at the end and notifies only the new last index, so existing rows keep their
         * views.
         */
        public fun additem(a: AvailableTimes) {
            timelist.add(a)
            notifyItemInserted(timelist.size - 1)
        }
    }
}
