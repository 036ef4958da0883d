/*
 * Fetches delivery slots by queuing a request with the given model to the delivery slots URL, and
 * publishes the outcome through liveData. The inline callback passes a failure's display text and
 * logout and version-change flags to Attain.faild with attain's context. Each failure path
 * (callback failure, false state, Volley error, onFailure) posts null, while success posts the
 * deliverySlots list.
 */
package com.solbevo.tradopay.repo

import androidx.lifecycle.MutableLiveData
import com.android.volley.Response
import com.solbevo.tradopay.application.BaseController
import com.solbevo.tradopay.volley.Interfaces
import com.solbevo.tradopay.volley.Url
import com.solbevo.tradopay.volley.VolleyRequests
import com.solbevo.tradopay.volley.models.Data
import com.solbevo.tradopay.volley.models.DeliverySlotsItem
import com.solbevo.tradopay.volley.models.Model

class AppDeliverySlotsConnection(val attain: Attain, val model: Model, val liveData: MutableLiveData<List<DeliverySlotsItem>>): Interfaces.Connection {

    override fun onConnect() {
        BaseController.instance?.addToRequestQueue(
            VolleyRequests(
                Url.deliveryslots, model,
                object : Interfaces.Callback {
                    override fun failed(display: String?, logout: Boolean, versionChange: Boolean) {
                        Attain.faild(display, logout, versionChange, attain.context)
                        liveData.value = null
                    }

                    override fun success(response: com.solbevo.tradopay.volley.models.Response?, data: Data?, state: Boolean) {
                        if (!state) {
                            liveData.value = null
                        } else {
                            // Takes the list from the response object rather than from the
                            // separate data argument; a null response or a null data field also
                            // yields null.
                            liveData.value = response?.data?.deliverySlots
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
