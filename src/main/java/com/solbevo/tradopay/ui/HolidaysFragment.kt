/*
 * Lets the user set opening and closing times and mark which of seven days are closed. It loads
 * the current values from HolidaysViewModel and saves them back through it. onActivityCreated
 * builds the view model, wires the two time fields to pickers, then calls getData, whose observer
 * fills the fields and seven checkboxes or clears them when the data is null. The save button
 * checks both times, with isTimeOk for their order, then sends a Model with the token and a
 * seven-item day list, and leaves the screen once the update LiveData emits. checkBox2 through
 * checkBox8 stand for days "0" through "6" on both load and save.
 */
package com.solbevo.tradopay.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.solbevo.tradopay.R
import com.solbevo.tradopay.helpers.DateTime
import com.solbevo.tradopay.helpers.Pref
import com.solbevo.tradopay.helpers.messageShow
import com.solbevo.tradopay.repo.Attain
import com.solbevo.tradopay.repo.ViewModelFactory
import com.solbevo.tradopay.vm.HolidaysViewModel
import com.solbevo.tradopay.volley.models.Data
import com.solbevo.tradopay.volley.models.Model
import com.solbevo.tradopay.volley.models.WrkTimesItem

class HolidaysFragment : Fragment() {
    /**
     * Assigned in onActivityCreated before getData or any click handler reads it; being lateinit,
     * any earlier access throws.
     */
    private lateinit var viewModel: HolidaysViewModel


    companion object {
        /**
         * Takes no arguments and puts nothing into a Bundle, so all state comes from the view
         * model and Pref.
         */
        fun newInstance() = HolidaysFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout must provide editText2, editText8, checkBox2 to checkBox8, button14, scroll
        // and progress, because the rest of the fragment looks each of them up by these ids.
        return inflater.inflate(R.layout.holidays_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (activity as SubContainer).updateText("mark holiday")

        // The factory hands the view model the shared Attain instance; scoping the provider to
        // this fragment returns the same view model across configuration changes.
        viewModel =
            ViewModelProvider(
                this,
                ViewModelFactory(Attain.getInstance(requireActivity()))
            ).get(HolidaysViewModel::class.java)

        // Tapping the opening-time field opens a picker seeded with the field's current text, with
        // the field itself passed as the target.
        requireView().findViewById<EditText>(R.id.editText2).setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {

            DateTime.timePickerDialog(activity ,requireView().findViewById<EditText>(R.id.editText2).text.toString(),false,requireView().findViewById<EditText>(R.id.editText2),true)
            }

        })
        // Same picker wiring as the opening-time field, here for the closing time.
        requireView().findViewById<EditText>(R.id.editText8).setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {

                DateTime.timePickerDialog(activity ,requireView().findViewById<EditText>(R.id.editText8).text.toString(),false,requireView().findViewById<EditText>(R.id.editText8),true)
            }

        })

        // Must come after viewModel is assigned, since getData calls it.
        getData()


        requireView().findViewById<Button>(R.id.button14).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // Posting defers the scroll until pending layout is done; because it is queued
                // before the checks, the view scrolls to the bottom even when a check below
                // rejects the input.
                requireView().findViewById<NestedScrollView>(R.id.scroll).post(Runnable {
                    requireView().findViewById<NestedScrollView>(R.id.scroll).fullScroll(View.FOCUS_DOWN)
                })

                // The checks run in order (blank, missing colon, then order), so isTimeOk only
                // receives non-blank strings that contain ":".
                if (requireView().findViewById<EditText>(R.id.editText2).text.toString().isBlank() || requireView().findViewById<EditText>(R.id.editText8).text.toString().isBlank()){
                    messageShow(activity,"Enter Opening and Closing Times")
                    return
                }

                if (!requireView().findViewById<EditText>(R.id.editText2).text.toString().contains(":") || !requireView().findViewById<EditText>(R.id.editText8).text.toString().contains(":")){
                    messageShow(activity,"Enter Valid Time")
                    return
                }

                if(!isTimeOk(requireView().findViewById<EditText>(R.id.editText2).text.toString(),requireView().findViewById<EditText>(R.id.editText8).text.toString())){
                    messageShow(activity,"Opening time should be Less than Closing Time")
                    return
                }
                // The progress overlay shown here is not hidden anywhere in this handler; the
                // screen is left instead when the update emits.
                requireView().findViewById<ConstraintLayout>(R.id.progress)?.isVisible =true

                // The Model carries both time strings exactly as typed, the stored token
                // Pref.utocken and the seven-day list.
                viewModel.appUpdateTimeWork(Model(
                    openTime = requireView().findViewById<EditText>(R.id.editText2).text.toString(),
                    closeTime = requireView().findViewById<EditText>(R.id.editText8).text.toString(),
                   utoken = Pref.utocken,

                    wrkTimes = object:ArrayList<WrkTimesItem>(){
                        // This init block of an anonymous ArrayList subclass adds seven
                        // WrkTimesItem entries in day order "0" to "6". closed is "1" when the
                        // matching checkbox is ticked and "0" otherwise. For example, with only
                        // checkBox8 ticked, day "6" gets "1" and the other six get "0".
                        init {
                            val closed0 = if(requireView().findViewById<CheckBox>(R.id.checkBox2).isChecked){"1"}else{"0"}
                            add(WrkTimesItem(day="0", closed= closed0))
                            val closed1 = if(requireView().findViewById<CheckBox>(R.id.checkBox3).isChecked){"1"}else{"0"}
                            add(WrkTimesItem(day="1", closed= closed1))
                            val closed2 = if(requireView().findViewById<CheckBox>(R.id.checkBox4).isChecked){"1"}else{"0"}
                            add(WrkTimesItem(day="2", closed= closed2))
                            val closed3 = if(requireView().findViewById<CheckBox>(R.id.checkBox5).isChecked){"1"}else{"0"}
                            add(WrkTimesItem(day="3", closed= closed3))
                            val closed4 = if(requireView().findViewById<CheckBox>(R.id.checkBox6).isChecked){"1"}else{"0"}
                            add(WrkTimesItem(day="4", closed= closed4))
                            val closed5 = if(requireView().findViewById<CheckBox>(R.id.checkBox7).isChecked){"1"}else{"0"}
                            add(WrkTimesItem(day="5", closed= closed5))
                            val closed6 = if(requireView().findViewById<CheckBox>(R.id.checkBox8).isChecked){"1"}else{"0"}
                            add(WrkTimesItem(day="6", closed= closed6))
                        }
                    },

                ))?.observe(viewLifecycleOwnerLiveData.value ?: this@HolidaysFragment,object : Observer<Boolean>{
                    // Any emitted value, whether true, false or null, sends the user back; the
                    // Boolean itself is not inspected.
                    override fun onChanged(t: Boolean?) {
                        activity?.onBackPressed()
                    }

                })

            }

        })

    }

    // Times are "HH:mm"; opening must be strictly earlier than closing
    internal fun isTimeOk(opening:String,closing:String):Boolean{

        // Equal strings return false without parsing. Otherwise both sides are split on ":" and
        // compared as integers, hour first, then minute. "09:30" vs "09:45" gives 9 == 9 and 30 <
        // 45, so true. "10:00" vs "09:59" gives 10 < 9 false and 10 != 9, so false. Numeric
        // comparison makes "9:00" vs "10:00" true.
        return if(opening == closing){
            false
        }else{
            if(opening.split(":")[0].toInt() < closing.split(":")[0].toInt() || (opening.split(":")[0].toInt() == closing.split(":")[0].toInt() && opening.split(":")[1].toInt() < closing.split(":")[1].toInt())){
                true
            }else{
                false
            }
        }

    }

    /**
     * Shows the progress overlay, then asks the view model for working times using only the token,
     * and observes the result.
     */
    private fun getData() {
        requireView().findViewById<ConstraintLayout>(R.id.progress)?.isVisible =true

        viewModel.getWorkingTimes(
            Model(
                utoken = Pref.utocken
            )).also {
            // Observes with the view lifecycle owner when one exists, falling back to the
            // fragment; if getWorkingTimes returns null, the safe call skips observing.
            it?.observe(viewLifecycleOwnerLiveData.value ?: this, object:Observer<Data>{
                override fun onChanged(t: Data?) {

                    // Non-null data overwrites both time fields. For each wrkHrs entry, it sets
                    // the checkbox for that day: ticked when closed is "1", with its label
                    // replaced by dayName. Entries whose day is not "0" to "6" match no branch and
                    // are ignored, and checkboxes with no entry keep their current state.
                    if( t != null){

                        requireView().findViewById<EditText>(R.id.editText2).setText(t.openTime.toString())
                        requireView().findViewById<EditText>(R.id.editText8).setText(t.closeTime.toString())

                        t.wrkHrs?.forEach {

                            when(it?.day.toString()){

                                "0" -> {
                                    requireView().findViewById<CheckBox>(R.id.checkBox2).isChecked = it?.closed.toString() == "1"

                                    requireView().findViewById<CheckBox>(R.id.checkBox2).text = it?.dayName.toString()
                                }
                                "1" -> {
                                    requireView().findViewById<CheckBox>(R.id.checkBox3).isChecked = it?.closed.toString() == "1"
                                    requireView().findViewById<CheckBox>(R.id.checkBox3).text  = it?.dayName.toString()
                                }
                                "2" -> {
                                    requireView().findViewById<CheckBox>(R.id.checkBox4).isChecked = it?.closed.toString() == "1"
                                    requireView().findViewById<CheckBox>(R.id.checkBox4).text  = it?.dayName.toString()
                                }
                                "3" -> {
                                    requireView().findViewById<CheckBox>(R.id.checkBox5).isChecked = it?.closed.toString() == "1"
                                    requireView().findViewById<CheckBox>(R.id.checkBox5).text  = it?.dayName.toString()
                                }
                                "4" -> {
                                    requireView().findViewById<CheckBox>(R.id.checkBox6).isChecked = it?.closed.toString() == "1"
                                    requireView().findViewById<CheckBox>(R.id.checkBox6).text  = it?.dayName.toString()
                                }
                                "5" -> {
                                    requireView().findViewById<CheckBox>(R.id.checkBox7).isChecked = it?.closed.toString() == "1"
                                    requireView().findViewById<CheckBox>(R.id.checkBox7).text  = it?.dayName.toString()
                                }
                                "6" -> {
                                    requireView().findViewById<CheckBox>(R.id.checkBox8).isChecked = it?.closed.toString() == "1"
                                    requireView().findViewById<CheckBox>(R.id.checkBox8).text  = it?.dayName.toString()
                                }
                            }

                        }

                    }else{

                        // Null data unticks all seven checkboxes and empties both time fields,
                        // while the checkbox labels stay as they were.
                        requireView().findViewById<CheckBox>(R.id.checkBox2).isChecked = false
                        requireView().findViewById<CheckBox>(R.id.checkBox3).isChecked = false
                        requireView().findViewById<CheckBox>(R.id.checkBox4).isChecked = false
                        requireView().findViewById<CheckBox>(R.id.checkBox5).isChecked = false
                        requireView().findViewById<CheckBox>(R.id.checkBox8).isChecked = false
                        requireView().findViewById<CheckBox>(R.id.checkBox7).isChecked = false
                        requireView().findViewById<CheckBox>(R.id.checkBox6).isChecked = false

                            requireView().findViewById<EditText>(R.id.editText2).setText("")
                            requireView().findViewById<EditText>(R.id.editText8).setText("")
                    }

                    // Runs after either branch, so each emission ends with the progress overlay
                    // hidden.
                    requireView().findViewById<ConstraintLayout>(R.id.progress)?.isVisible =false
                }

            })
        }
    }


}
