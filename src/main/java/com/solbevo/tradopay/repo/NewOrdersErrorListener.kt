package com.solbevo.tradopay.repo

import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.gson.GsonBuilder

internal class NewOrdersErrorListener(val connection: NewOrdersConnection): Response.ErrorListener
{
    // Every Volley error ends with null on the connection's liveData.
    override fun onErrorResponse(error: VolleyError) {

        val gson = GsonBuilder().setPrettyPrinting().create()
        println(gson.toJson(error))
        connection.liveData.value = null
    }
}
