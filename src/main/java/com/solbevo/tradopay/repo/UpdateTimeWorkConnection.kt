/*
 * Sends a work time update for model to Url.updateworktime and publishes a Boolean result in
 * liveData.
 */
package com.solbevo.tradopay.repo

import androidx.lifecycle.MutableLiveData

import com.solbevo.tradopay.volley.Interfaces
import com.solbevo.tradopay.volley.Url
import com.solbevo.tradopay.volley.VolleyRequests
import com.solbevo.tradopay.volley.models.Model

class UpdateTimeWorkConnection
internal constructor(val attain : Attain, val model: Model, val liveData: MutableLiveData<Boolean>)
    : Interfaces.Connection{
    override fun onConnect() {
        Attain.baseController?.addToRequestQueue(
            VolleyRequests(
                Url.updateworktime,
                model,
                UpdateTimeWorkConnectionCallback(this),
                UpdateTimeWorkConnectionErrorListener(this)
            )
        )
    }

    override fun onFailure() {
        // The callback and error listener post false on errors, but this posts null, so observers
        // can see true, false or null.
        liveData.value = null
    }
}
