/*
 * Fetches dashboard figures by sending the model to the dashboard URL through
 * Attain.baseController. When the callback reports a true state, it posts the data argument to
 * liveData; a false state or onFailure posts null.
 */
package com.solbevo.tradopay.repo

import androidx.lifecycle.MutableLiveData
import com.android.volley.Response
import com.solbevo.tradopay.volley.Interfaces
import com.solbevo.tradopay.volley.Url
import com.solbevo.tradopay.volley.VolleyRequests
import com.solbevo.tradopay.volley.models.Data
import com.solbevo.tradopay.volley.models.Model

class DashBoardConnection(val attain: Attain, val model: Model, val liveData: MutableLiveData<Data>): Interfaces.Connection {

    override fun onConnect() {
        Attain.baseController?.addToRequestQueue(VolleyRequests(
            Url.dashboard, model,
            object : Interfaces.Callback
            {
                // The display text and flags are forwarded to Attain.faild with attain's context
                // before liveData is cleared.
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
                // A network-level Volley error is only printed and posted as null, without going
                // through Attain.faild.
                liveData.value = null
            })
        )
    }

    override fun onFailure() {
        liveData.value = null
    }
}
