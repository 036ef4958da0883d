/*
 * Turns the outcome of the add-new-product request into a Boolean on the connection's LiveData:
 * the server's state flag on success, or null when the request fails.
 */
package com.solbevo.tradopay.repo

import com.solbevo.tradopay.volley.Interfaces
import com.solbevo.tradopay.volley.models.Data
import com.solbevo.tradopay.volley.models.Response

class AddAppNewProductsCallback(private val connection:AddAppNewProductsConnection): Interfaces.Callback {
    override fun failed(display: String?, logout: Boolean, versionChange: Boolean) {
        Attain.faild(display,logout,versionChange,connection.attain.context)
        // Null rather than false, so observers can tell a failed call from a server-reported false
        // state.
        connection.liveData.value = null
    }

    override fun success(response: Response?, data: Data?, state: Boolean) {
        connection.liveData.value = state
    }
}
