/*
 * Checks product availability at Url.productavailabestatus and reports through liveData. onConnect
 * queues one request. A success with state true posts a freshly built Data(), and every other
 * outcome posts null, so only null versus non-null carries meaning for observers.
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

class AttainProductavailability internal constructor(
    private val attain: Attain,
    private val model: Model,
    private val liveData: MutableLiveData<Data>?
) : Interfaces.Connection {
    override fun onConnect() {
        // With no BaseController.instance, nothing is queued and liveData keeps its previous
        // value.
        if (BaseController.instance != null)
            BaseController.instance!!.addToRequestQueue(VolleyRequests(Url.productavailabestatus,
                model,
                object : Interfaces.Callback {
                    override fun failed(display: String?, logout: Boolean, update: Boolean) {
                        Attain.faild(display, logout, update, attain.context)
                        liveData!!.value = null
                    }

                    override fun success(response: com.solbevo.tradopay.volley.models.Response?, data: Data?, state: Boolean) {
                        if (state) {
                            // The response's own data is discarded, and an empty Data() is posted
                            // only to give observers a non-null marker for state true.
                            liveData!!.value = Data()
                        } else {
                            liveData!!.value = null
                        }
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
