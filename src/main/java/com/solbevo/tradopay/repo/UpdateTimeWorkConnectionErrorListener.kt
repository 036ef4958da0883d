package com.solbevo.tradopay.repo

import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.gson.GsonBuilder

class UpdateTimeWorkConnectionErrorListener(private val connection: UpdateTimeWorkConnection) : Response.ErrorListener {
    /**
     * A network error posts false, not null, which matches failed rather than onFailure.
     */
    override fun onErrorResponse(e: VolleyError?) {
        val gson = GsonBuilder().setPrettyPrinting().create()
        val prettyJson = gson.toJson(e)
        println(prettyJson)
        connection.liveData.value = false
    }
}
