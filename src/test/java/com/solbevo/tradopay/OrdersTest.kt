/*
 * Covers the seller's order screens reached from the drawer and the dashboard. These include new
 * orders being accepted and rejected, the confirmed and past tabs, the confirmed list surviving
 * recreation, slot filtering, packing, rejection, the detail dialog with its dial action, and the
 * past list's date filter. row finds an order by walking every RecyclerView under a root and
 * scrolling each item into view until a TextView shows the code. Results are checked on screen and
 * in the JSON that stored reads from backendData. Every wait goes through await, which advances
 * the main looper clock on each poll, because rows only exist after layout.
 */
package com.solbevo.tradopay

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.solbevo.tradopay.ui.SubContainer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.time.LocalDate

/** New, confirmed and past orders against the seed seller's orders (dates relative to the stand-in's start). */
@RunWith(RobolectricTestRunner::class)
class OrdersTest : AppTest() {
    /**
     * Captured once, so every expected date within a test refers to the same day.
     */
    private val today = LocalDate.now()

    @Test
    fun newOrdersAreAcceptedAndRejected() {
        val activity = startLoggedIn()
        activity.navView!!.menu.performIdentifierAction(R.id.newOrders, 0)
        val root = activity.findViewById<View>(R.id.fragment)
        // Both new orders must be on screen before either is acted on.
        await { row(root, "ORD102") != null && row(root, "ORD101") != null }
        val spot = row(root, "ORD101")!!
        assertEquals("2 x Potato (1 kg), 1 x Banana (1 kg)", spot.text(R.id.textView52))
        assertEquals("Spot Delivery", spot.text(R.id.textView55))
        assertEquals("4 Lake View, MG Road, Kochi, 682016", spot.text(R.id.textView58))
        val slot = row(root, "ORD102")!!
        assertEquals("12:00 PM - 3:00 PM", slot.text(R.id.textView55))
        assertEquals(today.plusDays(1).toString(), slot.text(R.id.textView54))

        // Accepting ORD101 removes it from the new list, and the data then lists it among
        // confirmed orders with status confirmed.
        spot.findViewById<View>(R.id.button11).performClick()
        await { row(root, "ORD101") == null && row(root, "ORD102") != null }
        assertEquals("confirmed", stored("orders/confirmedorders", "ORD101")!!["seller_status"].asString)

        // Rejecting ORD102 empties the list, shows no_data, and moves the order to past orders as
        // rejected.
        row(root, "ORD102")!!.findViewById<View>(R.id.button9).performClick()
        await { activity.findViewById<View>(R.id.no_data).visibility == View.VISIBLE }
        assertEquals("rejected", stored("orders/pastorders", "ORD102")!!["seller_status"].asString)

        // button17 leads on to the confirmed orders screen.
        activity.findViewById<View>(R.id.button17).performClick()
        assertEquals(R.id.orderedItemFragment, activity.destination())
    }

    @Test
    fun ordersScreenHasConfirmedAndPastTabs() {
        val activity = startLoggedIn()
        await { activity.findViewById<View>(R.id.cardView7) != null }
        activity.findViewById<View>(R.id.cardView7).performClick()
        await { activity.findViewById<TabLayout>(R.id.tab) != null }
        val tabs = activity.findViewById<TabLayout>(R.id.tab)
        assertEquals(listOf("Confirmed", "Past"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals("orders", activity.findViewById<TextView>(R.id.toolbar_title).text.toString())
        await { activity.findViewById<View>(R.id.editText3) != null && activity.findViewById<View>(R.id.editText4) != null }
    }

    @Test
    fun confirmedOrdersAreShownAgainAfterRecreation() {
        // loggedIn returns the controller that recreate needs; lookups go through controller.get()
        // until recreate hands back the new activity.
        val controller = loggedIn()
        controller.get().navView!!.menu.performIdentifierAction(R.id.orderedItemFragment, 0)
        await { controller.get().findViewById<EditText>(R.id.editText3) != null }
        // A rotation: the orders screen and its pages come back from the saved state.
        val activity = controller.recreate().get()
        await { activity.findViewById<EditText>(R.id.editText3) != null }
        // The pages shown reload the lists after a rejection, as before. The restored date loads the lists a
        // second time, so the row is taken while it is shown.
        val root = activity.findViewById<EditText>(R.id.editText3).parent as View
        var order: View? = null
        await { order = row(root, "ORD103"); order != null && row(root, "ORD105") != null }
        // Rejecting ORD103 on the restored screen removes only that row, and ORD105 stays.
        order!!.findViewById<View>(R.id.button6).performClick()
        await { row(root, "ORD103") == null && row(root, "ORD105") != null }
    }

    @Test
    fun confirmedOrdersAreFilteredPackedRejectedAndDetailed() {
        val activity = openOrders()
        await { activity.findViewById<EditText>(R.id.editText3) != null }
        val date = activity.findViewById<EditText>(R.id.editText3)
        val root = date.parent as View
        await { row(root, "ORD103") != null && row(root, "ORD105") != null }
        // The label on button4 follows the packing state: Ready for pickup before packing, Waiting
        // for delivery boy after.
        assertEquals("Ready for pickup", row(root, "ORD103")!!.text(R.id.button4))
        assertEquals("Waiting for delivery boy", row(root, "ORD105")!!.text(R.id.button4))

        // Tomorrow's date with the Slot Orders tab selected must drop today's ORD103 and show
        // ORD104 with its slot time.
        pickDate(date, today.plusDays(1))
        val slots = root.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!
        assertEquals("Slot Orders", slots.text)
        slots.select()
        await { row(root, "ORD103") == null && row(root, "ORD104") != null }
        assertEquals("4:00 PM - 7:00 PM", row(root, "ORD104")!!.text(R.id.textView15))
        // Rejecting a confirmed order removes its row and stores it among past orders as rejected.
        row(root, "ORD104")!!.findViewById<View>(R.id.button6).performClick()
        await { row(root, "ORD104") == null }
        assertEquals("rejected", stored("orders/pastorders", "ORD104")!!["seller_status"].asString)

        // Returning to today and the first tab brings ORD103 back.
        pickDate(date, today)
        root.findViewById<TabLayout>(R.id.tabLayout).getTabAt(0)!!.select()
        await { row(root, "ORD103") != null }
        val order = row(root, "ORD103")!!
        // The label changes at once, so it is checked without waiting, while the stored status
        // packed is waited for.
        order.findViewById<View>(R.id.button4).performClick()
        assertEquals("Waiting for delivery boy", order.text(R.id.button4))
        await { stored("orders/confirmedorders", "ORD103")!!["seller_status"].asString == "packed" }

        // Tapping the code text opens the details dialog, which shows ORD103's status line, items
        // and customer name; its call button starts a dial intent for that customer's number.
        order.findViewById<View>(R.id.textView64).performClick()
        val details = ShadowDialog.getLatestDialog()
        assertEquals("Not Assigned/Arrived yet", details.findViewById<TextView>(R.id.textView73).text.toString())
        assertEquals("2 x Toned Milk (1 l)", details.findViewById<TextView>(R.id.textView70).text.toString())
        assertEquals("Fatima Beevi", details.findViewById<TextView>(R.id.textView75).text.toString())
        details.findViewById<View>(R.id.button15).performClick()
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals(Uri.parse("tel:9000000023"), dial.data)
        // ORD105's dialog shows a name in textView72.
        row(root, "ORD105")!!.findViewById<View>(R.id.textView64).performClick()
        assertEquals("Ravi Kumar", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.textView72).text.toString())
    }

    @Test
    fun pastOrdersAreFilteredByDate() {
        val activity = openOrders()
        await { activity.findViewById<TabLayout>(R.id.tab) != null }
        // The second top tab shows past orders, which have their own date field, editText4.
        activity.findViewById<TabLayout>(R.id.tab).getTabAt(1)!!.select()
        await { activity.findViewById<EditText>(R.id.editText4) != null }
        val date = activity.findViewById<EditText>(R.id.editText4)
        val root = date.parent as View
        await { row(root, "ORD109") != null }
        // Yesterday's date hides ORD109 and shows ORD106 with its items, time, address, slot and
        // customer, while ORD107 is not listed for that date.
        pickDate(date, today.minusDays(1))
        await { row(root, "ORD109") == null && row(root, "ORD106") != null }
        val order = row(root, "ORD106")!!
        assertEquals("1 x Basmati Rice (5 kg)", order.text(R.id.textView12))
        assertEquals("${today.minusDays(1)} 10:05:00", order.text(R.id.textView15))
        assertEquals("18 Palm Avenue, Kochi, 682020", order.text(R.id.textView18))
        assertEquals("12:00 PM - 3:00 PM", order.text(R.id.textView25))
        assertEquals("Arjun Menon", order.text(R.id.textView27))
        assertNull(row(root, "ORD107"))
    }

    /** Like waitUntil, but lets the clock run so that views are laid out. */
    private fun await(done: () -> Boolean) = waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); done() }

    /**
     * Opens the orders screen from the drawer; callers wait for its views themselves.
     */
    private fun openOrders(): SubContainer = startLoggedIn().also {
        it.navView!!.menu.performIdentifierAction(R.id.orderedItemFragment, 0)
    }

    /** The list row under [root] that shows the order code [code], scrolling each list through. */
    private fun row(root: View, code: String): View? {
        // A lazy depth-first sequence of a view and all of its descendants.
        fun views(v: View): Sequence<View> =
            sequenceOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { views(g.getChildAt(it)) } } ?: emptySequence())
        for (list in views(root).filterIsInstance<RecyclerView>().toList()) {
            for (i in 0 until (list.adapter?.itemCount ?: 0)) {
                // Scrolling to each position and advancing the clock makes the list bind and lay
                // out that row, since items off screen have no view; a position still without a
                // view is skipped.
                list.scrollToPosition(i)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                val row = list.layoutManager?.findViewByPosition(i) ?: continue
                // The first row with an exact text match wins, so ORD10 would not match ORD101.
                if (views(row).any { it is TextView && it.text.toString() == code }) return row
            }
        }
        return null
    }

    /**
     * The text is trimmed, so spaces padding the layout do not break comparisons.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString().trim()

    /** The order [code] as the stand-in lists it at [path] now. */
    private fun stored(path: String, code: String): JsonObject? =
        backendData(path).entrySet().flatMap { it.value.asJsonArray }.map { it.asJsonObject }.firstOrNull { it["order_code"].asString == code }
}
