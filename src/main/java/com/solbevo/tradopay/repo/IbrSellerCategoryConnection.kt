package com.solbevo.tradopay.repo

import androidx.lifecycle.MutableLiveData
import com.solbevo.tradopay.application.BaseController
import com.solbevo.tradopay.volley.Interfaces
import com.solbevo.tradopay.volley.Url
import com.solbevo.tradopay.volley.VolleyRequests
import com.solbevo.tradopay.volley.models.CategoriesItem
import com.solbevo.tradopay.volley.models.Model

/**
 * Queues the seller-category request and reports through liveData, where null always means no
 * usable result. Its callback and error listener report there; liveData must be non-null because
 * onFailure dereferences it with !!.
 */
class IbrSellerCategoryConnection internal constructor(
    internal val attain: Attain,
    private val model: Model,
    internal val liveData: MutableLiveData<List<CategoriesItem>>?
) : Interfaces.Connection {
    override fun onConnect() {
        // Without a BaseController instance nothing is queued and liveData keeps its old value.
        if (BaseController.instance != null)
            BaseController.instance!!.addToRequestQueue(VolleyRequests(Url.ibrsellercategory,
                model,
                IbrSellerCategoryCallback(this),
                IbrSellerCategoryErrorListener(this)))
    }

    override fun onFailure() {
        liveData!!.value = null
    }
}
