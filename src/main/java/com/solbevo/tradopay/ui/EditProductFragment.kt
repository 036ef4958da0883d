/*
 * Shows an edit screen for one store product and sends the edited values back through
 * EditProductViewModel. The product arrives as a serialized argument and fills the data-binding
 * layout, the delivery slot selection, the price and stock rows and the list of available time
 * ranges. Slots come from the view model and feed a multi-select dialog. Time ranges are held as
 * 12-hour labels in timelist, which EditAdapter shares and the time picker appends to. The save
 * button reads all these inputs into one Model and leaves the screen once the update call emits,
 * and the delete icon asks for confirmation before a delete call.
 */
package com.solbevo.tradopay.ui

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.abdeveloper.library.MultiSelectDialog
import com.abdeveloper.library.MultiSelectModel
import com.borax12.materialdaterangepicker.time.RadialPickerLayout
import com.borax12.materialdaterangepicker.time.TimePickerDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.GsonBuilder
import com.solbevo.tradopay.R
import com.solbevo.tradopay.databinding.FragmentEditProductBinding
import com.solbevo.tradopay.databinding.ItemSizesEditBinding
import com.solbevo.tradopay.helpers.DateTime
import com.solbevo.tradopay.helpers.Pref
import com.solbevo.tradopay.repo.Attain
import com.solbevo.tradopay.repo.ViewModelFactory
import com.solbevo.tradopay.vm.EditProductViewModel
import com.solbevo.tradopay.volley.models.AvailableTimes
import com.solbevo.tradopay.volley.models.Model
import com.solbevo.tradopay.volley.models.StockPriceItem
import com.solbevo.tradopay.volley.models.StoreProductsItem
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Implements OnTimeSetListener so the range time picker opened from button22 reports its start and
 * end straight back to this fragment.
 */
class EditProductFragment : Fragment(), TimePickerDialog.OnTimeSetListener {
    companion object {
        /**
         * Sets no arguments, so a caller must attach a "store_products_item" bundle for any
         * product data to be shown.
         */
        fun newInstance() =
            EditProductFragment()
    }

    private lateinit var viewModel: EditProductViewModel
    private var binding: FragmentEditProductBinding? = null
    private var storeProduct: StoreProductsItem? = null
    /**
     * Options for the slot dialog, appended by the slot observer. Each id is the slot id, or 0
     * when that id is not all digits.
     */
    private val multiSelectModel = ArrayList<MultiSelectModel>()
    /**
     * Slot ids to pre-select in the dialog. It starts from the product's delivery and spot times
     * and is replaced wholesale by the ids the dialog returns.
     */
    private var selectesDeliverSlots = ArrayList<Int>()
    private var timings: AvailableTimes? = null

    var timelist = ArrayList<AvailableTimes>()
    /**
     * Wraps the same list object as timelist, so additem and row removal change exactly the list
     * that the save handler reads.
     */
    val editadapter = EditAdapter(activity, timelist)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding stays null until this runs, which is why every later access goes through "?.".
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_product, container, false)
        binding?.recyclerView11?.layoutManager = LinearLayoutManager(activity)
        binding?.recyclerView11?.adapter = editadapter



        return binding?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as SubContainer).updateText("update product details")
        viewModel = ViewModelProvider(this, ViewModelFactory(Attain.getInstance(requireActivity())))
            .get(EditProductViewModel::class.java)


        // With no arguments nothing is bound and storeProduct stays null. The row-building loops
        // below then run zero times, but the else branch still inflates one empty stock row.
        if(arguments != null) {
            storeProduct = arguments?.getSerializable("store_products_item") as StoreProductsItem?
            binding?.spotdelivery = storeProduct?.spotDelivery==1
            binding?.slotdelivery = storeProduct?.slotDelivery==1
            binding?.storeProducts = storeProduct
            // True only when the first size entry exists and its daily_autoupdate prints as "1",
            // so 1 or "1" is checked and anything else or an empty list is not.
            binding?.dailyStockUpdate = if (storeProduct == null) false else if (!storeProduct?.sizeStockPrice.isNullOrEmpty()) storeProduct?.sizeStockPrice?.get(0)?.daily_autoupdate.toString()== "1" else false


            // Only ids that are non-blank and all digits are kept. For example "12" becomes 12 and
            // "A3" is skipped. Delivery ids are added first and then spot ids, and a shared id is
            // added twice.
            storeProduct?.deliveryTimes?.let {
                if(it.isNotEmpty()){
                for(i in it.indices){
                    if(!it[i]?.id.isNullOrBlank()){
                        if (TextUtils.isDigitsOnly(it[i]?.id.toString()))
                            selectesDeliverSlots.add(it[i]?.id.toString().toInt())
                    }
                }}
            }

            storeProduct?.spotTimes?.let {
                if(it.isNotEmpty()){
                for(i in it.indices){
                    if(!it[i]?.id.isNullOrBlank()){
                        if (TextUtils.isDigitsOnly(it[i]?.id.toString()))
                            selectesDeliverSlots.add(it[i]?.id.toString().toInt())
                    }
                }}
            }

            // Shows only the delivery times, each as "start-end" joined with ", ", although spot
            // time ids are pre-selected too.
            binding?.textView70?.text = storeProduct?.deliveryTimes?.joinToString { "${it?.startTime}-${it?.endTime}" }



        }

        // Observes with the view's lifecycle when a view exists, or else with the fragment. Each
        // emission appends to multiSelectModel, so a second emission adds its slots again. An
        // example label is "09:00 - 12:00 : Morning".
        viewModel.getAppDeliverSlots(Model(utoken = Pref.utocken))?.observe(
            viewLifecycleOwnerLiveData.value ?: this, Observer{
                (0 until (it?.size ?: 0)).forEach{i->
                    val id = if(TextUtils.isDigitsOnly(it?.get(i)?.id.toString())) it?.get(i)?.id.toString().toInt() else 0
                    val metaData = "${it?.get(i)?.startTime} - ${it?.get(i)?.endTime} : ${it?.get(i)?.slotName}"
                    multiSelectModel.add(MultiSelectModel(id, metaData))
                }
            })

        binding?.textView70?.setOnClickListener {
            // The dialog opens only after slots have loaded. Before that a tap does nothing.
            if(multiSelectModel.isNotEmpty()){
                activity?.supportFragmentManager?.let { it1 ->
                    MultiSelectDialog()
                        .title("Select Slots") //setting title for dialog
                        .titleSize(25f)
                        .positiveText("Done")
                        .negativeText("Cancel")
                        .setMinSelectionLimit(1)
                        .setMaxSelectionLimit(multiSelectModel.size)
                        .preSelectIDsList(selectesDeliverSlots)
                        .multiSelectList(multiSelectModel) // the multi select model list with ids and name
                        .onSubmit(object : MultiSelectDialog.SubmitCallbackListener {
                            override fun onSelected(
                                selectedIds: ArrayList<Int>,
                                selectedNames: ArrayList<String>,
                                dataString: String
                            ) {
                                //will return list of selected IDS
                                selectesDeliverSlots = selectedIds
                                // The label then shows the chosen slot names, not the "start-end"
                                // text set when the screen opened.
                                binding?.textView70?.text = selectedNames.joinToString()
                            }

                            override fun onCancel() {

                            }
                        })

                        .show(it1, "multiSelectDialog")
                }
            }
        }





        // Inflates the repeated price and stock rows into containers that already exist inside the
        // fragment layout.
        val layoutInflater = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val sizesLists =  ArrayList<TextInputEditText>()
        val stockLists =  ArrayList<TextInputEditText>()

                // Adds one price row per size entry at index i, so sizesLists[i] lines up with
                // sizeStockPrice[i] for the save handler.
                for (i in 0 until (storeProduct?.sizeStockPrice?.size ?: 0)) {
                    val bindings = DataBindingUtil.inflate<ItemSizesEditBinding>(layoutInflater, R.layout.item_sizes_edit, binding?.priceContainer, false)
                    binding?.priceContainer?.addView(bindings?.root,i)
                    bindings?.sizes = storeProduct?.sizeStockPrice?.get(i)
                    bindings?.from = "price"
                    bindings?.sizeType = storeProduct?.stockType
                    bindings?.textInputEditText2?.let {
                        sizesLists.add(it)
                    }
                }

        // Writes the whole product as indented JSON to standard output.
        val gson = GsonBuilder().setPrettyPrinting().create()
        var prettyJson = gson.toJson(storeProduct)
        println(prettyJson)

         // Stock type "2" gives one stock row per size, in the same order as the price rows. Any
         // other type gives a single row that shows the product-wide stock.
         if (storeProduct?.stockType == "2") {
                for (i in 0 until (storeProduct?.sizeStockPrice?.size ?: 0)) {
                    val bindings = DataBindingUtil.inflate<ItemSizesEditBinding>(layoutInflater, R.layout.item_sizes_edit, binding?.slotContainer, false)
                    binding?.slotContainer?.addView(bindings?.root)
                    bindings?.sizes = storeProduct?.sizeStockPrice?.get(i)
                    bindings?.sizeType = "2"
                    bindings?.from = "stock"

                    bindings?.textInputEditText2?.let {
                        stockLists.add(it)
                    }
                }
            } else {
             val bindings = DataBindingUtil.inflate<ItemSizesEditBinding>(layoutInflater, R.layout.item_sizes_edit, binding?.slotContainer, false)
             binding?.slotContainer?.addView(bindings?.root)
             bindings?.sizes = storeProduct?.sizeStockPrice?.getOrNull(0)
             bindings?.staticStock = storeProduct?.stock
             bindings?.sizeType = storeProduct?.stockType
             bindings?.textInputEditText2?.let {
                 stockLists.add(it)
             }
             bindings?.from = "stock"
         }

               // stored times are "HH:mm..." and are shown as 12-hour labels
               for (i in 0 until (storeProduct?.available_times?.size ?: 0)) {
                 val inputFormat = SimpleDateFormat("HH:mm")
                    val outputFormat = SimpleDateFormat("hh:mm a")
                    // Each time must have at least 5 characters, with the hour at 0–1 and minutes
                    // at 3–4. For example "09:30:00" gives "09" and "30", which formats as "09:30
                    // AM". A shorter value throws here.
                    val startHr = storeProduct?.available_times?.get(i)?.start_time.toString().substring(0,2)
                    val startMin = storeProduct?.available_times?.get(i)?.start_time.toString().substring(3,5)
                    val endHr = storeProduct?.available_times?.get(i)?.end_time.toString().substring(0,2)
                    val endMin = storeProduct?.available_times?.get(i)?.end_time.toString().substring(3,5)



                    val startTime = inputFormat.parse("$startHr:$startMin")
                    val endTime = inputFormat.parse("$endHr:$endMin")

                    editadapter.additem(AvailableTimes(
                        outputFormat.format(startTime),
                        outputFormat.format(endTime)))

                }






        binding?.button?.setOnClickListener {


            val sizeStockPrice = ArrayList<StockPriceItem>()

            // The loop runs over the price rows. For stock type "2", stockLists[i] is the stock
            // row for the same size. For any other type each size sends stock "0" and the single
            // stock value goes in Model.stock instead.
            for (i in sizesLists.indices) {
                sizeStockPrice.add(
                    StockPriceItem(
                        stock = if(storeProduct?.stockType == "2") stockLists[i].text.toString() else "0",
                        sizeId = storeProduct?.sizeStockPrice?.get(i)?.sizeId.toString(),
                        price = sizesLists[i].text.toString(),
                    )
                )
            }

            val availabletime = ArrayList<AvailableTimes>()
            val recyclerView = view?.findViewById<RecyclerView>(R.id.recyclerView11)

            // The rows hold 12-hour labels; the times go out in 24 hours.
            for (i in timelist.indices) {
                 availabletime.add(
                     AvailableTimes(
                         start_time =   DateTime.labelTo24Hour(timelist[i].start_time),
                         end_time = DateTime.labelTo24Hour(timelist[i].end_time)))

            }


            // Slot ids are sent as one string joined with ", ", for example [3, 7] becomes "3, 7".
            // Each toggle maps to "1" or "0".
            val model = Model(
                utoken = Pref.utocken,
                deliverySlots = selectesDeliverSlots.joinToString(),
                dailyAutoupdate = if(binding?.checkBox?.isChecked == true) "1" else "0",
                spot_delivery = if (binding?.switch1?.isChecked == true) "1" else "0",
                slot_delivery = if (binding?.switch2?.isChecked == true) "1" else "0",
                recommend_status = " 0",
                sort_order = "5",
                stockPrice = sizeStockPrice,
                available_times = availabletime,
                stock = if(storeProduct?.stockType == "1") stockLists[0].text.toString() else "0",
                deliveryNote = binding?.textView90?.text.toString(),
                sprdtid = storeProduct?.sprdtid
            )

            // Leaves the screen on any emission from the update call, whatever value it carries.
            viewModel.editStoreProduct(model)?.observe(
                viewLifecycleOwnerLiveData.value ?: this, Observer{
                    activity?.onBackPressed()

                }
            )




        }

        binding?.button2?.setOnClickListener {
            activity?.onBackPressed()
        }

        // Deleting happens only after the user confirms the dialog. The screen closes only when
        // the delete call emits true.
        binding?.imageView20?.setOnClickListener {


                    activity?.let { it1 ->
                        AlertDialog.Builder(it1)
                            .setTitle("Are you Sure?")
                            .setMessage("Are you sure you want to delete this product?")

                            .setPositiveButton(android.R.string.yes, DialogInterface.OnClickListener { dialog, which ->
                                dialog.dismiss()
                                val model = Model(
                                    utoken = Pref.utocken,
                                    sprdtid = storeProduct?.sprdtid)

                                viewModel.appDeleteProduct(model)?.observe(
                                    viewLifecycleOwnerLiveData.value ?: this, Observer {
                                        if(it){
                                            it1.onBackPressed()
                                        }

                                    })
                            }
                            )
                            .setNegativeButton(android.R.string.no, DialogInterface.OnClickListener { dialog, which ->
                                dialog.dismiss()
                            }
                            )
                            .setIcon(android.R.drawable.ic_delete)
                            .show()
                    }

        }

        // Opens the range picker at the current hour and minute. The false argument asks for a
        // 12-hour clock face.
        binding?.button22?.setOnClickListener {
            val currentTime = Calendar.getInstance()
            val hour = currentTime.get(Calendar.HOUR_OF_DAY)
            val minute = currentTime.get(Calendar.MINUTE)

            val tpd = TimePickerDialog.newInstance(
                this,
                hour,
                minute,
                false
            )
            val timeButton = requireView().findViewById(R.id.button22) as Button
            // The picker is shown through the platform Activity fragment manager that belongs to
            // the button's context, not through the support manager.
            tpd.show((timeButton.context as Activity).fragmentManager, "Timepicker")
        }



    }


    override fun onTimeSet(
        view: RadialPickerLayout?,
        hourOfDay: Int,
        minute: Int,
        hourOfDayEnd: Int,
        minuteEnd: Int
    ) {

        // The values are not zero-padded. For example 9 and 5 make "9:5", which the lenient
        // "HH:mm" parse still reads as 09:05 and formats as "09:05 AM". A range of 14:30 to 16:00
        // becomes "02:30 PM" and "04:00 PM".
        val starthour = hourOfDay.toString()
        val startminute = minute.toString()
        val endhour = hourOfDayEnd.toString()
        val endminute = minuteEnd.toString()
        val inputFormat = SimpleDateFormat("HH:mm")
        val outputFormat = SimpleDateFormat("hh:mm a")
        val startLabel = outputFormat.format(inputFormat.parse("$starthour:$startminute"))
        val endLabel = outputFormat.format(inputFormat.parse("$endhour:$endminute"))
        timings?.start_time = "$starthour:$startminute:00"
        timings?.end_time = "$endhour:$endminute:00"

        // timelist holds these 12-hour labels, and the save handler sends them back in 24 hours as
        // start_time and end_time.
        editadapter.additem(AvailableTimes(startLabel,endLabel))

    }

    /**
     * Lists the time ranges as rows with two editable fields and a close icon. editList is the
     * fragment's timelist, so every change here reaches the save payload.
     */
    class EditAdapter(private val activity: FragmentActivity?, val editList: ArrayList<AvailableTimes>) :
        RecyclerView.Adapter<EditAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.edit_fragment_add,parent,false)
            return  ViewHolder(view)
        }

        override fun getItemCount(): Int {
            return  editList.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Edits typed into these fields are not written back to editList. Only the stored
            // labels reach the save handler.
            holder.fromdate.setText(editList[holder.adapterPosition].start_time.toString())
            holder.todate.setText(editList[holder.adapterPosition].end_time.toString())
            holder.image.setImageResource(R.drawable.close)

            // Removes the row at the position captured when it was bound. notifyDataSetChanged
            // rebinds every row, so each listener gets its new position. Without this, later taps
            // could remove the wrong entry or go past the end of the list.
            holder.image.setOnClickListener {
                editList.removeAt(position)
                notifyDataSetChanged()
            }
        }

        /**
         * Looks up the start field, end field and close icon once per row view, so binding does
         * not search the view tree again.
         */
        class  ViewHolder (itemview:View) : RecyclerView.ViewHolder(itemview) {
            val fromdate = itemview.findViewById<View>(R.id.editText42) as EditText
            val todate = itemview.findViewById<View>(R.id.editText43) as EditText
            val image = itemview.findViewById<View>(R.id.imageView25) as ImageView
        }
        /**
         * Appends the range and tells the list only about the last index, for example index 2 when
         * the list grows from 2 to 3 entries.
         */
        fun additem(a : AvailableTimes){
            editList.add(a)
            notifyItemInserted(editList.size - 1)
        }


    }
}
