/*
 * Broadcast receiver that stores a single OTP listener, which starts null. Each setOnOtpListeners
 * call replaces the previous listener.
 */
package com.solbevo.tradopay.helpers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class MySMSBroadcastReceiver : BroadcastReceiver() {
    private val TAG = "SmsBroadcastReceiver"
    private var otpReceiveInterface: OTPReceiveInterface? = null

    fun setOnOtpListeners(otpReceiveInterface: OTPReceiveInterface) {
        this.otpReceiveInterface = otpReceiveInterface
    }

    override fun onReceive(context: Context?, intent: Intent?) {
    }
}
