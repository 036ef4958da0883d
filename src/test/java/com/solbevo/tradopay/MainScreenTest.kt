/*
 * Drives the logged-in SubContainer. The home dashboard is compared against the JSON that
 * backendData returns for the seller dashboard. The drawer header's service switch is toggled, and
 * its stored state is checked in a fresh session. Each drawer item is checked to reach its
 * destination with its title. Logout, either from the drawer or after a reply to an expired token,
 * must clear the token and restart the login Container in a new, cleared task. awaitDashboard has
 * to run before any dashboard view is read, because the tiles fill in only after a load.
 */
package com.solbevo.tradopay

import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.github.angads25.toggle.widget.LabeledSwitch
import com.github.mikephil.charting.charts.BarChart
import com.google.gson.JsonObject
import com.solbevo.tradopay.helpers.Pref
import com.solbevo.tradopay.ui.Container
import com.solbevo.tradopay.ui.SubContainer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainScreenTest : AppTest() {

    /** The seller's dashboard as the stand-in holds it now. */
    private fun dashboard(): JsonObject = backendData("ibrseller/dashbord")

    private fun SubContainer.header() = navView!!.getHeaderView(0)
    private fun SubContainer.title() = findViewById<TextView>(R.id.toolbar_title).text.toString()

    /**
     * The dashboard counts as loaded once the tiles list has items, and the extra idle lets the
     * remaining posted UI updates run.
     */
    private fun SubContainer.awaitDashboard() {
        waitUntil { (findViewById<RecyclerView>(R.id.recyclerView2)?.adapter?.itemCount ?: 0) > 0 }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun dashboardShowsTilesChartAndHeaderAndItsCardsOpenTheirScreens() {
        val activity = startLoggedIn()
        activity.awaitDashboard()
        val data = dashboard()
        assertEquals("Home", activity.title())
        val tiles = activity.findViewById<RecyclerView>(R.id.recyclerView2)
        // The list is measured and laid out by hand at 2000 by 400, so that its child views exist
        // and can be searched for the Products tile.
        tiles.measure(0, 0); tiles.layout(0, 0, 2000, 400)
        // The expected count is read from the topbar entry whose item is products, so the check
        // follows whatever the data holds.
        val products = data.getAsJsonArray("topbar").map { it.asJsonObject }.first { it["item"].asString == "products" }
        val tile = (0 until tiles.childCount).map { tiles.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.textView6).text.toString() == "Products" }
        assertEquals(products["value"].asString, tile.findViewById<TextView>(R.id.textView7).text.toString())
        val week = data.getAsJsonObject("week_sale_chart")
        // The weekly earning text is the rupee sign, a space and the earn value exactly as given.
        assertEquals("₹ " + week["earn"].asString, activity.findViewById<TextView>(R.id.textView97).text.toString())
        // The weekly chart has seven bars.
        assertEquals(7, activity.findViewById<BarChart>(R.id.imageView18).data.entryCount)
        // The seller's name is both stored in the preferences file and shown in the drawer header.
        assertEquals("Anita Rao", Pref.getPref(activity, Pref.DATAFILE, "SellerName"))
        assertEquals("Anita Rao", activity.header().findViewById<TextView>(R.id.textView33).text.toString())
        assertTrue(activity.header().findViewById<LabeledSwitch>(R.id.labelled).isOn)

        // Each dashboard card must open its own destination; after each one, the back stack is
        // popped and the dashboard awaited again, so the next card is there to click.
        mapOf(R.id.cardView5 to R.id.adminProductsFragment, R.id.cardView12 to R.id.products2,
            R.id.cardView7 to R.id.orderedItemFragment2, R.id.cardView8 to R.id.earningPageFragment,
            R.id.cardView14 to R.id.popUpOrderFragment).forEach { (card, screen) ->
            activity.findViewById<CardView>(card).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(screen, activity.destination())
            activity.findNavController(R.id.fragment).popBackStack()
            activity.awaitDashboard()
        }
    }

    @Test
    fun serviceSwitchIsStoredAndShownByTheNextDashboard() {
        val activity = startLoggedIn()
        activity.awaitDashboard()
        // Tapping the switch changes the stored service status, and the test waits until the data
        // holds 2.
        activity.header().findViewById<LabeledSwitch>(R.id.labelled).performClick()
        waitUntil { dashboard()["seller_data"].asJsonObject["service_status"].asString == "2" }

        // A second session must store ServiceStatus 2 and show the switch off; tapping it again
        // brings the data back to status 1.
        val next = startLoggedIn()
        next.awaitDashboard()
        waitUntil { Pref.getPref(next, Pref.DATAFILE, "ServiceStatus") == "2" }
        val switch = next.header().findViewById<LabeledSwitch>(R.id.labelled)
        assertFalse(switch.isOn)
        switch.performClick()
        waitUntil { dashboard()["seller_data"].asJsonObject["service_status"].asString == "1" }
    }

    @Test
    fun drawerOpensEachScreenWithItsTitleAndTitleOnlyItemsStay() {
        val activity = startLoggedIn()
        activity.awaitDashboard()
        val menu = activity.navView!!.menu
        // Each drawer item must reach the destination with the same id and show the given toolbar
        // title.
        mapOf(R.id.products to "product list", R.id.adminProductsFragment to "products", R.id.newOrders to "order list",
            R.id.orderedItemFragment to "orders", R.id.stockSelectFragment to "Stock",
            R.id.earningPageFragment to "EARNINGS & SETTLEMENTS", R.id.holidaysFragment to "mark holiday",
            R.id.profileFragment to "my profile", R.id.homeFragment to "Home").forEach { (item, title) ->
            menu.performIdentifierAction(item, 0)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(item, activity.destination())
            assertEquals(title, activity.title())
        }
        // These items only show their own title as a toast and leave the home screen in place.
        listOf(R.id.sales_report, R.id.product_report, R.id.support, R.id.product_discount).forEach {
            menu.performIdentifierAction(it, 0)
            assertEquals(menu.findItem(it).title.toString(), ShadowToast.getTextOfLatestToast())
            assertEquals(R.id.homeFragment, activity.destination())
        }
    }

    private fun assertLoggedOut() {
        assertEquals("", Pref.utocken)
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Container::class.java.name, intent.component?.className)
        // The flags must be exactly NEW_TASK and CLEAR_TASK, so the login replaces the whole back
        // stack.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.flags)
        // Starting the login from that very intent checks that it comes up with its mobile field.
        val login = Robolectric.buildActivity(Container::class.java, intent).setup().get()
        waitUntil { login.findViewById<EditText>(R.id.editTextMobile) != null }
    }

    @Test
    fun logoutFromTheDrawerOrOnAnExpiredSessionReturnsToTheLogin() {
        val activity = startLoggedIn()
        activity.awaitDashboard()
        // Logging out from the drawer shows a toast and finishes the activity, and assertLoggedOut
        // then checks the token and the restart.
        activity.navView!!.menu.performIdentifierAction(R.id.logout, 0)
        assertEquals("Logout", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
        assertLoggedOut()

        // A token named expired-token is stored, and the launcher then starts SubContainer, whose
        // reply must report the session as expired.
        Pref.put(RuntimeEnvironment.getApplication(), "expired-token", Pref.TOKEN, Pref.DATAFILE)
        val container = Robolectric.buildActivity(Container::class.java).setup().get()
        val expired = Robolectric.buildActivity(SubContainer::class.java, shadowOf(container).nextStartedActivity).setup().get()
        // The drawer's "Logout" toast is still the latest: wait for the reply's own message, then its logout.
        waitUntil { ShadowToast.showedToast("Session expired, please log in again") }
        // The latest toast is Logout again, this time from the logout forced after the expiry
        // message.
        assertEquals("Logout", ShadowToast.getTextOfLatestToast())
        assertTrue(expired.isFinishing)
        assertLoggedOut()
    }
}
