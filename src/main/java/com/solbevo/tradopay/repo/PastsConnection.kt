/*
 * Fetches past orders: onConnect queues one request to Url.pastorders with model, and an anonymous
 * callback and error listener write the outcome into liveData. A true state publishes the order
 * list, while a false state, a reported failure or a Volley error publishes null. Observers
 * therefore cannot tell one kind of failure from another. Nothing is queued while
 * BaseController.instance is null.
 */
package com.solbevo.tradopay.repo

import androidx.lifecycle.MutableLiveData
import com.android.volley.Response
import com.solbevo.tradopay.application.BaseController
import com.solbevo.tradopay.volley.Interfaces
import com.solbevo.tradopay.volley.Url
import com.solbevo.tradopay.volley.VolleyRequests
import com.solbevo.tradopay.volley.models.Data
import com.solbevo.tradopay.volley.models.PastOrdersItem
import com.solbevo.tradopay.volley.models.Model

internal class PastsConnection(private val attain: Attain, private val model: Model, private val liveData: MutableLiveData<List<PastOrdersItem>>) : Interfaces.Connection {
    override fun onConnect() {

        BaseController.instance?.addToRequestQueue(VolleyRequests(Url.pastorders, model, object : Interfaces.Callback {
            override fun failed(display: String?, logout: Boolean, versionChange: Boolean) {
                Attain.Companion.faild(display, logout, versionChange, attain.context)
                liveData.value = null
            }

            override fun success(response: com.solbevo.tradopay.volley.models.Response?, data: Data?, state: Boolean) {
                if (state) {
                    // Reads the separate data argument, not response?.data, so a null data
                    // publishes null even when state is true.
                    liveData.value = data?.pastOrders
                } else {
                    liveData.value = null
                }
            }
        }, Response.ErrorListener { error ->
            // The VolleyError's text goes to standard output before liveData is cleared.
            println(error)
            // Assigning value means LiveData requires this listener to run on the main thread.
            liveData.value = null
        }))
    }

    override fun onFailure() {
        liveData.value = null
    }
}
