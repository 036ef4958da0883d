/*
 * Opens date and time pickers that write the chosen value as text into a view, and converts time
 * text between 12-hour, 24-hour and locale forms. Every picker reads and writes one shared
 * Calendar and the shared year, month, day, hour and minute fields. A picker opened without a
 * usable previous value therefore starts from whatever the last picker or parse left there, not
 * from the current time. getDatePicker builds a "dd-MM-yyyy" date dialog that the three bounded
 * variants limit and show, while datePickerDmy builds and shows its own unbounded one.
 */
package com.solbevo.tradopay.helpers

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Build
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.google.android.material.textfield.TextInputEditText

import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Calendar
import java.util.Locale

object DateTime {

    /**
     * Created on first use and kept for the life of the process; every picker sets fields on it,
     * so its value carries from one call to the next.
     */
    val calendar by lazy {
        Calendar.getInstance()
    }

    /**
     * Seeded once, when the object is first used, from the calendar's date; MONTH is zero-based,
     * as DatePickerDialog expects, so March is held as 2.
     */
    var year = calendar.get(Calendar.YEAR)
    var month = calendar.get(Calendar.MONTH)
    var day = calendar.get(Calendar.DAY_OF_MONTH)
    val dmyFormatter by lazy {
        SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
    }

    /**
     * On API 26 and up, the text is read in the device locale's short time style and returned as
     * LocalTime's 24-hour text, such as "18:30" for half past six in the evening; text not in that
     * style throws. Below API 26 the text comes back unchanged, and null or blank input comes back
     * as its toString, so null yields the text "null".
     */
    fun changeTimeFormat(time: String?): String {
        return if (!time.isNullOrBlank()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                LocalTime.parse(time, DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT))
                    .toString()
            } else {
                time
            }
        } else {
            time.toString()
        }
    }

    /**
     * A 12-hour row label in the 24-hour form that listings keep: "06:30 PM" gives "18:30:00".
     * Text that isn't such a label throws.
     */
    fun labelTo24Hour(label: String?): String =
        SimpleDateFormat("HH:mm:ss").format(SimpleDateFormat("hh:mm a").parse("$label")!!)

    /**
     * minDate is in epoch milliseconds and limits the earliest selectable date; nothing opens when
     * activity or view is null.
     */
    fun datePickerDmyFromDate(
        activity: FragmentActivity?,
        view: View?,
        previousVal: String?,
        minDate: Long
    ) {
        val dialog = if (view != null && activity != null) {
            getDatePicker(activity, view, previousVal)
        } else {
            null
        }
        dialog?.datePicker?.minDate = minDate
        dialog?.show()
    }

    /**
     * Like datePickerDmyFromDate, but it caps the latest selectable date instead.
     */
    fun datePickerDmyTillDate(
        activity: FragmentActivity?,
        view: View?,
        previousVal: String?,
        maxDate: Long
    ) {
        val dialog = if (view != null && activity != null) {
            getDatePicker(activity, view, previousVal)
        } else {
            null
        }
        dialog?.datePicker?.maxDate = maxDate
        dialog?.show()
    }

    fun datePickerDmyFromTo(
        activity: FragmentActivity?,
        view: View?,
        previousVal: String?,
        minDate: Long,
        maxDate: Long
    ) {
        val dialog = if (view != null && activity != null) {
            getDatePicker(activity, view, previousVal)
        } else {
            null
        }
        dialog?.datePicker?.maxDate = maxDate
        dialog?.datePicker?.minDate = minDate
        dialog?.show()
    }

    /**
     * Builds the dialog but does not show it, so callers can set bounds first. A previous value
     * with a dash becomes the starting date, and one without a dash reloads the start from the
     * shared calendar. A null or blank value leaves the last start in place. A dashed value that
     * can't be parsed throws ParseException.
     */
    fun getDatePicker(
        activity: FragmentActivity,
        view: View,
        previousVal: String?
    ): DatePickerDialog {
        if (!previousVal.isNullOrBlank()) {
            if (previousVal.contains("-")) {
                // Parsing also moves the shared calendar, so later pickers start from this date
                // too.
                calendar.time = dmyFormatter.parse(previousVal)
                year = calendar[Calendar.YEAR]
                month = calendar[Calendar.MONTH]
                day = calendar[Calendar.DAY_OF_MONTH]
            } else {
                year = calendar[Calendar.YEAR]
                month = calendar[Calendar.MONTH]
                day = calendar[Calendar.DAY_OF_MONTH]
            }
        }

        // On a pick, the shared calendar takes the chosen date and the view shows it, for instance
        // day 5 of month index 2 as "05-03-" followed by the year. Views that aren't TextViews get
        // no text.
        val dialog =
            DatePickerDialog(activity, { _, year, month, dayOfMonth ->
                calendar.set(year, month, dayOfMonth)
                when (view) {
                    is TextView -> {
                        view.text = dmyFormatter.format(calendar.time)
                    }
                    is EditText -> {
                        view.setText(dmyFormatter.format(calendar.time))
                    }
                    is TextInputEditText -> {
                        view.setText(dmyFormatter.format(calendar.time))
                    }
                }
            }, year, month, day)
        // Empties the view's text but leaves the shared calendar and date fields unchanged.
        dialog.setButton(DialogInterface.BUTTON_NEUTRAL, "CLEAR") { dialog, which ->
            when (view) {
                is TextView -> {
                    view.text = ""
                }
                is EditText -> {
                    view.setText("")
                }
                is TextInputEditText -> {
                    view.setText("")
                }
            }
        }
        return dialog
    }

    /**
     * Shows the same dialog as getDatePicker, with no bounds. It does nothing when activity or
     * view is null.
     */
    @Throws(ParseException::class)
    fun datePickerDmy(activity: FragmentActivity?, view: View?, previousVal: String?) {
        if (activity != null && view != null) {
            if (!previousVal.isNullOrBlank()) {
                if (previousVal.contains("-")) {
                    calendar.time = dmyFormatter.parse(previousVal)
                    year = calendar[Calendar.YEAR]
                    month = calendar[Calendar.MONTH]
                    day = calendar[Calendar.DAY_OF_MONTH]
                } else {
                    year = calendar[Calendar.YEAR]
                    month = calendar[Calendar.MONTH]
                    day = calendar[Calendar.DAY_OF_MONTH]
                }
            }

            val dialog =
                DatePickerDialog(activity, { _, year, month, dayOfMonth ->
                    calendar.set(year, month, dayOfMonth)
                    when (view) {
                        is TextView -> {
                            view.text = dmyFormatter.format(calendar.time)
                        }
                        is EditText -> {
                            view.setText(dmyFormatter.format(calendar.time))
                        }
                        is TextInputEditText -> {
                            view.setText(dmyFormatter.format(calendar.time))
                        }
                    }
                }, year, month, day)
            dialog.setButton(DialogInterface.BUTTON_NEUTRAL, "CLEAR") { dialog, which ->
                when (view) {
                    is TextView -> {
                        view.text = ""
                    }
                    is EditText -> {
                        view.setText("")
                    }
                    is TextInputEditText -> {
                        view.setText("")
                    }
                }
            }
            dialog.show()
        }
    }

    /**
     * Replaced only when timePickerDialog reads a usable selectedTime, so the clock otherwise
     * opens at the last time read.
     */
    var hour = calendar.get(Calendar.HOUR_OF_DAY)
    var minute = calendar.get(Calendar.MINUTE)

    fun timePickerDialog(
        activity: FragmentActivity?,
        selectedTime: String?,
        is24HourView: Boolean,
        view: View?,
        isOutPut24: Boolean
    ) {
        // No dialog when activity is null or finishing.
        if (activity != null && activity.isFinishing.not()) {

            // The text before and after the first colon must be integers, or NumberFormatException
            // is thrown. The literal text "null" is skipped. A 12-hour value as written below
            // ("02:30:PM") is read in its 24-hour form.
            if (!selectedTime.isNullOrBlank() && selectedTime.toString() != "null" &&
                selectedTime.contains(":")
            ) {
                val time = if (selectedTime.endsWith("M")) SimpleDateFormat("HH:mm", Locale.ENGLISH)
                    .format(SimpleDateFormat("hh:mm:a", Locale.ENGLISH).parse(selectedTime)) else selectedTime
                // Only the shared calendar's hour and minute change; its date stays whatever a
                // date picker last set.
                calendar.set(Calendar.HOUR_OF_DAY, time.split(":")[0].toInt())
                calendar.set(Calendar.MINUTE, time.split(":")[1].toInt())
                hour = calendar.get(Calendar.HOUR_OF_DAY)
                minute = calendar.get(Calendar.MINUTE)
            }


            // 9 and 5 give "9:05", which a 24-hour dialog with 24-hour output writes as is. The
            // picked time reaches only the view; the shared calendar and the hour and minute
            // fields keep their earlier values.
            val dialog =
                TimePickerDialog(activity, { _, hourOfDay, minute ->
                    var time = "$hourOfDay:${if (minute >= 10) minute.toString() else "0${minute}"}"

                    // A 12-hour dialog with 24-hour output turns "9:05" into "09:05". 12-hour
                    // output from either dialog turns "14:30" into "02:30:PM".
                    if (isOutPut24 && is24HourView.not()) {
                        time = SimpleDateFormat("HH:mm", Locale.ENGLISH).format(
                            SimpleDateFormat(
                                "HH:mm",
                                Locale.ENGLISH
                            ).parse(time)
                        )
                    } else if (!isOutPut24) {
                        // The picked time is always "H:mm" in 24-hour form
                        time = SimpleDateFormat("hh:mm:a", Locale.ENGLISH).format(
                            SimpleDateFormat(
                                "HH:mm",
                                Locale.ENGLISH
                            ).parse(time)
                        )
                    }
                    when (view) {
                        is TextView -> {
                            view.text = time
                        }
                        is EditText -> {
                            view.setText(time)
                        }
                        is TextInputEditText -> {
                            view.setText(time)
                        }
                    }
                }, hour, minute, is24HourView)
            dialog.setTitle("")
            dialog.show()
        }
    }
}
