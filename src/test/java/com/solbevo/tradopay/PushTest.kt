/*
 * Checks how MessageReceiver handles FCM data messages with the app in the background and in the
 * foreground. In the background, a push posts one notification whose channel carries the raw tone
 * and vibration. It also starts a media player, a 600 ms vibration and FloatingWidgetService,
 * whose overlay tap and the notification's intent each lead into the app. In the foreground, the
 * push moves the open SubContainer to the new orders, and status messages reload the
 * confirmed-order lists. Each test calls startProcess first, and phone prepares the ringer and
 * media info before every test.
 */
package com.solbevo.tradopay

import android.app.Notification
import android.app.NotificationManager
import android.content.ContentProvider
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioManager
import android.net.Uri
import android.os.Looper
import android.os.Vibrator
import android.view.MotionEvent
import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.RemoteMessage
import com.solbevo.tradopay.firebase.MessageReceiver
import com.solbevo.tradopay.helpers.FloatingWidgetService
import com.solbevo.tradopay.helpers.Pref
import com.solbevo.tradopay.ui.ConfirmedTabFragment
import com.solbevo.tradopay.ui.Container
import com.solbevo.tradopay.ui.SubContainer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWindowManagerImpl
import org.robolectric.shadows.util.DataSource
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PushTest : AppTest() {
    /**
     * manager and notifications are getters, so each use fetches the service and its shadow again.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val manager get() = app.getSystemService(NotificationManager::class.java)
    private val notifications get() = shadowOf(manager)

    /** As Android does at process start, creates the manifest's content providers (ProcessLifecycleOwner's starter). */
    private fun startProcess() = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers!!.forEach {
        // Class.forName yields Class<*>, so the cast is unchecked. Each provider is registered
        // under the authority the manifest gives it.
        @Suppress("UNCHECKED_CAST")
        Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
    }

    /** FCM's part: create the service as Android does and hand it a data message. */
    private fun push(receiver: MessageReceiver, type: String, app: String = "ibrshop") = receiver.onMessageReceived(
        RemoteMessage.Builder("seller@fcm.googleapis.com")
            .setData(mapOf("type" to type, "title" to "New order", "body" to "ORD101 is waiting", "app" to app)).build())

    /**
     * The notification channel's sound must equal this exact Uri.
     */
    private val tone = Uri.parse("android.resource://${app.packageName}/raw/tone")
    /**
     * Filled by the create listener with every MediaPlayer made during a test. The background test
     * expects exactly one.
     */
    private val players = mutableListOf<ShadowMediaPlayer>()

    /** The device's part for the tone: ringer volume up, and the player learns the sound's length from the file itself. */
    @Before
    fun phone() {
        (app.getSystemService(Context.AUDIO_SERVICE) as AudioManager).setStreamVolume(AudioManager.STREAM_RING, 5, 0)
        val wav = app.contentResolver.openInputStream(tone)!!.use { it.readBytes() }
        // For example, a 16,000-byte file plays for 1,000 ms. The second MediaInfo argument gives
        // no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, tone), ShadowMediaPlayer.MediaInfo(wav.size / 16, 0)) // 8 kHz 16-bit mono: 16 bytes a ms
        ShadowMediaPlayer.setCreateListener { _, player -> players += player }
    }


    /**
     * The seller token is saved before startProcess, and no activity is started, so the push
     * arrives with the app in the background.
     */
    @Test
    fun inTheBackgroundAPushNotifiesWithToneVibrationAndFloatingWidget() {
        Pref.put(app, SELLER_TOKEN, Pref.TOKEN, Pref.DATAFILE)
        startProcess()
        val receiver = Robolectric.buildService(MessageReceiver::class.java).create().get()
        push(receiver, "ord_notfi")
        receiver.onNewToken("fcm-token-7")
        // onNewToken logs the new token under MessageReceiver's class name as the tag.
        assertTrue(ShadowLog.getLogsForTag(MessageReceiver::class.java.name).any { it.msg == "Refreshed token: fcm-token-7" })

        // single() fails if the push posted no notification or more than one.
        val posted = notifications.allNotifications.single()
        assertEquals("ORD101 is waiting", posted.extras.getString(Notification.EXTRA_TEXT))
        val channel = manager.getNotificationChannel(posted.channelId)
        assertEquals(tone, channel.sound)
        assertTrue(channel.shouldVibrate())
        assertEquals(ShadowMediaPlayer.State.STARTED, players.single().state)
        // The vibrator's shadow records the length of the last vibration, which must be 600 ms.
        assertEquals(600L, shadowOf(app.getSystemService(Vibrator::class.java)).milliseconds)

        // The floating widget, in the overlay window that Android 8 and later give apps: a tap on it opens the launcher.
        Robolectric.buildService(FloatingWidgetService::class.java, shadowOf(app).nextStartedService).create()
        // The widget must be the only view added to the window manager.
        val widget = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(Context.WINDOW_SERVICE)).views.single()
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, (widget.layoutParams as WindowManager.LayoutParams).type)
        val head = widget.findViewById<android.view.View>(R.id.collapsed_iv)
        // DOWN and then UP at the same point 10 ms later count as a tap, which must start
        // Container.
        head.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        head.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 10f, 10f, 0))
        assertEquals(Container::class.java.name, shadowOf(app).nextStartedActivity.component?.className)

        // A tap on the notification opens the new orders.
        posted.contentIntent.send()
        // Building SubContainer from the started intent runs it with the notification's extras. It
        // shows the new orders and a one-order toast.
        val screen = Robolectric.buildActivity(SubContainer::class.java, shadowOf(app).nextStartedActivity).setup()
        assertEquals(R.id.newOrders, screen.get().destination())
        assertEquals("you have one new order", ShadowToast.getTextOfLatestToast())
        // The seller leaves the app again (Robolectric keeps ProcessLifecycleOwner's counts for the next test).
        screen.pause().stop()
        // Idling one second passes the delay ProcessLifecycleOwner waits before reporting the app
        // stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /**
     * With a logged-in screen open, a push navigates it instead of only notifying. Status messages
     * then reload both confirmed-order lists.
     */
    @Test
    fun inTheForegroundAPushRefreshesTheOpenScreen() {
        startProcess()
        val screen = startLoggedIn()
        val receiver = Robolectric.buildService(MessageReceiver::class.java).create().get()

        push(receiver, "ord_notfi", "ibrdelivery")
        waitUntil { screen.destination() == R.id.newOrders }
        assertEquals("you have one new order", ShadowToast.getTextOfLatestToast())
        // Other apps' messages open the main screen without the new-order extra.
        assertNull(shadowOf(notifications.allNotifications.single().contentIntent).savedIntent.getStringExtra("MapStringString"))

        screen.navView!!.menu.performIdentifierAction(R.id.orderedItemFragment, 0)
        lateinit var tab: ConfirmedTabFragment
        // Returns the adapters of the two tabs' RecyclerViews. An adapter is null while its tab's
        // view or list is not yet ready.
        fun lists() = (0..1).map { tab.adapter!!.getItem(it).view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter }
        waitUntil {
            val orders = screen.supportFragmentManager.findFragmentById(R.id.fragment)!!.childFragmentManager.primaryNavigationFragment
            // also keeps the found tab so that lists() can reach its pages.
            orders?.childFragmentManager?.fragments?.filterIsInstance<ConfirmedTabFragment>()?.singleOrNull()?.also { tab = it } != null
                && lists().all { it != null }
        }
        // Total rows across both confirmed lists before the order is accepted.
        val before = lists().sumOf { it!!.itemCount }
        // A pending order is accepted elsewhere; each status message reloads the confirmed orders (spot and slot).
        val id = backendData("orders/neworders")["new_orders"].asJsonArray[0].asJsonObject["id"].asString
        backendData("orders/confirmorder", """{"utoken":"$SELLER_TOKEN","order_id":"$id","confirm_status":"1"}""")
        for (type in listOf("delivery_status", "request_status", "order_cancelled")) {
            val shown = lists()
            push(receiver, type)
            // Adapters are compared by identity. A message counts as handled only once both lists
            // hold new adapter objects.
            waitUntil { lists().zip(shown).all { (now, was) -> now !== was } }
        }
        // The order accepted above appears once across the two lists, even though three messages
        // each reloaded them.
        assertEquals(before + 1, lists().sumOf { it!!.itemCount })
        // Still the single notification from the first push, so none of the status messages posted
        // another.
        assertEquals(1, notifications.allNotifications.size)
    }
}
