package com.solbevo.tradopay.repo

import com.android.volley.VolleyError

class AddAppStoreProductErrorListener(private val connection:AddAppStoreProductConnection): com.android.volley.Response.ErrorListener {
    override fun onErrorResponse(e: VolleyError) {
        // Prints the VolleyError to stdout, then posts null.
        println(e)
        connection.liveData.value = null
    }

}
