/*
 * Handles the OTP screen's two Attain calls, validating the mobile number via mobileUpdate and
 * resending the OTP, and both return Data. Results come back as read-only LiveData, or null when
 * repo is null.
 */
package com.solbevo.tradopay.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.solbevo.tradopay.repo.Attain
import com.solbevo.tradopay.volley.models.Data
import com.solbevo.tradopay.volley.models.Model

class OtpViewModel(val repo: Attain?): ViewModel() {

    private fun mobileAppValidate(request: Model): MutableLiveData<Data>? {
        return repo?.mobileUpdate(request)
    }

    private fun resendAppOtp(request: Model): MutableLiveData<Data>? {
        return repo?.resendAppOtp(request)
    }

    fun mobileValidate(request: Model): LiveData<Data>? {
        return mobileAppValidate(request)
    }

    fun resendOtp(request: Model): LiveData<Data>? {
        return resendAppOtp(request)
    }
}
