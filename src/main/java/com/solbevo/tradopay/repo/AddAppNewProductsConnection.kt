/*
 * Sends the model to Url.addnewproduct through the shared request queue, with a callback and error
 * listener that write the result back to liveData.
 */
package com.solbevo.tradopay.repo

import androidx.lifecycle.MutableLiveData
import com.solbevo.tradopay.volley.Interfaces
import com.solbevo.tradopay.volley.Url
import com.solbevo.tradopay.volley.VolleyRequests
import com.solbevo.tradopay.volley.models.Model

class AddAppNewProductsConnection(val attain:Attain,val model:Model,val liveData: MutableLiveData<Boolean>): Interfaces.Connection {
    override fun onConnect() {
        // If Attain.baseController is null, nothing is queued and liveData is left unchanged.
        Attain.baseController?.addToRequestQueue(VolleyRequests(Url.addnewproduct,model,AddAppNewProductsCallback(this),AddAppNewProductsErrorListener(this)))
    }

    override fun onFailure() {
        liveData.value = null
    }

}
