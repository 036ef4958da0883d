package com.solbevo.tradopay.repo

import com.android.volley.VolleyError

class EditStoreProductErrorListener(private val connection:EditStoreProductConnection): com.android.volley.Response.ErrorListener {
    override fun onErrorResponse(e: VolleyError) {
        // Logs the VolleyError to stdout; observers then receive null.
        println(e)
        connection.liveData.value = null
    }

}
