/*
 * Builds notification builders and posts them through the system NotificationManager. On API 26
 * and above, init creates a single channel with the app's raw tone, lights and a vibration
 * pattern, and both builder methods attach to that channel. Below 26, the tone is set on each
 * builder instead. Both builder methods start FloatingWidgetService. getDataNotification also
 * plays the tone and vibrates straight away and adds a tap action that opens SubContainer. Callers
 * pass the returned builder to notify, which builds it and posts it under the given id.
 */
package com.solbevo.tradopay.firebase

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Color
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator

import androidx.core.content.ContextCompat

import com.google.gson.GsonBuilder
import com.solbevo.tradopay.R
import com.solbevo.tradopay.helpers.FloatingWidgetService
import com.solbevo.tradopay.ui.SubContainer

class NotificationHelper(var ctx:Context) : ContextWrapper(ctx) {

    /**
     * Lazy, but on API 26 and above init reads it, so it is resolved during construction.
     */
    @get:JvmName("manager") private val manager: NotificationManager by lazy { getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager }
    private var ringTone: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
    /**
     * Resource URI pointing at the raw resource "tone" in this app's own package.
     */
    private var default_sound: Uri = Uri.parse("android.resource://${packageName}/raw/tone")
    var pendingIntent: PendingIntent? = null
    private var channel: NotificationChannel? = null
    private var vibe: Vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

    companion object {
        const val PRIMARY_CHANNEL = "default_channel"
    }

    init {
        if (Build.VERSION.SDK_INT >= 26) {
            // Creating a channel with an id that already exists does not add a second channel, so
            // building a helper for every message is allowed.
            channel = NotificationChannel(PRIMARY_CHANNEL, "channel_ibr_seller", NotificationManager.IMPORTANCE_DEFAULT)
            channel!!.lightColor = Color.GREEN
            channel!!.enableLights(true)
            channel!!.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            // From API 26 the channel's sound replaces any sound set on a builder, which is why
            // setSound appears only in the older branches.
            channel!!.setSound(default_sound, null)
            channel!!.enableVibration(true)
            // Pattern values are milliseconds that alternate between a wait and a vibration,
            // starting with a 100 ms wait.
            channel!!.setVibrationPattern(longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400))
            getManager().createNotificationChannel(channel)

        }

    }

    fun getPlainNotification(title: String, body: String): Notification.Builder {
        // The API 26 branch binds to the channel and sets the accent colour; the older branch sets
        // the sound instead. Neither adds a tap action.
        val notificationBuilder: Notification.Builder = if (Build.VERSION.SDK_INT >= 26) {
            startService(Intent(applicationContext, FloatingWidgetService::class.java))
            Notification.Builder(applicationContext, PRIMARY_CHANNEL)
                .setContentTitle(title)
                .setContentText(body)
                .setColor(ContextCompat.getColor(applicationContext, R.color.colorAccent))
                .setSmallIcon(smallIcon)
                .setAutoCancel(true)
        } else {
            startService(Intent(applicationContext, FloatingWidgetService::class.java))
            Notification.Builder(applicationContext)
                .setContentTitle(title)
                .setContentText(body)
                .setSmallIcon(smallIcon)
                .setSound(default_sound)
                .setAutoCancel(true)
        }

        return notificationBuilder

    }


    /**
     * Plays the tone and vibrates, then builds a notification that opens SubContainer.
     */
    fun getDataNotification(
        to: String?,
        title: String?,
        body: String?,
        app: String,
        data: Map<String, String>
    ): Notification.Builder {
        val notificationBuilder: Notification.Builder
        val resultIntent = Intent(this, SubContainer::class.java)
        // The if guards only the try block: the JSON extras are attached only when app is
        // "ibrshop", while the flag and PendingIntent below are always set.
        if(app == "ibrshop")
        try {
            val bundle = Bundle()
            bundle.putString("MapStringString", GsonBuilder().create().toJson(data))
            resultIntent.putExtras(bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        resultIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // Request code 0 with FLAG_UPDATE_CURRENT means every call reuses the same PendingIntent
        // and replaces its extras with those of the latest call.
        pendingIntent = PendingIntent.getActivity(
            ctx, 0,
            resultIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // The tone and vibration run while the builder is made, before and apart from notify, so
        // they happen even if the result is never posted.
        RingtoneManager.getRingtone(applicationContext, default_sound).play()
            if (Build.VERSION.SDK_INT >= 26) {
                // A single 600 ms vibration at amplitude 10 on the 1 to 255 scale.
                vibe.vibrate(VibrationEffect.createOneShot(600, 10))
            } else {
                vibe.vibrate(800)
            }

        if (Build.VERSION.SDK_INT >= 26) {
            notificationBuilder = Notification.Builder(applicationContext, PRIMARY_CHANNEL)
        } else {
            notificationBuilder = Notification.Builder(applicationContext)
            notificationBuilder.setSound(default_sound)
        }
        startService(Intent(applicationContext, FloatingWidgetService::class.java))
        notificationBuilder.setContentTitle(title)
            .setContentIntent(pendingIntent)
            .setContentText(body)
            .setSmallIcon(smallIcon)
            .setAutoCancel(true)
        return notificationBuilder
    }


    /**
     * Posting with an id already on screen updates that notification rather than adding a new one.
     */
    fun notify(id: Int, notification: Notification.Builder) {
        getManager().notify(id, notification.build())
    }

    private fun getManager(): NotificationManager {
        return manager
    }

    private val smallIcon: Int
        get() {
            return R.mipmap.ic_launcher
        }

}
