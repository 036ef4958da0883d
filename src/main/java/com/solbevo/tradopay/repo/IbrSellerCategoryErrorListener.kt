package com.solbevo.tradopay.repo

import com.android.volley.Response
import com.android.volley.VolleyError

internal class IbrSellerCategoryErrorListener(private val connection: IbrSellerCategoryConnection) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) {
        // The printed error text is the only trace kept.
        println(error)
        connection.liveData?.value = null
    }
}
