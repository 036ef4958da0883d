/*
 * Requests earnings data through the shared controller reached as Attain.baseController and
 * publishes it to liveData. A failure reported by the callback goes to Attain.faild along with
 * attain's context before liveData is set to null. Volley errors and onFailure also post null.
 */
package com.solbevo.tradopay.repo

import androidx.lifecycle.MutableLiveData
import com.android.volley.Response
import com.solbevo.tradopay.volley.Interfaces
import com.solbevo.tradopay.volley.Url
import com.solbevo.tradopay.volley.VolleyRequests
import com.solbevo.tradopay.volley.models.Data
import com.solbevo.tradopay.volley.models.Model

class AppEarningConnection(val attain: Attain, val model: Model, val liveData: MutableLiveData<Data>): Interfaces.Connection {

    override fun onConnect() {
        // If Attain.baseController is null, the request is never queued and liveData keeps its
        // previous value.
        Attain.baseController?.addToRequestQueue(VolleyRequests(Url.earnings, model,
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
                        // Posts the data argument itself, not a field read from the response
                        // object.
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
