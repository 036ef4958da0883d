/*
 * Covers login and the first registration step on the Container activity. toOtpScreen enters a
 * mobile number, requests an OTP and returns the OTP screen together with the OTP passed to it in
 * the fragment arguments. Tests then type that code into the four boxes, or feed it through an SMS
 * Retriever broadcast and consent result. The tests check the token storage, the log contents, the
 * refusal of short input, the order of the registration field checks, and the update prompt driven
 * by the installed versionName. Every OTP box is read and written through the boxes list, so its
 * order decides which digit goes where.
 */
package com.solbevo.tradopay

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.Status
import com.solbevo.tradopay.helpers.Pref
import com.solbevo.tradopay.ui.Container
import com.solbevo.tradopay.ui.OtpFragment
import com.solbevo.tradopay.ui.RegisterShopFragment
import com.solbevo.tradopay.ui.SubContainer
import com.solbevo.tradopay.ui.UserFragment
import com.solbevo.tradopay.volley.models.Model
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.PrintStream

@RunWith(RobolectricTestRunner::class)
class LoginTest : AppTest() {
    /**
     * The boxes in the order the OTP's digits fill them: for OTP 1234, 1 goes to third, 2 to
     * second, 3 to first and 4 to forth.
     */
    private val boxes = listOf(R.id.third, R.id.second, R.id.first, R.id.forth)

    /**
     * The shown screen is the primary navigation fragment of the host fragment in
     * container_fragment, or null while none is attached.
     */
    private fun Container.screen(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.container_fragment)?.childFragmentManager?.primaryNavigationFragment

    private fun Container.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun Container.click(id: Int) = findViewById<View>(id).performClick()

    /** Launcher, mobile number, "Get OTP": returns on the OTP screen with the OTP the server replied. */
    private fun toOtpScreen(): Pair<Container, String> {
        val activity = Robolectric.buildActivity(Container::class.java).setup().get()
        activity.type(R.id.editTextMobile, SELLER_MOBILE)
        activity.click(R.id.buttonLogin)
        waitUntil { activity.screen() is OtpFragment }
        // The OTP screen gets the number and the server's OTP as arguments; the helper returns the
        // OTP so tests can type it or compare with it.
        assertEquals(SELLER_MOBILE, activity.screen()!!.requireArguments().getString("number"))
        return activity to activity.screen()!!.requireArguments().getString("otp")!!
    }

    /**
     * Sleeps in real time and then runs the main looper, so that any wrongly started work has had
     * its chance before a negative check.
     */
    private fun idleFor(ms: Long) {
        Thread.sleep(ms)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun logsInWithTheServersOtp() {
        val out = System.out
        // Console output is captured with autoflush so the log can be searched afterwards; the
        // finally block restores System.out even when an assertion fails.
        val log = ByteArrayOutputStream().also { System.setOut(PrintStream(it, true)) }
        try {
            val (activity, otp) = toOtpScreen()
            boxes.forEachIndexed { i, id -> activity.type(id, otp.substring(i, i + 1)) }
            activity.click(R.id.button8)
            // Success shows as an intent for SubContainer; peeking leaves that intent queued, so
            // it can still be taken to build SubContainer below.
            waitUntil { shadowOf(activity).peekNextStartedActivity()?.component?.className == SubContainer::class.java.name }
            assertEquals(SELLER_TOKEN, Pref.utocken)
            // After login the token is held only in Pref; the fragment's companion field is left
            // blank.
            assertTrue(OtpFragment.utocken.isNullOrBlank())
            assertTrue(activity.isFinishing)
            // The app's log (the stand-in prints the OTP unquoted) holds neither the OTP nor the token, sent or received.
            Robolectric.buildActivity(SubContainer::class.java, shadowOf(activity).nextStartedActivity).setup()
            // SubContainer is started from that intent first, so its startup output is in the log
            // before the search.
            assertFalse(log.toString().contains("\"$otp\""))
            assertFalse(log.toString().contains(SELLER_TOKEN))
        } finally {
            System.setOut(out)
        }
    }

    @Test
    fun otpIsReadFromTheSms() {
        val (activity, otp) = toOtpScreen()
        // Sends the SMS Retriever broadcast with a consent intent, answers the activity the app
        // starts with the message, and returns the four boxes joined in box order.
        fun sms(message: String): String {
            val consent = Intent("com.google.android.gms.auth.api.phone.USER_CONSENT")
            activity.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, Status.RESULT_SUCCESS)
                .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, consent))
            // The broadcast is handled on the main looper, so it must be run before the app's
            // consent request can be seen.
            shadowOf(Looper.getMainLooper()).idle()
            val asked = shadowOf(activity).nextStartedActivityForResult
            // The app must launch the consent intent it was handed in the broadcast.
            assertEquals(consent.action, asked.intent.action)
            shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, message))
            return boxes.joinToString("") { activity.findViewById<EditText>(it).text.toString() }
        }
        // A message in the usual wording must fill the boxes with exactly the server's OTP.
        assertEquals(otp, sms("Your Tradopay OTP: $otp. Do not share it."))
        // A message worded otherwise: the code is found wherever it stands.
        assertEquals("0427", sms("0427 is your OTP."))
    }

    @Test
    fun shortMobileAndIncompleteOtpAreRefused() {
        val activity = Robolectric.buildActivity(Container::class.java).setup().get()
        // A five-digit number is refused with a toast.
        activity.type(R.id.editTextMobile, "98765")
        activity.click(R.id.buttonLogin)
        assertEquals("Valid Mobile Number Needed", ShadowToast.getTextOfLatestToast())
        // The idle time gives any wrongly started navigation time to happen, so the check that
        // follows can catch it.
        idleFor(500)
        assertTrue(activity.screen() !is OtpFragment)

        val (otpScreen, otp) = toOtpScreen()
        // Only three of the four boxes are filled.
        boxes.take(3).forEachIndexed { i, id -> otpScreen.type(id, otp.substring(i, i + 1)) }
        otpScreen.click(R.id.button8)
        assertEquals(otpScreen.getString(R.string.enter_otp), ShadowToast.getTextOfLatestToast())
        idleFor(500)
        // The incomplete OTP must start no activity and leave the stored token empty.
        assertNull(shadowOf(otpScreen).peekNextStartedActivity())
        assertEquals("", Pref.utocken)
    }

    /** From the login screen to register step 1. */
    private fun toUserScreen(): Container {
        val activity = Robolectric.buildActivity(Container::class.java).setup().get()
        // Reaching step one needs only one idle of the main looper, unlike the OTP request, which
        // is waited for.
        activity.click(R.id.textViewRegister)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.screen() is UserFragment)
        return activity
    }

    @Test
    fun registerStepOneHandsTheOwnerOn() {
        val activity = toUserScreen()
        activity.type(R.id.editText17, "9123456780")
        activity.type(R.id.editText18, "Asha Rao")
        activity.type(R.id.editText20, "asha@shop.example")
        activity.click(R.id.button7)
        shadowOf(Looper.getMainLooper()).idle()
        // Step one hands its input forward as a Serializable Model under the key smodel, and name,
        // email and mobile must land in the matching fields.
        val model = (activity.screen() as RegisterShopFragment).requireArguments().getSerializable("smodel") as Model
        assertEquals(listOf("Asha Rao", "asha@shop.example", "9123456780"), listOf(model.name, model.email, model.mobile))
    }

    @Test
    fun registerStepOneChecksMobileThenNameThenEmail() {
        val activity = toUserScreen()
        // Each call presses Next and returns the newest toast, so each assertion sees the first
        // check that fails at that moment.
        val said = { activity.click(R.id.button7); ShadowToast.getTextOfLatestToast() }
        activity.type(R.id.editText17, "98765")
        activity.type(R.id.editText20, "asha@shop")
        // With both the mobile and the email invalid, the mobile error comes first; fixing each
        // field in turn reveals the next check, the name and then the email.
        assertEquals("Valid Mobile Number Needed", said())
        activity.type(R.id.editText17, "9123456780")
        assertEquals("Enter User Name", said())
        activity.type(R.id.editText18, "Asha Rao")
        assertEquals("Enter a valid Email Address", said())
        assertTrue(activity.screen() is UserFragment)
    }

    @Test
    fun updatePromptOnlyWhenTheServerIsNewer() {
        // With the installed version as it stands, no update dialog appears even after 1.5
        // seconds.
        Robolectric.buildActivity(Container::class.java).setup()
        idleFor(1500)
        assertNull(ShadowAlertDialog.getLatestAlertDialog())

        val app = RuntimeEnvironment.getApplication()
        // Setting the installed versionName to 0.9 makes the server's version newer, so the update
        // prompt must appear.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "0.9"
        Robolectric.buildActivity(Container::class.java).setup()
        waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        assertEquals("New update available!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
    }
}
