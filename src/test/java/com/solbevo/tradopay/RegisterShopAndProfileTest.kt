/*
 * Covers shop registration and profile editing, including their map, reverse-geocoding and photo
 * flows. HostGeocoder answers every point with one fixed address, which the tests expect both on
 * screen and in the stored seller record. panMap moves the map camera so a screen has a location
 * to read. answerPhoto returns a gallery pick and then either runs UCropActivity or returns a crop
 * error. After each flow, the seller record is read back through backendData, logging in by OTP
 * when the seller is new. The last test runs ImageCompress directly on PNG files and a text file.
 */
package com.solbevo.tradopay

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.location.Address
import android.location.Geocoder
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.solbevo.tradopay.custom.ImageCompress
import com.solbevo.tradopay.ui.Container
import com.solbevo.tradopay.volley.Interfaces
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.fakes.RoboCursor
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.util.Locale

/**
 * NATIVE graphics makes Bitmap compress and decode work on real pixels. UCrop and ImageCompress
 * then get real images, and decoded widths are meaningful.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [RegisterShopAndProfileTest.HostGeocoder::class])
class RegisterShopAndProfileTest : AppTest() {
    /** The host's geocoding service (Robolectric's answers only a Geocoder the test holds): every point lies at this address. */
    @Implements(Geocoder::class)
    class HostGeocoder {
        /**
         * The coordinates and maxResults are ignored, and the result is always a one-element list.
         */
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> = listOf(Address(Locale.ENGLISH).apply {
            featureName = "14 Lake Road"; thoroughfare = "Lake Road"; subLocality = "Kadavanthra"; locality = "Kochi"
            subAdminArea = "Ernakulam"; adminArea = "Kerala"; postalCode = "682020"; setAddressLine(0, "14 Lake Road, Kochi")
        })
    }

    /**
     * The order follows the stored keys address, address2, city, district_name, state_name,
     * pincode and post_office. These match featureName, thoroughfare, locality, subAdminArea,
     * adminArea, postalCode and subLocality, and the profile fields editText30 and editText34 to
     * editText39.
     */
    private val address = listOf("14 Lake Road", "Lake Road", "Kochi", "Ernakulam", "Kerala", "682020", "Kadavanthra")

    /**
     * Returns the seller_data object from the dashboard reply for that token.
     */
    private fun seller(token: String) = backendData("Ibrseller/dashbord", """{"utoken":"$token"}""")["seller_data"].asJsonObject

    /** From the login screen to the shop screen, through register step 1 as a new seller fills it. */
    private fun openRegisterShop(mobile: String): FragmentActivity {
        // Each wait covers a screen whose views appear only after its fragment transaction has
        // run.
        val act = Robolectric.buildActivity(Container::class.java).setup().get()
        waitUntil { act.findViewById<View>(R.id.textViewRegister) != null }
        act.findViewById<View>(R.id.textViewRegister).performClick()
        waitUntil { act.findViewById<View>(R.id.button7) != null }
        act.findViewById<EditText>(R.id.editText17).setText(mobile)
        act.findViewById<EditText>(R.id.editText18).setText("Vinod Kumar")
        act.findViewById<EditText>(R.id.editText20).setText("vinod@example.com")
        act.findViewById<View>(R.id.button7).performClick()
        waitUntil { act.findViewById<View>(R.id.button18) != null }
        return act
    }

    /** The user drags the map to a point; the renderer reports the moves. */
    private fun panMap(map: MapView) {
        // The camera moves to fixed coordinates, and the stored latitude is later expected to be
        // 9.9667. Idling the main looper lets the screen handle the move before the test
        // continues.
        map.getMapAsync { it.moveCamera(CameraUpdateFactory.newLatLng(LatLng(9.9667, 76.2912))) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The gallery as the host answers it, then the crop screen's result handed back: a picture in MediaStore, or one
     * that a gallery app serves itself, whose query answers a name and no file path.
     */
    private fun answerPhoto(act: Activity, fromGalleryApp: Boolean = false, cropFails: Boolean = false) {
        // A 1280×720 JPEG at quality 90, which both photo sources serve.
        val jpeg = ByteArrayOutputStream().also { Bitmap.createBitmap(1280, 720, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The gallery-app source registers the bytes and a cursor whose only column is
        // DISPLAY_NAME.
        val picked = if (fromGalleryApp) Uri.parse("content://gallery/shop.jpg").also {
            shadowOf(act.contentResolver).registerInputStream(it, jpeg.toByteArray().inputStream())
            shadowOf(act.contentResolver).setCursor(it, RoboCursor().apply { setColumnNames(listOf(MediaStore.Images.Media.DISPLAY_NAME)); setResults(arrayOf(arrayOf("shop.jpg"))) })
        } else act.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            ContentValues().apply { put(MediaStore.Images.Media.DISPLAY_NAME, "shop.jpg"); put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg") })!!
            .also { act.contentResolver.openOutputStream(it)!!.use { out -> jpeg.writeTo(out) } }
        // Answers the picker the screen started for a result, with the picked Uri as the data.
        shadowOf(act).receiveResult(shadowOf(act).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(picked))
        // The screen reacts by starting UCrop for a result, and that intent is taken next.
        val crop = shadowOf(act).nextStartedActivityForResult.intent
        // The screen then receives RESULT_ERROR with an exception extra and no cropped image.
        if (cropFails) return shadowOf(act).receiveResult(crop, UCrop.RESULT_ERROR, Intent().putExtra(UCrop.EXTRA_ERROR, Exception("crop failed")))
        // UCropActivity is run with the real intent. Its recorded result code and intent are
        // handed back as the crop result.
        val cropper = Robolectric.buildActivity(UCropActivity::class.java, crop).setup().get()
        shadowOf(act).receiveResult(crop, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
    }

    /**
     * A new seller completes both registration steps. Logging in by OTP then shows the stored
     * record holding the typed values, the categories, the map's address and location, and a .jpg
     * store image.
     */
    @Test
    fun registerShopSignsUpTheSeller() {
        val act = openRegisterShop("9811122233")
        val categories = act.findViewById<View>(R.id.editText32)
        // If the dialog is already there, the || stops the wait. Otherwise the tap runs and &&
        // false keeps the check false, so the field is tapped again on the next check.
        waitUntil { act.supportFragmentManager.findFragmentByTag("multiSelectDialog") != null || categories.performClick() && false }
        val picker = (act.supportFragmentManager.findFragmentByTag("multiSelectDialog") as DialogFragment).dialog as AlertDialog
        // Positions 0 and 3 show as "Grocery, Dairy" and are stored as "1, 4", one more than each
        // position.
        picker.listView.performItemClick(null, 0, 0)
        picker.listView.performItemClick(null, 3, 3)
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertEquals("Grocery, Dairy", act.findViewById<TextView>(R.id.editText32).text.toString())
        panMap(act.findViewById(R.id.map))
        act.findViewById<EditText>(R.id.editText16).setText("Lake View Stores")
        act.findViewById<EditText>(R.id.editText31).setText("32ABCDE9999F1Z5")
        // Only storage is granted, so the gallery choice goes ahead while the camera choice asks
        // for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        act.findViewById<View>(R.id.imageView15).performClick()
        // Without the camera permission, "Take Photo" asks for it rather than starting the camera.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        assertEquals(listOf(Manifest.permission.CAMERA), shadowOf(act).lastRequestedPermission.requestedPermissions.toList())
        act.findViewById<View>(R.id.imageView15).performClick()
        // Item 1 of the photo dialog is the gallery.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        answerPhoto(act)
        act.findViewById<View>(R.id.button18).performClick()
        // Registration is done once the shop step's button is gone and the screen holding button7
        // is back.
        waitUntil { act.findViewById<View>(R.id.button18) == null && act.findViewById<View>(R.id.button7) != null }

        // The OTP from Ibrseller/mobile is exchanged for the user token that seller needs.
        val otp = backendData("Ibrseller/mobile", """{"mobile":"9811122233"}""")["otp"].asString
        val token = backendData("Ibrseller/mobilevalidate", """{"mobile":"9811122233","otp":"$otp"}""")["user_token"].asString
        val s = seller(token)
        // The expected order is the five entered values followed by the address parts, matching
        // the keys listed below.
        assertEquals(listOf("Vinod Kumar", "vinod@example.com", "Lake View Stores", "32ABCDE9999F1Z5", "1, 4") + address,
            listOf("name", "email", "store_name", "license", "store_category", "address", "address2", "city",
                "district_name", "state_name", "pincode", "post_office").map { s[it].asString })
        assertEquals(9.9667, s["latitude"].asDouble, 1e-9)
        assertTrue(s["store_image"].asString.endsWith(".jpg"))
    }

    @Test
    fun registerShopChecksLocationAndMandatoryFields() {
        // With location off, the "Enable Gps" prompt stays up.
        val locations = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Set before the activity starts, so the screen finds location disabled on arrival.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        val act = openRegisterShop("9811122244")
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing)
        act.findViewById<View>(R.id.button18).performClick()
        // Saving without a map position fails on location first. After panning, the empty shop
        // fields raise the next toast.
        assertEquals("Please use map to select your location", ShadowToast.getTextOfLatestToast())
        panMap(act.findViewById(R.id.map))
        act.findViewById<View>(R.id.button18).performClick()
        assertEquals("Please fill all the mandatory fields", ShadowToast.getTextOfLatestToast())
    }

    /**
     * Edits the profile, first with a failed crop and then with a gallery-app photo. The reloaded
     * fields and the stored record show the new values, the geocoded address and a new .jpg.
     */
    @Test
    fun profileEditsWithMapAndPhotoAndReloadsWhatWasStored() {
        val act = startLoggedIn()
        act.navView!!.menu.performIdentifierAction(R.id.profileFragment, 0)
        // Waits until the profile has loaded the seller's stored name.
        waitUntil { act.findViewById<EditText>(R.id.editText29)?.text.toString() == "Anita Rao" }
        // Saving leaves edit mode, so floatingActionButton4 is tapped again before the second
        // photo.
        act.findViewById<View>(R.id.floatingActionButton4).performClick()
        act.findViewById<View>(R.id.imageView19).performClick()
        // imageView19 opens a sheet with its own map. textView95 there shows the HostGeocoder
        // address line.
        val sheet = ShadowDialog.getLatestDialog()
        panMap(sheet.findViewById(R.id.map))
        assertEquals("14 Lake Road, Kochi", sheet.findViewById<TextView>(R.id.textView95).text.toString())
        sheet.findViewById<View>(R.id.floatingActionButton3).performClick()
        act.findViewById<EditText>(R.id.editText29).setText("Anita R")
        act.findViewById<EditText>(R.id.editText32).setText("anita@example.com")
        act.findViewById<EditText>(R.id.editText33).setText("Rao Mart")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        // The save counts as finished only when both the save button and the progress view are
        // GONE.
        val save = {
            act.findViewById<View>(R.id.button13).performClick()
            waitUntil { act.findViewById<View>(R.id.button13).visibility == View.GONE && act.findViewById<View>(R.id.progress).visibility == View.GONE }
        }
        // The stored image is read before any photo change, to compare against afterwards.
        val seedImage = seller(SELLER_TOKEN)["store_image"].asString
        act.findViewById<View>(R.id.textView5).performClick()
        answerPhoto(act, cropFails = true)
        save()
        // A failed crop leaves the picture as it was.
        assertEquals(seedImage, seller(SELLER_TOKEN)["store_image"].asString)
        act.findViewById<View>(R.id.floatingActionButton4).performClick()
        act.findViewById<View>(R.id.textView5).performClick()
        // Served by a gallery app, so only a display name is available and no file path.
        answerPhoto(act, fromGalleryApp = true)
        save()

        // The reloaded fields hold the typed values and the seven address parts in order.
        assertEquals(listOf("Anita R", "anita@example.com", "Rao Mart") + address, listOf(R.id.editText29, R.id.editText32, R.id.editText33,
            R.id.editText30, R.id.editText34, R.id.editText35, R.id.editText36, R.id.editText37, R.id.editText38, R.id.editText39)
            .map { act.findViewById<EditText>(it).text.toString() })
        val s = seller(SELLER_TOKEN)
        assertEquals(9.9667, s["latitude"].asDouble, 1e-9)
        // The picture must differ from the one stored before and end in .jpg.
        assertTrue(s["store_image"].asString.let { it != seedImage && it.endsWith(".jpg") })
    }

    /** No job compresses images yet: a plain list of pictures gives a JPEG each, and a file that is no picture an error. */
    @Test
    fun imageCompressWritesAJpegForEachPictureAndAnErrorForOtherFiles() {
        val app = RuntimeEnvironment.getApplication()
        // Writes a width×300 PNG to the cache and returns its path.
        fun picture(width: Int) = File(app.cacheDir, "p$width.png").apply {
            outputStream().use { Bitmap.createBitmap(width, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }.path
        // Collects each run's result list or error, in call order.
        val outcomes = mutableListOf<Any>()
        val listener = object : Interfaces.FileTaskListener {
            override fun onComplete(file: List<File?>) { outcomes += file }
            override fun onError(error: Throwable) { outcomes += error }
        }
        // run() is called directly on the test thread. The idle below lets anything queued on the
        // main looper reach the listener before outcomes is read.
        ImageCompress(app, listOf(picture(400), picture(800)), listener).run()
        ImageCompress(app, listOf(File(app.cacheDir, "notes.txt").apply { writeText("no picture") }.path), listener).run()
        shadowOf(Looper.getMainLooper()).idle()
        // The widths 400 and 800 come back in input order.
        assertEquals(listOf(400, 800), (outcomes[0] as List<*>).map { BitmapFactory.decodeFile((it as File).path).width })
        // The text file's run reports an IOException to onError.
        assertTrue(outcomes[1] is IOException)
    }
}
