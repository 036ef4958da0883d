/*
 * Queues a stock update for model at Url.stockupdate. Its callback and error listener then post
 * into liveData either the first returned StoreProductsItem or null.
 */
package com.solbevo.tradopay.repo

import androidx.lifecycle.MutableLiveData

import com.solbevo.tradopay.volley.Interfaces
import com.solbevo.tradopay.volley.Url
import com.solbevo.tradopay.volley.VolleyRequests
import com.solbevo.tradopay.volley.models.Model
import com.solbevo.tradopay.volley.models.StoreProductsItem

class UpdateStocksConnection
internal constructor(val attain : Attain, val model: Model, val liveData: MutableLiveData<StoreProductsItem>)
    : Interfaces.Connection{
    override fun onConnect() {
        // If Attain.baseController is null, no request is queued and liveData keeps its previous
        // value.
        Attain.baseController?.addToRequestQueue(
            VolleyRequests(
                Url.stockupdate,
                model,
                UpdateStocksConnectionCallback(this),
                UpdateStocksConnectionErrorListener(this)
            )
        )
    }

    override fun onFailure() {
        liveData.value = null
    }
}
