package com.solbevo.tradopay.repo

import com.android.volley.VolleyError

class GetAdminProductsErrorListener(private val connection:GetAdminProductsConnection): com.android.volley.Response.ErrorListener {
    override fun onErrorResponse(e: VolleyError) {
        // Logs the VolleyError to stdout; observers then receive null.
        println(e)
        connection.liveData.value = null
    }

}
