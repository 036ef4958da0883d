/*
 * Requests sizes from Url.sizes with the given model and routes both outcomes into a
 * List<SizesItem> LiveData through its callback and error listener.
 */
package com.solbevo.tradopay.repo

import androidx.lifecycle.MutableLiveData
import com.solbevo.tradopay.volley.Interfaces
import com.solbevo.tradopay.volley.Url
import com.solbevo.tradopay.volley.VolleyRequests
import com.solbevo.tradopay.volley.models.SizesItem
import com.solbevo.tradopay.volley.models.Model

class AppAvailableSizesConnection(val attain: Attain,val model:Model,val liveData: MutableLiveData<List<SizesItem>>):Interfaces.Connection {
    override fun onConnect() {
        // Nothing is sent, and liveData is not touched, when Attain.baseController is null.
        Attain.baseController?.addToRequestQueue(VolleyRequests(Url.sizes,model,AppAvailableSizesCallback(this),AppAvailableSizesErrorListener(this)))
    }

    override fun onFailure() {
        liveData.value = null
    }
}
