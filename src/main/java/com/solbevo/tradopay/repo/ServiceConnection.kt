/*
 * Requests service status from Url.servicestatus through Attain.Companion.baseController and
 * publishes the whole Data object into liveData when the callback reports state true. A false
 * state, a failed call, a Volley error or onFailure each set null instead. When baseController is
 * null nothing is queued, and liveData keeps its old value.
 */
package com.solbevo.tradopay.repo

import androidx.lifecycle.MutableLiveData
import com.android.volley.Response
import com.solbevo.tradopay.volley.Interfaces
import com.solbevo.tradopay.volley.Url
import com.solbevo.tradopay.volley.VolleyRequests
import com.solbevo.tradopay.volley.models.Data
import com.solbevo.tradopay.volley.models.Model

internal class ServiceConnection(private val attain: Attain, private val model: Model, private val liveData: MutableLiveData<Data>) : Interfaces.Connection {
    override fun onConnect() {


        Attain.Companion.baseController?.addToRequestQueue(VolleyRequests(Url.servicestatus, model, object : Interfaces.Callback {
            override fun failed(display: String?, logout: Boolean, versionChange: Boolean) {
                // faild receives the display text, the logout and versionChange flags and the
                // Attain context before liveData is cleared.
                Attain.Companion.faild(display, logout, versionChange, attain.context)
                liveData.value = null
            }

            override fun success(response: com.solbevo.tradopay.volley.models.Response?, data: Data?, state: Boolean) {
                if (state) {
                    liveData.value = data
                } else {
                    liveData.value = null
                }
            }
        }, Response.ErrorListener { error ->
            println(error)
            liveData.value = null
        }))
    }

    override fun onFailure() {
        liveData.value = null
    }
}
