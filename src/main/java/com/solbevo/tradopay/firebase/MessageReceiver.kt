/*
 * Receives push messages and turns them into local notifications and in-app broadcasts, depending
 * on whether the app's process is visible. The process lifecycle observer registered in onCreate
 * keeps inForeground up to date, and onMessageReceived reads it to choose a path. Data payloads go
 * through NotificationHelper.getDataNotification and/or a LocalBroadcastManager intent.
 * Notification payloads always go through getPlainNotification. A fresh NotificationHelper is
 * built for each message before either payload is handled.
 */
package com.solbevo.tradopay.firebase

import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.GsonBuilder

import java.util.Random

class MessageReceiver : FirebaseMessagingService(), LifecycleObserver {
    private val TAG = MessageReceiver::class.java.name
    private lateinit var helper: NotificationHelper
    /**
     * Starting value only; every received message overwrites it before it is used.
     */
    private var id: Int = 10
    /**
     * 1 while the app is started (visible), 0 once it is stopped or destroyed.
     */
    private var inForeground = 0

    override fun onNewToken(token: String) {
        Log.d(TAG, "Refreshed token: " + token)

    }

    override fun onCreate() {
        super.onCreate()
        // Observes the whole process, not an activity, so ON_START and ON_STOP fire when the app
        // as a whole becomes visible or hidden; removed again in onDestroy.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
    }

    /**
     * app on foreground
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun isForeground() {
        inForeground = 1
    }

    /**
     * app on background
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun isBackground() {
        inForeground = 0
    }

    /**
     * app removed
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun isRemoved() {
        inForeground = 0
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d(TAG, "From: " + GsonBuilder().setPrettyPrinting().create().toJson(remoteMessage.from))

        // Random id in 0 until 100000000 so successive messages usually post separate
        // notifications instead of replacing one another.
        id = Random().nextInt(100000000)

        // Assigned here, before both payload branches, so the notification-payload block below can
        // use it even when the data map is empty.
        helper = NotificationHelper(this)
        // data message payload
        if (!remoteMessage.data.isEmpty()) {
            Log.d(TAG, "Message data payload: " + GsonBuilder().setPrettyPrinting().create().toJson(remoteMessage.data))
            if (inForeground == 1) {

                // The three status types only broadcast the confirm-tone intent and post no system
                // notification. A missing "type" becomes the string "null", which matches none of
                // the values and falls to the else branch.
                val intent = if (remoteMessage.data["type"].toString() == "delivery_status" || remoteMessage.data["type"].toString() == "request_status" || remoteMessage.data["type"].toString() == "order_cancelled")
                    Intent("com.solbevo.seller.confirm.tone")
                else {
                    helper.notify(
                        id,
                        helper.getDataNotification(
                            remoteMessage.data["type"] ?: "",
                            remoteMessage.data["title"] ?: "",
                            remoteMessage.data["body"] ?: "",
                            remoteMessage.data["app"] ?: "",
                            remoteMessage.data
                        )
                    )
                    // This branch has already posted a notification; "ord_notfi" then selects the
                    // order-tone action, and every other type selects the generic tone action.
                    if (remoteMessage.data["type"].toString() == "ord_notfi")
                        Intent("com.solbevo.seller.order.tone")
                    else
                        Intent("com.solbevo.seller.tone")
                }
                try {
                    val bundle = Bundle()
                    // The whole data map is sent as JSON under "MapStringString", and its type
                    // under "CominFrom", so receivers can rebuild the payload.
                    bundle.putString("MapStringString", GsonBuilder().create().toJson(remoteMessage.data))
                    bundle.putString("CominFrom", remoteMessage.data["type"].toString())
                    intent.putExtras(bundle)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // A local broadcast reaches only receivers registered inside this app's process.
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
            } else {
                // In the background every data message, whatever its type, becomes a notification
                // and no broadcast is sent.
                helper.notify(id, helper.getDataNotification(
                    remoteMessage.data["type"] ?: "",
                    remoteMessage.data["title"] ?: "",
                    remoteMessage.data["body"] ?: "",
                    remoteMessage.data["app"] ?: "",
                    remoteMessage.data
                ))
            }
        }

        // A message carrying both payloads calls notify twice with the same id, so the plain
        // notification replaces the data one.
        if (remoteMessage.notification != null) {
            Log.d(TAG, "Message Notification Body: " + GsonBuilder().setPrettyPrinting().create().toJson(remoteMessage.notification?.body))
            remoteMessage.notification?.let {
                helper.notify(
                    id,
                    helper.getPlainNotification(it.title ?: "", it.body ?: "")
                )
            }
        }
    }
}
