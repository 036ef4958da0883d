package com.solbevo.tradopay.repo

import com.android.volley.VolleyError

class AppAvailableSizesErrorListener(private val connection:AppAvailableSizesConnection):com.android.volley.Response.ErrorListener {
    override fun onErrorResponse(e: VolleyError) {
        // Logs the error to stdout; observers then see null.
        println(e)
        connection.liveData.value = null
    }

}
