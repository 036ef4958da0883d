/*
 * Turns the server reply into a liveData value. A true state posts a newly constructed Data(). A
 * false state, or a failed call after Attain.faild runs, posts null.
 */
package com.solbevo.tradopay.repo

import com.solbevo.tradopay.volley.Interfaces
import com.solbevo.tradopay.volley.models.Data
import com.solbevo.tradopay.volley.models.Response

class UpdatePriceConnectionCallback(private val connection: UpdatePriceConnection) : Interfaces.Callback {
    override fun success(response: Response?, data: Data?, state: Boolean) {
        if (state){
            // The incoming data argument is not passed on, so observers learn only that the update
            // succeeded.
            connection.liveData.value = Data()
        } else {
            connection.liveData.value = null
        }
    }
    override fun failed(display: String?, logout: Boolean, versionChange: Boolean) {
        Attain.faild(display, logout, versionChange, connection.attain.context)
        connection.liveData.value = null
    }
}
