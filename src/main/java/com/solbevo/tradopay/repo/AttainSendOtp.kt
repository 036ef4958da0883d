/*
 * Sends an OTP request to Url.otp and reports through data, queuing it only when
 * BaseController.instance exists. Server Data is posted when the success state is true. Null is
 * posted on a false state, on a failed callback, on a Volley error and from onFailure, and a null
 * data field makes any of these paths throw.
 */
package com.solbevo.tradopay.repo

import androidx.lifecycle.MutableLiveData
import com.android.volley.Response
import com.solbevo.tradopay.application.BaseController
import com.solbevo.tradopay.volley.Interfaces
import com.solbevo.tradopay.volley.Url
import com.solbevo.tradopay.volley.VolleyRequests
import com.solbevo.tradopay.volley.models.Data
import com.solbevo.tradopay.volley.models.Model

class AttainSendOtp internal constructor(
    private val attain: Attain,
    private val model: Model,
    private val data: MutableLiveData<Data>?
) : Interfaces.Connection {
    override fun onConnect() {
        if (BaseController.instance != null)
            BaseController.instance!!.addToRequestQueue(VolleyRequests(Url.otp,
                model,
                object : Interfaces.Callback {
                    override fun failed(display: String?, logout: Boolean, update: Boolean) {
                        // Failure details go to Attain.faild together with attain.context first,
                        // and only then is null posted.
                        Attain.faild(display, logout, update, attain.context)
                        data!!.value = null
                    }

                    override fun success(response: com.solbevo.tradopay.volley.models.Response?, data: Data?, state: Boolean) {
                        if (state) {
                            this@AttainSendOtp.data!!.value = data
                        } else {
                            this@AttainSendOtp.data!!.value = null
                        }
                    }
                },
                Response.ErrorListener { volleyError ->
                    println(volleyError)
                    data!!.value =
                        null
                }))
    }

    override fun onFailure() {
        data!!.value = null
    }
}
