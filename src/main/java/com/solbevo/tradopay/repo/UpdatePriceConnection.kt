/*
 * Sends a price update for model to Url.updateprice and reports the outcome in liveData. The
 * callback and error listener built in onConnect each hold this connection and write into its
 * liveData.
 */
package com.solbevo.tradopay.repo

import androidx.lifecycle.MutableLiveData

import com.solbevo.tradopay.application.BaseController
import com.solbevo.tradopay.volley.Interfaces
import com.solbevo.tradopay.volley.Url
import com.solbevo.tradopay.volley.VolleyRequests
import com.solbevo.tradopay.volley.models.Data
import com.solbevo.tradopay.volley.models.Model

class UpdatePriceConnection
internal constructor(val attain : Attain, val model: Model, val liveData: MutableLiveData<Data>)
    : Interfaces.Connection{
    override fun onConnect() {
        // Uses BaseController.instance instead of Attain.baseController. If that returns
        // null, nothing is queued and liveData keeps its value.
        BaseController.instance?.addToRequestQueue(
            VolleyRequests(
                Url.updateprice,
                model,
                UpdatePriceConnectionCallback(this),
                UpdatePriceConnectionErrorListener(this)
            )
        )
    }

    override fun onFailure() {
        // Null is the failure signal that the callback and the error listener also post, so
        // observers of liveData must treat null as failure.
        liveData.value = null
    }
}
