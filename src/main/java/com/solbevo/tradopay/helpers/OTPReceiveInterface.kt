/*
 * Callback pair reporting either a received OTP, possibly null, or a timeout.
 */
package com.solbevo.tradopay.helpers

interface OTPReceiveInterface {
    fun onOtpReceived(otp: String?)
    fun onOtpTimeout()
}
