/*
 * Tests the earnings screen, which is opened from the dashboard's earnings card. That screen holds
 * an earnings tab (EarningOneFragment) and a settlements tab (EarningSevenFragment), and the two
 * share one header text. The helpers find each tab by fragment class among the page's child
 * fragments and read its recyclerView11 list. texts flattens every TextView under a view so rows
 * can be checked by their content. The tests cover the delivered-order list and its date filter,
 * the remaining settlement worked out from the earned total, and the validation of the search
 * dates.
 */
package com.solbevo.tradopay

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.solbevo.tradopay.ui.EarningOneFragment
import com.solbevo.tradopay.ui.EarningPageFragment
import com.solbevo.tradopay.ui.EarningSevenFragment
import com.solbevo.tradopay.ui.SubContainer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class MoneyTest : AppTest() {
    /** The dashboard's earnings card, then the earnings tab's first load. */
    private fun openEarnings(): SubContainer {
        val activity = startLoggedIn()
        waitUntil { activity.findViewById<View>(R.id.cardView8) != null }
        activity.findViewById<View>(R.id.cardView8).performClick()
        // The earnings tab counts as loaded once its list has an adapter.
        waitUntil { rows(activity, EarningOneFragment::class.java).adapter != null }
        return activity
    }

    private fun page(activity: SubContainer) = activity.screen() as EarningPageFragment

    /**
     * single fails unless exactly one child fragment of that class exists.
     */
    private fun tab(activity: SubContainer, type: Class<out Fragment>) =
        page(activity).childFragmentManager.fragments.single { type.isInstance(it) }.requireView()

    private fun rows(activity: SubContainer, type: Class<out Fragment>) =
        tab(activity, type).findViewById<RecyclerView>(R.id.recyclerView11)

    private fun header(activity: SubContainer) = page(activity).requireView().findViewById<TextView>(R.id.textView17).text.toString()

    /**
     * A depth-first walk that collects the text of every TextView; leaves that show no text add
     * nothing.
     */
    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())

    @Test
    fun earningsListTheDeliveredOrdersAndFilterByDate() {
        val activity = openEarnings()
        // The header starts with "Rs : " once the total is shown, and the list then holds four
        // orders.
        waitUntil { header(activity).startsWith("Rs : ") }
        assertEquals(4, rows(activity, EarningOneFragment::class.java).adapter!!.itemCount)
        val one = tab(activity, EarningOneFragment::class.java)
        val yesterday = LocalDate.now().minusDays(1)
        // Setting both the from and to dates to yesterday and tapping search must narrow the list
        // to the one order from then, ORD106, with its item line and amount.
        pickDate(one.findViewById(R.id.editText46), yesterday)
        pickDate(one.findViewById(R.id.editText47), yesterday)
        one.findViewById<View>(R.id.imageView23).performClick()
        waitUntil { rows(activity, EarningOneFragment::class.java).adapter?.itemCount == 1 }
        val shown = texts(rows(activity, EarningOneFragment::class.java))
        assertTrue(shown.toString(), shown.containsAll(listOf("ORD106", "1 x Basmati Rice (5 kg)", "532.00")))
        // The header total follows the filter, so it now equals that single order's amount.
        assertEquals("Rs : 532.00", header(activity))
    }

    @Test
    fun settlementsShowTheRemainingBalance() {
        val activity = openEarnings()
        waitUntil { header(activity).startsWith("Rs : ") }
        // The earned total is parsed from the header, so the settlement expectation follows the
        // data.
        val earned = header(activity).removePrefix("Rs : ").toDouble()
        page(activity).requireView().findViewById<TabLayout>(R.id.tab).getTabAt(1)!!.view.performClick()
        // The settlements tab uses a different header prefix, " Rs ", and shows two rows.
        waitUntil { header(activity).startsWith(" Rs ") && rows(activity, EarningSevenFragment::class.java).childCount == 2 }
        assertEquals("Remaining Settlement", page(activity).requireView().findViewById<TextView>(R.id.textView14).text.toString())
        val shown = texts(rows(activity, EarningSevenFragment::class.java))
        assertTrue(shown.toString(), shown.containsAll(listOf("400.00", "150.00", LocalDate.now().minusDays(3).toString())))
        // The remaining balance is the earned total minus 400.00 and 150.00, which is 550.00 in
        // all, printed with two decimals in the root locale. For example, an earned total of
        // 1532.00 gives " Rs 982.00".
        assertEquals(" Rs %.2f".format(java.util.Locale.ROOT, earned - 550.00), header(activity))
    }

    @Test
    fun searchNeedsBothDates() {
        val activity = openEarnings()
        val one = tab(activity, EarningOneFragment::class.java)
        val from = one.findViewById<EditText>(R.id.editText46)
        // With both dates empty, the from date is flagged first; once it is set, the to date is
        // flagged, and the progress bar stays gone.
        one.findViewById<View>(R.id.imageView23).performClick()
        assertEquals("Please Enter From Date", from.error)
        pickDate(from, LocalDate.now())
        one.findViewById<View>(R.id.imageView23).performClick()
        assertEquals("Please Enter To Date", one.findViewById<EditText>(R.id.editText47).error)
        assertEquals(View.GONE, one.findViewById<View>(R.id.progress1).visibility)
    }
}
