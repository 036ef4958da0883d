/*
 * Loads confirmed orders by queuing a request with the given model to the confirmed orders URL
 * through BaseController.instance, and exposes the result via liveData. On success with a true
 * state it posts the data argument. A failure first goes to Attain.faild with its flags and
 * attain's context, and every error path posts null.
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

class ConfirmedOrdersConnection(val attain: Attain, val model: Model, val liveData: MutableLiveData<Data>): Interfaces.Connection {

    override fun onConnect() {
        // Nothing is queued if BaseController.instance is null, so liveData is left untouched in
        // that case.
        BaseController.instance?.addToRequestQueue(VolleyRequests(
            Url.confirmedorders, model,
            object : Interfaces.Callback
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
                        liveData.value = data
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
