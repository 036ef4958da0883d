/*
 * Sends the model to Url.deletestoreproduct through Attain.baseController's queue, and results
 * reach liveData through the delete callback and error listener built around this connection.
 */
package com.solbevo.tradopay.repo

import androidx.lifecycle.MutableLiveData
import com.solbevo.tradopay.volley.Interfaces
import com.solbevo.tradopay.volley.Url
import com.solbevo.tradopay.volley.VolleyRequests
import com.solbevo.tradopay.volley.models.Model

class DeleteAppProductsConnection(val attain:Attain, val model: Model, val liveData: MutableLiveData<Boolean>): Interfaces.Connection {
    override fun onConnect() {
        Attain.baseController?.addToRequestQueue(VolleyRequests(Url.deletestoreproduct,model,DeleteAppProductsCallback(this),DeleteAppProductsErrorListener(this)))
    }

    override fun onFailure() {
        // The callback and error listener post false, but this path posts null.
        liveData.value = null
    }

}
