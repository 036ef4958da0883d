/*
 * Handles Volley errors for the work time update by printing them and posting false.
 */
package com.solbevo.tradopay.repo

import com.android.volley.Response
import com.android.volley.VolleyError

class UpdateTimeWorkConnectionErrorListener(private val connection: UpdateTimeWorkConnection) : Response.ErrorListener {
    override fun onErrorResponse(e: VolleyError?) {
        println(e)
        connection.liveData.value = false
    }
}
