/*
 * Handles Volley errors for NewOrdersConnection by printing the error and setting its liveData to
 * null.
 */
package com.solbevo.tradopay.repo

import com.android.volley.Response
import com.android.volley.VolleyError

internal class NewOrdersErrorListener(val connection: NewOrdersConnection): Response.ErrorListener
{
    override fun onErrorResponse(error: VolleyError) {

        println(error)
        connection.liveData.value = null
    }
}
