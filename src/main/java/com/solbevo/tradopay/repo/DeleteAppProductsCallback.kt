/*
 * Reports the product-delete outcome as a Boolean: the server's state on success, or false when
 * the request fails.
 */
package com.solbevo.tradopay.repo

import com.solbevo.tradopay.volley.Interfaces
import com.solbevo.tradopay.volley.models.Data
import com.solbevo.tradopay.volley.models.Response

class DeleteAppProductsCallback(private val connection:DeleteAppProductsConnection): Interfaces.Callback {
    override fun failed(display: String?, logout: Boolean, versionChange: Boolean) {
        Attain.faild(display,logout,versionChange,connection.attain.context)
        // Posts false rather than null, so this callback only ever gives observers true or false.
        connection.liveData.value = false
    }

    override fun success(response: Response?, data: Data?, state: Boolean) {
        connection.liveData.value = state
    }
}
