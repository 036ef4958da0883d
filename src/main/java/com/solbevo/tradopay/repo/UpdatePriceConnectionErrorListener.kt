package com.solbevo.tradopay.repo

import com.android.volley.Response
import com.android.volley.VolleyError

class UpdatePriceConnectionErrorListener(private val connection: UpdatePriceConnection) : Response.ErrorListener {
    /**
     * Prints the error to stdout, then posts null as the failure signal.
     */
    override fun onErrorResponse(e: VolleyError?) {
        println(e)
        connection.liveData.value = null
    }
}
