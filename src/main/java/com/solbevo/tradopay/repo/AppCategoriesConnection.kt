/*
 * Queues a request to the categories URL with the optional model and hands a successful reply to
 * AppCategoriesCallback. A Volley error or onFailure posts null to liveData.
 */
package com.solbevo.tradopay.repo

import androidx.lifecycle.MutableLiveData
import com.android.volley.Response
import com.solbevo.tradopay.application.BaseController
import com.solbevo.tradopay.volley.Interfaces
import com.solbevo.tradopay.volley.Url
import com.solbevo.tradopay.volley.VolleyRequests
import com.solbevo.tradopay.volley.models.CategoriesItem
import com.solbevo.tradopay.volley.models.Model

class AppCategoriesConnection(val attain: Attain, val model: Model?, val liveData: MutableLiveData<List<CategoriesItem>>): Interfaces.Connection {

    override fun onConnect() {
        // The safe call skips queuing when BaseController.instance is null, leaving liveData
        // unchanged.
        BaseController.instance?.addToRequestQueue(VolleyRequests(Url.categories, model, AppCategoriesCallback(this),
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
