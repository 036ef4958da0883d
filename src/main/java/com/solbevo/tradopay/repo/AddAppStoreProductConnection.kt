/*
 * Posts the model to Url.addstoreproduct via BaseController.instance, with a callback and error
 * listener that hold this connection so they can reach liveData and attain's context.
 */
package com.solbevo.tradopay.repo

import androidx.lifecycle.MutableLiveData
import com.solbevo.tradopay.application.BaseController
import com.solbevo.tradopay.volley.Interfaces
import com.solbevo.tradopay.volley.Url
import com.solbevo.tradopay.volley.VolleyRequests
import com.solbevo.tradopay.volley.models.Data
import com.solbevo.tradopay.volley.models.Model

class AddAppStoreProductConnection(val attain:Attain,val model: Model, val liveData: MutableLiveData<Data>): Interfaces.Connection {
    override fun onConnect() {
        // A null BaseController.instance skips the request entirely, so liveData gets no value.
        BaseController.instance?.addToRequestQueue(VolleyRequests(Url.addstoreproduct,model,AddAppStoreProductCallback(this),
            AddAppStoreProductErrorListener(this)))
    }

    override fun onFailure() {
        liveData.value = null
    }

}
