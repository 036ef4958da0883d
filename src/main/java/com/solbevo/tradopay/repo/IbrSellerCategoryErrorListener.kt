package com.solbevo.tradopay.repo

import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.gson.GsonBuilder

internal class IbrSellerCategoryErrorListener(private val connection: IbrSellerCategoryConnection) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) {
        // A fresh Gson is built per error, and the printed JSON is the only trace kept.
        val gson = GsonBuilder().setPrettyPrinting().create()
        println(gson.toJson(error))
        connection.liveData?.value = null
    }
}
