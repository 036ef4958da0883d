package com.solbevo.tradopay.repo

import com.android.volley.VolleyError

class DeleteAppProductsErrorListener(private val connection:DeleteAppProductsConnection): com.android.volley.Response.ErrorListener {
    override fun onErrorResponse(e: VolleyError) {
        // Prints the error to stdout, then posts false to match the callback's failure value.
        println(e)
        connection.liveData.value = false
    }

}
