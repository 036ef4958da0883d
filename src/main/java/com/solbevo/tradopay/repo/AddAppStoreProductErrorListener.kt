package com.solbevo.tradopay.repo

import com.android.volley.VolleyError
import com.google.gson.GsonBuilder

class AddAppStoreProductErrorListener(private val connection:AddAppStoreProductConnection): com.android.volley.Response.ErrorListener {
    override fun onErrorResponse(e: VolleyError) {
        // Prints the VolleyError to stdout as pretty JSON, then posts null.
        val arr = GsonBuilder().setPrettyPrinting().create().toJson(e)
        println(arr)
        connection.liveData.value = null
    }

}
