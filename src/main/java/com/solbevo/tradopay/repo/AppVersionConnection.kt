/*
 * Sends the model to the version URL and publishes the whole server Response object to liveData,
 * so observers can read any of its fields rather than only data. A failure reported by the
 * callback goes to Attain.faild with attain's context. That path, a false state, a Volley error
 * and onFailure each set liveData to null.
 */
package com.solbevo.tradopay.repo

import androidx.lifecycle.MutableLiveData
import com.android.volley.Response
import com.solbevo.tradopay.volley.Interfaces
import com.solbevo.tradopay.volley.Url
import com.solbevo.tradopay.volley.VolleyRequests
import com.solbevo.tradopay.volley.models.Data
import com.solbevo.tradopay.volley.models.Model

class AppVersionConnection(val attain: Attain, val model: Model, val liveData: MutableLiveData<com.solbevo.tradopay.volley.models.Response>): Interfaces.Connection {

    override fun onConnect() {
        Attain.baseController?.addToRequestQueue(VolleyRequests(Url.version, model, object : Interfaces.Callback
        {
            override fun failed(display: String?, logout: Boolean, versionChange: Boolean) {
                Attain.faild(display, logout, versionChange, attain.context)
                liveData.value = null
            }

            override fun success(response: com.solbevo.tradopay.volley.models.Response?, data: Data?, state: Boolean) {
                if (!state)
                {
                    liveData.value = null
                }
                else
                {
                    // A true state with a null response still posts null.
                    liveData.value = response
                }
            }
        },
            Response.ErrorListener { error ->

                println(error)
                liveData.value = null
            })
        )
    }

    override fun onFailure() {
        liveData.value = null
    }
}
