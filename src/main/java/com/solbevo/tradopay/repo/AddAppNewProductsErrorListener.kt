package com.solbevo.tradopay.repo

import com.android.volley.VolleyError

class AddAppNewProductsErrorListener(private val connection:AddAppNewProductsConnection): com.android.volley.Response.ErrorListener {
    override fun onErrorResponse(e: VolleyError) {
        // Prints the VolleyError to stdout, then observers receive null.
        println(e)
        connection.liveData.value = null
    }

}
