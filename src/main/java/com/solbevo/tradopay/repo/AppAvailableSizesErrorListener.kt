package com.solbevo.tradopay.repo

import com.android.volley.VolleyError
import com.google.gson.GsonBuilder

class AppAvailableSizesErrorListener(private val connection:AppAvailableSizesConnection):com.android.volley.Response.ErrorListener {
    override fun onErrorResponse(e: VolleyError) {
        // Logs the error to stdout as pretty JSON; observers then see null.
        val arr = GsonBuilder().setPrettyPrinting().create().toJson(e)
        println(arr)
        connection.liveData.value = null
    }

}
