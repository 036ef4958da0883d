/*
 * Requests brands from Url.brands with the given model and routes the reply into a
 * List<BrandsItem> LiveData through its callback and error listener.
 */
package com.solbevo.tradopay.repo

import androidx.lifecycle.MutableLiveData
import com.solbevo.tradopay.volley.Interfaces
import com.solbevo.tradopay.volley.Url
import com.solbevo.tradopay.volley.VolleyRequests
import com.solbevo.tradopay.volley.models.BrandsItem
import com.solbevo.tradopay.volley.models.Model

class GetAppBrandsConnection(val attain: Attain,val model:Model,val liveData: MutableLiveData<List<BrandsItem>>):Interfaces.Connection {
    override fun onConnect() {
        // Goes through Attain.baseController, so when that is null no request is made and liveData
        // stays as it was.
        Attain.baseController?.addToRequestQueue(VolleyRequests(Url.brands,model,GetAppBrandsCallback(this),GetAppBrandsErrorListener(this)))
    }

    override fun onFailure() {
        liveData.value = null
    }
}
