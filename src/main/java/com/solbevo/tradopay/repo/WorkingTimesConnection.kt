/*
 * Requests working times from Url.workingtimes through Attain.Companion.baseController and
 * publishes the whole Data object into liveData when state is true. A false state, failed, a
 * Volley error or onFailure each publish null, so null is the only failure signal. With a null
 * baseController no request goes out, and liveData is left as it was.
 */
package com.solbevo.tradopay.repo

import androidx.lifecycle.MutableLiveData
import com.android.volley.Response
import com.solbevo.tradopay.volley.Interfaces
import com.solbevo.tradopay.volley.Url
import com.solbevo.tradopay.volley.VolleyRequests
import com.solbevo.tradopay.volley.models.Data
import com.solbevo.tradopay.volley.models.Model

internal class WorkingTimesConnection(private val attain: Attain, private val model: Model, private val liveData: MutableLiveData<Data>) : Interfaces.Connection {
    override fun onConnect() {


        Attain.Companion.baseController?.addToRequestQueue(VolleyRequests(Url.workingtimes, model, object : Interfaces.Callback {
            override fun failed(display: String?, logout: Boolean, versionChange: Boolean) {
                Attain.Companion.faild(display, logout, versionChange, attain.context)
                liveData.value = null
            }

            override fun success(response: com.solbevo.tradopay.volley.models.Response?, data: Data?, state: Boolean) {
                if (state) {
                    liveData.value = data
                } else {
                    liveData.value = null
                }
            }
        }, Response.ErrorListener { error ->
            println(error)
            // The error is printed to standard output before liveData is cleared.
            liveData.value = null
        }))
    }

    override fun onFailure() {
        liveData.value = null
    }
}
