package com.solbevo.tradopay

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import org.junit.Assert.fail
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.solbevo.tradopay.helpers.Pref
import com.solbevo.tradopay.repo.Attain
import com.solbevo.tradopay.ui.Container
import com.solbevo.tradopay.ui.SubContainer
import stubs.backend.SellerBackend
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Paths
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Base of the app's tests: the backend stand-in runs in this JVM (or at -Dtradopay.backend when given), and the
 * app is pointed at it before its first call.
 */
abstract class AppTest {
    companion object {
        const val SELLER_TOKEN = "seed-seller-token-0001"
        const val SELLER_MOBILE = "9876543210"
        // Kept in the JVM's properties: each Robolectric sandbox has its own statics, while the app keeps its first URL.
        private const val RESET = "tradopay.backend.reset"
        val backendUrl: String by lazy {
            System.getProperty("tradopay.backend") ?: SellerBackend.start(0, Paths.get("stubs/backend/seed.json")).let {
                System.getProperties()[RESET] = Runnable { it.reset() }
                "http://127.0.0.1:${it.port()}/api/seller/".also { url -> System.setProperty("tradopay.backend", url) }
            }
        }
    }

    @Before
    fun freshStart() {
        backendUrl
        // Each test is a fresh start of the app against the seed data: Attain's singleton would otherwise keep an
        // activity of an earlier test.
        (System.getProperties()[RESET] as Runnable?)?.run()
        Attain::class.java.getDeclaredField("newInstance").apply { isAccessible = true }.set(null, null)
    }

    /** POSTs [body] to the backend at [path], as the app does, and returns the reply's data. */
    fun backendData(path: String, body: String = """{"utoken":"$SELLER_TOKEN"}"""): JsonObject =
        (URL(backendUrl + path).openConnection() as HttpURLConnection).run {
            doOutput = true
            outputStream.use { it.write(body.toByteArray()) }
            JsonParser.parseString(inputStream.reader().readText()).asJsonObject["data"].asJsonObject
        }

    /** The launcher as the seed seller who logged in before: a "utoken" in Pref sends Container on to SubContainer. */
    fun startLoggedIn(): SubContainer = loggedIn().get()

    fun loggedIn(): ActivityController<SubContainer> {
        Pref.put(RuntimeEnvironment.getApplication(), SELLER_TOKEN, Pref.TOKEN, Pref.DATAFILE)
        val container = Robolectric.buildActivity(Container::class.java).setup().get()
        return Robolectric.buildActivity(SubContainer::class.java, shadowOf(container).nextStartedActivity).setup()
    }

    /** The screen the main navigation shows now. */
    fun SubContainer.screen(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.fragment)?.childFragmentManager?.primaryNavigationFragment

    fun SubContainer.destination() = findNavController(R.id.fragment).currentDestination?.id

    /** Taps a date field and picks [day] in the date picker it opens. */
    fun pickDate(field: EditText, day: LocalDate) {
        field.performClick()
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        dialog.updateDate(day.year, day.monthValue - 1, day.dayOfMonth)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { field.text.toString() == day.format(DateTimeFormatter.ofPattern("dd-MM-yyyy")) }
    }

    /** Runs the main looper until [done] holds: replies come from Volley's and AsyncTask's own threads. */
    fun waitUntil(timeoutMs: Long = 15000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        fail("timed out")
    }

    fun savePng(view: View, name: String): File {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return File("target", name).also { f -> f.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }
}
