package com.solbevo.tradopay.repo

import com.android.volley.VolleyError

class GetAppBrandsErrorListener(private val connection:GetAppBrandsConnection):com.android.volley.Response.ErrorListener {
    override fun onErrorResponse(e: VolleyError) {
        // Logs the error to stdout, then posts null.
        println(e)
        connection.liveData.value = null
    }

}
