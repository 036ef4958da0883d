/*
 * Asks Url.orderstatus for an order's status and reports it through liveData as a three-way value.
 * A success callback posts its state flag directly, true or false. A failed callback, a Volley
 * error or onFailure posts null, so observers can tell a completed false answer from no answer at
 * all.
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

class AttainOrderstatus internal constructor(
    private val attain: Attain,
    private val model: Model,
    private val liveData: MutableLiveData<Boolean>?
) : Interfaces.Connection {
    override fun onConnect() {
        if (BaseController.instance != null)
            BaseController.instance!!.addToRequestQueue(VolleyRequests(Url.orderstatus,
                model,
                object : Interfaces.Callback {
                    override fun failed(display: String?, logout: Boolean, update: Boolean) {
                        // Attain.faild receives the display message, the logout and update flags,
                        // and attain.context before null is posted.
                        Attain.faild(display, logout, update, attain.context)
                        liveData!!.value = null
                    }

                    override fun success(response: com.solbevo.tradopay.volley.models.Response?, data: Data?, state: Boolean) {
                        liveData!!.value = state
                    }
                },
                Response.ErrorListener { volleyError ->
                    println(volleyError)
                    liveData!!.value =
                        null
                }))
    }

    override fun onFailure() {
        liveData!!.value = null
    }

}
