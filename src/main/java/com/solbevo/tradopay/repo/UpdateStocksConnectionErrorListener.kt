package com.solbevo.tradopay.repo

import com.android.volley.Response
import com.android.volley.VolleyError

class UpdateStocksConnectionErrorListener(private val connection: UpdateStocksConnection) : Response.ErrorListener {
    /**
     * Prints the error to stdout, then posts null like the other failure paths.
     */
    override fun onErrorResponse(e: VolleyError?) {
        println(e)
        connection.liveData.value = null
    }
}
