/*
 * Queues one request to Url.neworders that carries model. NewOrdersCallback and
 * NewOrdersErrorListener both receive this connection so they can write the outcome into liveData.
 * onFailure clears liveData on its own, without any request.
 */
package com.solbevo.tradopay.repo

import androidx.lifecycle.MutableLiveData
import com.solbevo.tradopay.application.BaseController
import com.solbevo.tradopay.volley.Interfaces
import com.solbevo.tradopay.volley.Url
import com.solbevo.tradopay.volley.VolleyRequests
import com.solbevo.tradopay.volley.models.NewOrdersItem
import com.solbevo.tradopay.volley.models.Model

internal class NewOrdersConnection(val attain: Attain, val model: Model, val liveData: MutableLiveData<List<NewOrdersItem>>) : Interfaces.Connection {
    override fun onConnect() {

        // When BaseController.instance is null the request is never queued, and liveData keeps its
        // previous value.
        BaseController.instance?.addToRequestQueue(VolleyRequests(Url.neworders, model, NewOrdersCallback(this), NewOrdersErrorListener(this)))

    }

    /**
     * Null is what every failure path in these connections writes, so observers should treat null
     * as "no result" rather than as an empty list.
     */
    override fun onFailure() {
        liveData.value = null
    }
}
