package com.solbevo.tradopay.repo

import androidx.lifecycle.MutableLiveData
import com.android.volley.Response
import com.solbevo.tradopay.application.BaseController
import com.solbevo.tradopay.volley.Interfaces
import com.solbevo.tradopay.volley.Url
import com.solbevo.tradopay.volley.VolleyRequests
import com.solbevo.tradopay.volley.models.CategoriesItem
import com.solbevo.tradopay.volley.models.Data
import com.solbevo.tradopay.volley.models.Model

/**
 * Queues the seller-category request and reports through liveData, where null always means no
 * usable result. liveData must be non-null because every path dereferences it with !!.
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
                object : Interfaces.Callback {
                    override fun failed(display: String?, logout: Boolean, update: Boolean) {
                        // The message goes to Attain.faild before observers are told.
                        Attain.faild(display, logout, update, attain.context)
                        liveData!!.value = null
                    }

                    override fun success(response: com.solbevo.tradopay.volley.models.Response?, data: Data?, state: Boolean) {
                        if (state) {
                            liveData!!.value = data?.categories
                        } else {
                            liveData!!.value = null
                        }
                    }
                },
                Response.ErrorListener { volleyError ->
                    println(volleyError)
                    liveData!!.value =
                        null
                }))
    }

    override fun onFailure() {
        liveData!!.value = null
    }
}
