package com.solbevo.tradopay.repo

import com.android.volley.VolleyError
import com.google.gson.GsonBuilder

class GetAdminProductsErrorListener(private val connection:GetAdminProductsConnection): com.android.volley.Response.ErrorListener {
    override fun onErrorResponse(e: VolleyError) {
        // Logs the VolleyError to stdout as pretty JSON; observers then receive null.
        val arr = GsonBuilder().setPrettyPrinting().create().toJson(e)
        println(arr)
        connection.liveData.value = null
    }

}
