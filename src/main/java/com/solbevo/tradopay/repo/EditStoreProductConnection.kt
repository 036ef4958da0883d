/*
 * Submits the model to Url.editstoreproduct on the queue held by BaseController.instance, paired
 * with a callback and error listener that write into liveData.
 */
package com.solbevo.tradopay.repo

import androidx.lifecycle.MutableLiveData
import com.solbevo.tradopay.application.BaseController
import com.solbevo.tradopay.volley.Interfaces
import com.solbevo.tradopay.volley.Url
import com.solbevo.tradopay.volley.VolleyRequests
import com.solbevo.tradopay.volley.models.Data
import com.solbevo.tradopay.volley.models.Model

class EditStoreProductConnection(val attain:Attain, val model: Model, val liveData: MutableLiveData<Data>): Interfaces.Connection {
    override fun onConnect() {
        // When BaseController.instance is null, the request is dropped and liveData keeps its
        // previous value.
        BaseController.instance?.addToRequestQueue(VolleyRequests(Url.editstoreproduct,model,EditStoreProductCallback(this),
            EditStoreProductErrorListener(this)))
    }

    override fun onFailure() {
        liveData.value = null
    }

}
