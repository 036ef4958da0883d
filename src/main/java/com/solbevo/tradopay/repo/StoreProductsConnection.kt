/*
 * Loads store products: onConnect queues a request to Url.store_products with model through
 * BaseController.instance, and an anonymous callback and error listener push the outcome into
 * liveData. A true state publishes the product list taken from the response, and every failure
 * path publishes null. If BaseController.instance is null nothing is queued, and observers see no
 * new value.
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
import com.solbevo.tradopay.volley.models.StoreProductsItem

internal class StoreProductsConnection(private val attain: Attain, private val model: Model, private val liveData: MutableLiveData<List<StoreProductsItem>>) : Interfaces.Connection {
    override fun onConnect() {

        BaseController.instance?.addToRequestQueue(VolleyRequests(Url.store_products, model, object : Interfaces.Callback {
            override fun failed(display: String?, logout: Boolean, versionChange: Boolean) {
                // The failure details and the Attain context go to faild first, then observers
                // receive null.
                Attain.Companion.faild(display, logout, versionChange, attain.context)
                liveData.value = null
            }

            override fun success(response: com.solbevo.tradopay.volley.models.Response?, data: Data?, state: Boolean) {
                if (!state) {
                    liveData.value = null
                } else {
                    // Takes the list from response?.data rather than from the data parameter; a
                    // null at either step publishes null.
                    liveData.value = response?.data?.storeProducts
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
