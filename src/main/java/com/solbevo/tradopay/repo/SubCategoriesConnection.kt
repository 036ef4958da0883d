/*
 * Loads subcategories: one request to Url.subcategories with model is queued through
 * BaseController.instance, and anonymous handlers write the outcome into liveData. A true state
 * publishes the subcategory list from the response, and a false state, failed, a Volley error or
 * onFailure publish null. No request is queued while BaseController.instance is null.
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
import com.solbevo.tradopay.volley.models.SubCategoriesItem

internal class SubCategoriesConnection(private val attain: Attain, private val model: Model, private val liveData: MutableLiveData<List<SubCategoriesItem>>) : Interfaces.Connection {
    override fun onConnect() {

        BaseController.instance?.addToRequestQueue(VolleyRequests(Url.subcategories, model, object : Interfaces.Callback {
            override fun failed(display: String?, logout: Boolean, versionChange: Boolean) {
                Attain.Companion.faild(display, logout, versionChange, attain.context)
                // faild gets the failure details and the context before the list is cleared.
                liveData.value = null
            }

            override fun success(response: com.solbevo.tradopay.volley.models.Response?, data: Data?, state: Boolean) {
                if (!state) {
                    liveData.value = null
                } else {
                    // The list is read through response?.data, not the data argument, so a missing
                    // response or data body yields null.
                    liveData.value = response?.data?.subCategories
                }
            }
        }, Response.ErrorListener { error ->
            println(error)
            liveData.value = null
        }))
    }

    override fun onFailure() {
        liveData.value = null
    }
}
