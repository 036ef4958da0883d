package com.solbevo.tradopay.repo

import com.android.volley.VolleyError
import com.google.gson.GsonBuilder

class DeleteAppProductsErrorListener(private val connection:DeleteAppProductsConnection): com.android.volley.Response.ErrorListener {
    override fun onErrorResponse(e: VolleyError) {
        // Prints the error to stdout as pretty JSON, then posts false to match the callback's
        // failure value.
        val arr = GsonBuilder().setPrettyPrinting().create().toJson(e)
        println(arr)
        connection.liveData.value = false
    }

}
