package com.solbevo.tradopay.repo

import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.gson.GsonBuilder

class UpdateStocksConnectionErrorListener(private val connection: UpdateStocksConnection) : Response.ErrorListener {
    /**
     * Prints the error as pretty JSON to stdout, then posts null like the other failure paths.
     */
    override fun onErrorResponse(e: VolleyError?) {
        val gson = GsonBuilder().setPrettyPrinting().create()
        val prettyJson = gson.toJson(e)
        println(prettyJson)
        connection.liveData.value = null
    }
}
