/*
 * Validates a mobile number against Url.mobile_validate and reports the outcome through the data
 * LiveData. onConnect queues one VolleyRequests with a callback and an error listener. A success
 * with state true posts the server's Data, while a false state, a failed callback, a Volley error
 * or onFailure all post null. data must be non-null, since every path dereferences it with !!.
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

class AttainMobileUpdate internal constructor(
    private val attain: Attain,
    private val model: Model,
    private val data: MutableLiveData<Data>?
) : Interfaces.Connection {
    override fun onConnect() {
        // If BaseController.instance is null, nothing is queued and data keeps whatever value it
        // already had.
        if (BaseController.instance != null)
            BaseController.instance!!.addToRequestQueue(VolleyRequests(Url.mobile_validate,
                model,
                object : Interfaces.Callback {
                    override fun failed(display: String?, logout: Boolean, update: Boolean) {
                        Attain.faild(display, logout, update, attain.context)
                        data!!.value = null
                    }

                    override fun success(response: com.solbevo.tradopay.volley.models.Response?, data: Data?, state: Boolean) {
                        if (state) {
                            // Inside success the parameter named data shadows the field, so the
                            // field is reached through this@AttainMobileUpdate.
                            this@AttainMobileUpdate.data!!.value = data
                        } else {
                            this@AttainMobileUpdate.data!!.value = null
                        }
                    }
                },
                Response.ErrorListener { volleyError ->
                    println(volleyError)
                    data!!.value =
                        null
                }))
    }

    override fun onFailure() {
        data!!.value = null
    }
}
