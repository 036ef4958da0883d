/*
 * Fetches settlements from Url.settlements via Attain.Companion.baseController and publishes the
 * complete Data object into liveData when state is true. Any other outcome, whether a rejected
 * state, failed, a Volley error or onFailure, publishes null. A null baseController means no
 * request is sent and no value changes.
 */
package com.solbevo.tradopay.repo

import androidx.lifecycle.MutableLiveData
import com.android.volley.Response
import com.solbevo.tradopay.volley.Interfaces
import com.solbevo.tradopay.volley.Url
import com.solbevo.tradopay.volley.VolleyRequests
import com.solbevo.tradopay.volley.models.Data
import com.solbevo.tradopay.volley.models.Model

internal class SettlementsConnection(private val attain: Attain, private val model: Model, private val liveData: MutableLiveData<Data>) : Interfaces.Connection {
    override fun onConnect() {


        Attain.Companion.baseController?.addToRequestQueue(VolleyRequests(Url.settlements, model, object : Interfaces.Callback {
            override fun failed(display: String?, logout: Boolean, versionChange: Boolean) {
                Attain.Companion.faild(display, logout, versionChange, attain.context)
                liveData.value = null
            }

            // state alone decides between data and null; a true state with a null data argument
            // still publishes null.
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
