/*
 * Drives the login screen's two Attain calls: the app version check, which answers with Response,
 * and sending an OTP, which answers with Data. Results are exposed as read-only LiveData, or null
 * without a repo.
 */
package com.solbevo.tradopay.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.solbevo.tradopay.repo.Attain
import com.solbevo.tradopay.volley.models.Data
import com.solbevo.tradopay.volley.models.Model
import com.solbevo.tradopay.volley.models.Response

class LoginViewModel(val repo: Attain?) : ViewModel() {

    private fun getAppVersion(app: Model): MutableLiveData<Response>? {
        return repo?.getAppVersion(app)
    }

    fun getVersion(app: Model):LiveData<Response>?{
        return getAppVersion(app)
    }

    private fun sendAppOtp(request: Model): MutableLiveData<Data>? {
        return repo?.sendOtp(request)
    }

    fun sendOtp(request: Model):LiveData<Data> ?{
        return sendAppOtp(request)
    }
}
