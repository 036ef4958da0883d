/*
 * Drives the seller's product screens under Robolectric and checks both the UI and the product
 * records that backendData returns. Each screen test calls open to log in and pick a drawer entry,
 * then taps and types through views found by their shown text. The helpers build on each other:
 * view waits for a shown TextView with the given text, row climbs from it to the RecyclerView
 * child, and click climbs to the nearest clickable ancestor. pick, opened and pickTimes work
 * through dialogs found with ShadowDialog. Lists and dialogs fill asynchronously, so every lookup
 * goes through waitUntil or waitFor rather than reading a view once.
 */
package com.solbevo.tradopay

import android.app.Dialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import com.android.volley.NetworkResponse
import com.google.gson.JsonObject
import com.solbevo.tradopay.repo.Attain
import com.solbevo.tradopay.repo.UpdateStocksConnection
import com.solbevo.tradopay.repo.UpdateStocksConnectionCallback
import com.solbevo.tradopay.ui.AddProductFragment
import com.solbevo.tradopay.ui.AdminProductsFragment
import com.solbevo.tradopay.ui.EditProductFragment
import com.solbevo.tradopay.ui.ProductAddFragment
import com.solbevo.tradopay.ui.ProductListFragment
import com.solbevo.tradopay.ui.StockSelectFragment
import com.solbevo.tradopay.ui.SubContainer
import com.solbevo.tradopay.volley.Interfaces
import com.solbevo.tradopay.volley.VolleyRequests
import com.solbevo.tradopay.volley.models.AdminProductsItem
import com.solbevo.tradopay.volley.models.Data
import com.solbevo.tradopay.volley.models.Model
import com.solbevo.tradopay.volley.models.Response as ApiResponse
import com.solbevo.tradopay.volley.models.StoreProductsItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Catalogue, store products and stock, from the drawer of SubContainer against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h4000dp") // a tall screen, so every row of the lists is laid out
class ProductsTest : AppTest() {
    /**
     * Set by open. Every helper that looks views up reads them through it, so a test must call
     * open before using those helpers.
     */
    private lateinit var app: SubContainer

    /**
     * The search text, category and sub-category combine. After the category pick, the list shows
     * the whole category, including Spinach, which lacks "on", so the earlier search text is not
     * applied to it. The expected lists follow the adapter's order.
     */
    @Test
    fun catalogueSearchesAndFilters() {
        open(R.id.adminProductsFragment)
        // containsAll rather than equality, since the full catalogue may hold more than these two
        // products.
        waitUntil { catalogue()?.containsAll(listOf("Spinach", "Toned Milk")) == true }
        app.findViewById<EditText>(R.id.editText3).setText("on")
        waitUntil { catalogue() == listOf("Onion", "Toned Milk") }
        pick(R.id.textView88, "Vegetables")
        waitUntil { catalogue() == listOf("Spinach", "Potato", "Onion") }
        // textView89 is tapped directly rather than through pick, so the sub-category choice below
        // uses the newest dialog.
        app.findViewById<View>(R.id.textView89).performClick()
        pick(null, "Root Vegetables")
        waitUntil { catalogue() == listOf("Potato", "Onion") }
        // A search keeps the chosen sub-category.
        app.findViewById<EditText>(R.id.editText3).setText("in")
        // Spinach contains "in", but neither Potato nor Onion does. An empty list therefore shows
        // the search ran inside Root Vegetables rather than over the whole catalogue.
        waitUntil { catalogue() == emptyList<String>() }
    }

    /**
     * The two sizes take prices and stock in the order of the containers' children. That order is
     * why the stored lists read [30, 140] for price and [20, 4] for stock.
     */
    @Test
    fun catalogueProductIsAddedToTheStore() {
        openCatalogueProduct("Onion")
        // zip stops at the shorter list, so only the first two size rows get values.
        fields(R.id.price_container).zip(listOf("30", "140")).forEach { (f, v) -> f.setText(v) }
        fields(R.id.slot_container).zip(listOf("20", "4")).forEach { (f, v) -> f.setText(v) }
        pickTimes(9, 18)
        // Waiting for the 12-hour label confirms that the picked range reached the screen before
        // Save.
        view("09:00 AM")
        // After a single tap of switch1, the stored record reads spot_delivery 1 and slot_delivery
        // 0.
        app.findViewById<View>(R.id.switch1).performClick()
        click(view("Save"))
        waitUntil { app.screen() is AdminProductsFragment }
        // The !! fails the test here if no stored product is named Onion.
        val onion = stored("Onion")!!
        assertEquals("[30, 140] [20, 4]", "${sizes(onion, "size_price")} ${sizes(onion, "stock")}")
        // Hours 9 and 18 are stored in 24-hour "HH:mm" form, while the screen shows them as "09:00
        // AM" and so on.
        assertEquals("""[{"start_time":"09:00","end_time":"18:00"}]""", onion["available_times"].toString())
        assertEquals("1 0", "${onion["spot_delivery"]} ${onion["slot_delivery"]}")
    }

    /**
     * With a single stock row, saving without an available time only raises a toast and stores
     * nothing. Once 07:00–11:00 is added, the product's own "stock" key is saved as "10".
     */
    @Test
    fun singleStockProductNeedsAnAvailableTime() {
        openCatalogueProduct("Spinach")
        assertEquals(1, fields(R.id.slot_container).size)
        fields(R.id.price_container)[0].setText("25")
        fields(R.id.slot_container)[0].setText("10")
        click(view("Save"))
        // The toast text is compared after trim, so surrounding whitespace does not matter.
        waitUntil { ShadowToast.getTextOfLatestToast()?.trim() == "Please add available time" }
        assertNull(stored("Spinach"))
        pickTimes(7, 11)
        view("07:00 AM")
        click(view("Save"))
        waitUntil { stored("Spinach")?.get("stock")?.asString == "10" }
    }

    /**
     * Each tap on the sizes field adds another size, and the field shows the sizes comma-joined as
     * "1 kg, 5 kg". The test checks only that saving returns to AdminProductsFragment.
     */
    @Test
    fun newProductIsRequested() {
        open(R.id.adminProductsFragment)
        // performClick returns false while the button is missing or has no click listener, so the
        // wait ends once a tap was actually handled.
        waitUntil { app.findViewById<View>(R.id.button3)?.performClick() == true }
        waitUntil { app.screen() is ProductAddFragment }
        pick(R.id.brand, "Farm Fresh")
        pick(R.id.category, "Fruits")
        app.findViewById<View>(R.id.subCategory).performClick()
        pick(null, "Seasonal Fruits")
        pick(R.id.sizes, "1 kg")
        pick(R.id.sizes, "5 kg")
        assertEquals("Farm Fresh Fruits Seasonal Fruits 1 kg, 5 kg",
            listOf(R.id.brand, R.id.category, R.id.subCategory, R.id.sizes).joinToString(" ") { app.findViewById<TextView>(it).text })
        app.findViewById<EditText>(R.id.name).setText("Papaya")
        app.findViewById<EditText>(R.id.description).setText("Ripe papaya")
        app.findViewById<View>(R.id.save).performClick()
        waitUntil { app.screen() is AdminProductsFragment }
    }

    /**
     * While brands is still null, tapping the brand field raises a toast instead of a list dialog.
     */
    @Test
    fun brandTappedBeforeTheListArrives() {
        open(R.id.adminProductsFragment)
        waitUntil { app.findViewById<View>(R.id.button3)?.performClick() == true }
        // No idle of the main looper from here on, so no reply can arrive before the tap.
        app.supportFragmentManager.findFragmentById(R.id.fragment)!!.childFragmentManager.executePendingTransactions()
        assertNull((app.screen() as ProductAddFragment).brands)
        app.findViewById<View>(R.id.brand).performClick()
        assertEquals("no brands available", ShadowToast.getTextOfLatestToast())
    }

    /**
     * The switch on a "Pending" row sets product_status to "1". The price dialog changes only the
     * first size, so Basmati Rice goes to [125, 560].
     */
    @Test
    fun myProductsSwitchAndPrice() {
        open(R.id.products)
        val chips = row("Potato Chips")
        assertEquals("Pending", chips.findViewById<TextView>(R.id.textView83).text.toString())
        chips.findViewById<View>(R.id.switch4).performClick()
        waitUntil { stored("Potato Chips")!!["product_status"].asString == "1" }
        row("Basmati Rice").findViewById<View>(R.id.button20).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.textInputEditText2).setText("125")
        dialog.findViewById<View>(R.id.button25).performClick()
        // row is looked up anew on each check, so a row that was rebound after the update is still
        // found.
        waitUntil { row("Basmati Rice").find("₹ 125") != null }
        assertEquals("[125, 560]", sizes(stored("Basmati Rice")!!, "size_price").toString())
    }

    /**
     * The first size takes price 30 and stock 45, while the second keeps 54 and 25. Turning off
     * switch1 stores spot_delivery 0.
     */
    @Test
    fun storeProductIsEdited() {
        open(R.id.products)
        row("Toned Milk").findViewById<View>(R.id.button10).performClick()
        waitUntil { app.screen() is EditProductFragment }
        fields(R.id.price_container)[0].setText("30")
        fields(R.id.slot_container)[0].setText("45")
        val slots = opened(R.id.textView70) as android.app.AlertDialog
        // Position 2 is the third list entry. After confirming, the stored delivery_slots reads
        // "1, 3".
        slots.listView.performItemClick(null, 2, 0)
        slots.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        pickTimes(12, 14)
        view("12:00 PM")
        app.findViewById<View>(R.id.switch1).performClick()
        click(view("Save"))
        waitUntil { app.screen() is ProductListFragment }
        val milk = stored("Toned Milk")!!
        assertEquals("[30, 54] [45, 25]", "${sizes(milk, "size_price")} ${sizes(milk, "stock")}")
        assertEquals("1, 3 0", "${milk["delivery_slots"].asString} ${milk["spot_delivery"]}")
        // The edit added one range (12:00–14:00), so three stored ranges means the product already
        // had two.
        assertEquals(3, milk["available_times"].asJsonArray.size())
    }

    /**
     * Mango is seeded with sizes 3 and 4 first. The delete dialog is then cancelled, and Mango
     * must still be stored. It is then confirmed, which removes Mango and returns to the list.
     */
    @Test
    fun deleteAsksFirst() {
        // Uses backendData with the seller token to call products/addstoreproduct, so Mango exists
        // before the list opens.
        backendData("products/addstoreproduct", """{"utoken":"$SELLER_TOKEN","ecom_product_id":"5",
            "stock_price":[{"size_id":"3","price":"90"},{"size_id":"4","price":"400"}],
            "available_times":[{"start_time":"08:00","end_time":"20:00"}]}""")
        open(R.id.products)
        row("Mango").findViewById<View>(R.id.button10).performClick()
        waitUntil { app.screen() is EditProductFragment }
        for (button in listOf(DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE)) {
            app.findViewById<View>(R.id.imageView20).performClick()
            // The as? cast skips any other kind of dialog until the confirmation is the newest
            // one.
            val dialog = waitFor { ShadowDialog.getLatestDialog() as? AlertDialog }
            dialog.getButton(button).performClick()
            waitUntil { true }
            if (button == DialogInterface.BUTTON_NEGATIVE) assertNotNull(stored("Mango"))
        }
        waitUntil { app.screen() is ProductListFragment }
        assertNull(stored("Mango"))
    }

    /**
     * The new total shows in the row as soon as the amount is typed. For example, a stock of 20
     * shows 25. After submit, the stored first size holds that same total.
     */
    @Test
    fun stockIsAdded() {
        // Read before open, because stored needs only backendData and not any view.
        val before = sizes(stored("Basmati Rice")!!, "stock")[0].toInt()
        open(R.id.stockSelectFragment)
        pick(R.id.editText40, "Basmati Rice")
        app.findViewById<View>(R.id.addStock).performClick()
        val row = waitFor { app.findViewById<ViewGroup>(R.id.slot_container2)?.getChildAt(0) }
        row.findViewById<EditText>(R.id.textInputEditText2).setText("5")
        assertEquals("${before + 5}", row.findViewById<TextView>(R.id.textView103).text.toString())
        app.findViewById<View>(R.id.submit).performClick()
        waitUntil { app.screen() is StockSelectFragment }
        // The search is limited to recyclerView13, so the number must come from the stock list and
        // not from another view showing the same value.
        view("${before + 5}") { app.findViewById(R.id.recyclerView13) }
        assertEquals(before + 5, sizes(stored("Basmati Rice")!!, "stock")[0].toInt())
    }

    /**
     * A product with an empty sizeStockPrice must still render in the list and open in both the
     * edit and add screens, each showing one stock field.
     */
    @Test
    fun productWithoutSizesOpensEverywhere() {
        open(R.id.products)
        // Waiting for a loaded row first puts the fragment's own adapter in place before it is
        // swapped out below.
        row("Toned Milk")
        val salt = StoreProductsItem(sprdtid = "99", name = "Loose Salt", stockType = "1", sizeStockPrice = emptyList())
        // The list is replaced by a one-item adapter whose Invoke callback does nothing.
        app.findViewById<RecyclerView>(R.id.recyclerView7).adapter = ProductListFragment.ListAdapter(ProductListFragment.viewModel1,
            listOf(salt), app, object : Interfaces.Invoke { override fun invoked() {} })
        // Built without any status value, the row shows "Inactive".
        assertEquals("Inactive", row("Loose Salt").findViewById<TextView>(R.id.textView81).text.toString())
        val nav = app.findNavController(R.id.fragment)
        nav.navigate(R.id.editProductFragment, bundleOf("store_products_item" to salt))
        waitUntil { app.screen() is EditProductFragment }
        assertEquals(1, fields(R.id.slot_container).size)
        nav.navigate(R.id.addProductFragment, bundleOf("admin_product_item" to AdminProductsItem(id = "13", name = "Loose Salt", stockType = "1", sizes = emptyList())))
        waitUntil { app.screen() is AddProductFragment }
        assertEquals(1, fields(R.id.slot_container).size)
    }

    /** Replies the stand-in doesn't send: a stock update without its product, and JSON whose type names no charset. */
    @Test
    fun stockReplyWithoutItsProductAndReplyWithoutCharset() {
        // The LiveData stays unset when the reply's store_products list is empty.
        val stock = MutableLiveData<StoreProductsItem>()
        val attain = Attain(Robolectric.buildActivity(FragmentActivity::class.java).setup().get())
        // The callback wraps UpdateStocksConnection, which is given the stock LiveData that
        // success should update.
        val callback = UpdateStocksConnectionCallback(UpdateStocksConnection(attain, Model(), stock))
        callback.success(null, Data(storeProducts = emptyList()), true)
        assertNull(stock.value)
        val body = """{"data":{"store_products":[{"name_local":"ബസ്മതി അരി"}]}}"""
        // Kotlin's toByteArray encodes in UTF-8. The non-ASCII name surviving the round trip shows
        // that parseNetworkResponse reads the body as UTF-8 when Content-Type names no charset.
        val reply = NetworkResponse(200, body.toByteArray(), mapOf("Content-Type" to "application/json"), false)
        // parseNetworkResponse is protected in Volley's Request, so it is reached by reflection.
        // getDeclaredMethod finds it only if VolleyRequests itself overrides it.
        val parse = VolleyRequests::class.java.getDeclaredMethod("parseNetworkResponse", NetworkResponse::class.java).apply { isAccessible = true }
        // The request's empty URL and null argument matter only for building an instance to call
        // the method on.
        val parsed = parse.invoke(VolleyRequests("", null, callback) {}, reply) as com.android.volley.Response<*>
        assertEquals("ബസ്മതി അരി", (parsed.result as ApiResponse).data?.storeProducts?.get(0)?.nameLocal)
    }

    /**
     * Starts a new logged-in SubContainer and selects the drawer item as if it were tapped. Each
     * call replaces app.
     */
    private fun open(item: Int) {
        app = startLoggedIn()
        app.navView!!.menu.performIdentifierAction(item, 0)
    }

    /**
     * Tapping a catalogue row's name opens AddProductFragment for that product.
     */
    private fun openCatalogueProduct(name: String) {
        open(R.id.adminProductsFragment)
        click(view(name))
        waitUntil { app.screen() is AddProductFragment }
    }

    /**
     * Returns null until the list exists with this adapter type, which keeps waitUntil waiting.
     * Names come from the adapter's items, so rows that are not laid out still count.
     */
    private fun catalogue() = (app.findViewById<RecyclerView>(R.id.recyclerView)?.adapter as? AdminProductsFragment.AdminProductsListAdapter)
        ?.adminProductItems?.map { it.name }

    /**
     * Each child of the container is one size row. Its textInputEditText2 is returned, in child
     * order.
     */
    private fun fields(container: Int) =
        app.findViewById<ViewGroup>(container).let { c -> (0 until c.childCount).map { c.getChildAt(it).findViewById<EditText>(R.id.textInputEditText2) } }

    /**
     * Returns the value from the check that ended the wait, instead of calling get again
     * afterwards.
     */
    private fun <T> waitFor(get: () -> T?): T {
        var found: T? = null
        waitUntil { found = get(); found != null }
        return found!!
    }

    /**
     * Searches depth-first in child order and returns the first match. isShown requires the view
     * and all its ancestors to be visible, so hidden copies of the same text are skipped.
     */
    private fun View.find(text: String): View? = if (this is TextView && this.text.toString() == text && isShown) this
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(text) } }

    /** The shown view with [text] under [root], once it appears. */
    private fun view(text: String, root: () -> View? = { app.window.decorView }) = waitFor { root()?.find(text) }

    /** The list row (or other child of a RecyclerView) showing [text]. */
    private fun row(text: String): View {
        // The text must lie inside a RecyclerView. Otherwise the climb reaches the decor view,
        // whose parent is not a View, and the cast fails.
        var v = view(text)
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    private fun click(view: View) {
        var v = view
        // Labels are often not clickable themselves, so the tap goes to the first clickable
        // ancestor.
        while (!v.isClickable) v = v.parent as View
        v.performClick()
    }

    /** The dialog that [opener] opens, tapped until it does (its list loads at start). */
    private fun opened(opener: Int): Dialog {
        // Each check taps the opener again. The wait ends once getLatestDialog returns a different
        // dialog from the one seen before the first tap.
        val before = ShadowDialog.getLatestDialog()
        waitUntil { app.findViewById<View>(opener)?.performClick(); ShadowDialog.getLatestDialog() != before }
        return ShadowDialog.getLatestDialog()
    }

    /** Taps [text] in the dialog [opener] opens, or in the newest dialog. */
    private fun pick(opener: Int?, text: String) {
        // With a null opener nothing is tapped, so the wanted dialog must already be the newest
        // one.
        opener?.let { opened(it) }
        // The search is rooted in the newest dialog's window, so the same text elsewhere on screen
        // is not matched.
        click(view(text) { ShadowDialog.getLatestDialog()?.window?.decorView })
    }

    /** The time-range picker: a start and then an end time dialog. */
    private fun pickTimes(from: Int, to: Int) {
        click(view("Add available time"))
        // The start dialog remains the latest until the end dialog appears. It is told apart by
        // identity, and isShowing skips a dialog that has been dismissed.
        var last: Any? = null
        for (hour in listOf(from, to)) {
            val dialog = waitFor { (ShadowDialog.getLatestDialog() as? TimePickerDialog)?.takeIf { it != last && it.isShowing } }
            // Minutes are always 0, so for example 9 and 18 become 09:00 and 18:00.
            dialog.updateTime(hour, 0)
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            last = dialog
        }
    }

    /** The store product the stand-in holds under [name], or null. */
    private fun stored(name: String): JsonObject? = backendData("products/storeproducts")["store_products"].asJsonArray.map { it.asJsonObject }.firstOrNull { it["name"].asString == name }

    /**
     * Returns the key's value for each size, in stored order, as strings.
     */
    private fun sizes(product: JsonObject, key: String) = product["size_stock_price"].asJsonArray.map { it.asJsonObject[key].asString }
}
