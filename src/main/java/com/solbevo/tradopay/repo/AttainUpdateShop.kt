/*
 * Sends a profile update to Url.updateprofile and reports a Boolean through liveData. Unlike the
 * other requests here, it queues through Attain.baseController rather than
 * BaseController.instance. A success posts its state flag, a failed callback or a Volley error
 * posts false, and onFailure posts null.
 */
package com.solbevo.tradopay.repo

import androidx.lifecycle.MutableLiveData
import com.android.volley.Response
import com.solbevo.tradopay.volley.Interfaces
import com.solbevo.tradopay.volley.Url
import com.solbevo.tradopay.volley.VolleyRequests
import com.solbevo.tradopay.volley.models.Data
import com.solbevo.tradopay.volley.models.Model

class AttainUpdateShop internal constructor(
    private val attain: Attain,
    private val model: Model,
    private val liveData: MutableLiveData<Boolean>?
) : Interfaces.Connection {
    override fun onConnect() {
        if (Attain.baseController != null)
            Attain.baseController!!.addToRequestQueue(VolleyRequests(Url.updateprofile,
                model,
                object : Interfaces.Callback {
                    override fun failed(display: String?, logout: Boolean, update: Boolean) {
                        Attain.faild(display, logout, update, attain.context)
                        // Because failures post false, a rejected update and a success with state
                        // false look the same to observers, and only onFailure yields null.
                        liveData!!.value = false
                    }

                    override fun success(response: com.solbevo.tradopay.volley.models.Response?, data: Data?, state: Boolean) {
                        liveData!!.value = state
                    }
                },
                Response.ErrorListener { volleyError ->
                    println(volleyError)
                    liveData!!.value =
                        false
                }))
    }

    override fun onFailure() {
        liveData!!.value = null
    }
}
