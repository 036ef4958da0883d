/*
 * Submits a sign-up request to Url.signup and signals the outcome through data. The server's Data
 * is never forwarded: a success with state true posts a new empty Data(). A false state, a failed
 * callback, a Volley error or onFailure posts null. Observers therefore get only a success marker,
 * and data must be non-null for these paths to run without a NullPointerException.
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

class AttainSignUp internal constructor(
    private val attain: Attain,
    private val model: Model,
    private val data: MutableLiveData<Data>?
) : Interfaces.Connection {
    override fun onConnect() {
        if (BaseController.instance != null)
            BaseController.instance!!.addToRequestQueue(VolleyRequests(Url.signup,
                model,
                object : Interfaces.Callback {
                    override fun failed(display: String?, logout: Boolean, update: Boolean) {
                        Attain.faild(display, logout, update, attain.context)
                        data!!.value = null
                    }

                    override fun success(response: com.solbevo.tradopay.volley.models.Response?, data: Data?, state: Boolean) {
                        if (state) {
                            // This is qualified with this@AttainSignUp because the success
                            // parameter data shadows the field, and that parameter is ignored
                            // here.
                            this@AttainSignUp.data!!.value = Data()
                        } else {
                            this@AttainSignUp.data!!.value = null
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
