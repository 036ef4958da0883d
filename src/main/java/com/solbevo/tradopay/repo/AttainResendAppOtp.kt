/*
 * Requests that an OTP be resent via Url.resend_otp and publishes the result in data. A success
 * with state true posts the Data returned by the server. A false state, a failed callback, a
 * Volley error or onFailure all post null, so null stands for every kind of failure. data must be
 * non-null because each path dereferences it with !!.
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

class AttainResendAppOtp internal constructor(
    private val attain: Attain,
    private val model: Model,
    private val data: MutableLiveData<Data>?
) : Interfaces.Connection {
    override fun onConnect() {
        if (BaseController.instance != null)
            BaseController.instance!!.addToRequestQueue(VolleyRequests(Url.resend_otp,
                model,
                object : Interfaces.Callback {
                    override fun failed(display: String?, logout: Boolean, update: Boolean) {
                        Attain.faild(display, logout, update, attain.context)
                        data!!.value = null
                    }

                    override fun success(response: com.solbevo.tradopay.volley.models.Response?, data: Data?, state: Boolean) {
                        if (state) {
                            // this@AttainResendAppOtp is needed because the success parameter
                            // named data hides the field of the same name.
                            this@AttainResendAppOtp.data!!.value = data
                        } else {
                            this@AttainResendAppOtp.data!!.value = null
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
