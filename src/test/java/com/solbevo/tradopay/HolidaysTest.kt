/*
 * Exercises the working-hours screen, which is opened from the logged-in drawer. The test sets
 * time fields through their TimePickerDialog, toggles weekday checkboxes and presses save. One
 * test saves, reopens the screen and checks that the times and days come back as stored. Another
 * checks that an opening time that is not earlier than the closing time is refused with a toast,
 * and that the screen stays. A third calls DateTime.timePickerDialog directly on a bare activity
 * to check its 12-hour text form. The helper pick can only run after openHolidays, because it
 * clicks fields that must already be shown.
 */
package com.solbevo.tradopay

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.widget.CheckBox
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.solbevo.tradopay.helpers.DateTime
import com.solbevo.tradopay.ui.HolidaysFragment
import com.solbevo.tradopay.ui.HomeFragment
import com.solbevo.tradopay.ui.SubContainer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HolidaysTest : AppTest() {
    /** The drawer's working-hours item, then the loaded times. */
    private fun openHolidays(activity: SubContainer) {
        activity.navView!!.menu.performIdentifierAction(R.id.holidaysFragment, 0)
        // Checking the fragment type is not enough, because the fields are filled by a load.
        // Waiting for a non-empty opening time means the saved values have arrived before the test
        // reads or overwrites them.
        waitUntil { activity.screen() is HolidaysFragment && activity.findViewById<EditText>(R.id.editText2)?.text?.isNotEmpty() == true }
    }

    /** Taps a time field and picks the time in its time picker. */
    private fun pick(activity: SubContainer, field: Int, hour: Int, minute: Int) {
        activity.findViewById<EditText>(field).performClick()
        // Clicking the field opens the picker, and the latest dialog is taken to be that picker,
        // so no other dialog may open in between.
        val dialog = ShadowDialog.getLatestDialog() as TimePickerDialog
        dialog.updateTime(hour, minute)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Waiting for the dialog to close lets the field take the chosen time before the next pick
        // opens another dialog.
        waitUntil { !dialog.isShowing }
    }

    private fun day(activity: SubContainer, id: Int) = activity.findViewById<CheckBox>(id)

    @Test
    fun workingHoursAndHolidaysAreSavedAndLoadedBack() {
        val activity = startLoggedIn()
        openHolidays(activity)
        assertEquals("Sunday", day(activity, R.id.checkBox2).text.toString())
        assertEquals("Saturday", day(activity, R.id.checkBox8).text.toString())
        pick(activity, R.id.editText2, 9, 30)
        pick(activity, R.id.editText8, 19, 0)
        // Sunday is flipped from whatever was loaded, so the test works whether it was stored on
        // or off; the new value is kept for the check after reloading.
        day(activity, R.id.checkBox2).isChecked = !day(activity, R.id.checkBox2).isChecked
        val sunday = day(activity, R.id.checkBox2).isChecked
        day(activity, R.id.checkBox4).isChecked = true
        // button14 saves the screen, and only a successful save moves on to HomeFragment, which
        // the wait relies on.
        activity.findViewById<android.view.View>(R.id.button14).performClick()
        waitUntil { activity.screen() is HomeFragment }
        openHolidays(activity)
        // The picked 9:30 and 19:00 come back zero-padded in 24-hour form.
        assertEquals("09:30", activity.findViewById<EditText>(R.id.editText2).text.toString())
        assertEquals("19:00", activity.findViewById<EditText>(R.id.editText8).text.toString())
        assertEquals(sunday, day(activity, R.id.checkBox2).isChecked)
        assertTrue(day(activity, R.id.checkBox4).isChecked)
        assertEquals("Tuesday", day(activity, R.id.checkBox4).text.toString())
    }

    @Test
    fun openingMustBeBeforeClosing() {
        val activity = startLoggedIn()
        openHolidays(activity)
        // Both an equal pair (10:00 and 10:00) and a reversed pair (18:00 and 09:00) must be
        // refused, so opening must be strictly earlier than closing.
        for ((open, close) in listOf(10 to 10, 18 to 9)) {
            // Resetting the toasts makes sure the message checked below belongs to this pass and
            // not to the previous one.
            ShadowToast.reset()
            pick(activity, R.id.editText2, open, 0)
            pick(activity, R.id.editText8, close, 0)
            activity.findViewById<android.view.View>(R.id.button14).performClick()
            assertEquals("Opening time should be Less than Closing Time", ShadowToast.getTextOfLatestToast())
            // A refused save keeps the user on the holidays screen instead of going home.
            assertTrue(activity.screen() is HolidaysFragment)
        }
    }

    /** Working hours take the 24-hour form; a 12-hour picker asked for 12-hour output writes that form. */
    @Test
    fun twelveHourPickerWritesTheTwelveHourForm() {
        // A plain FragmentActivity is enough here, because the picker only needs a context and the
        // EditText it writes into.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val field = EditText(activity)
        DateTime.timePickerDialog(activity, null, false, field, false)
        val dialog = ShadowDialog.getLatestDialog() as TimePickerDialog
        dialog.updateTime(14, 30)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // 14:30 is written as 02:30, with the hour zero-padded and PM joined by a colon.
        assertEquals("02:30:PM", field.text.toString())
    }
}
