package com.solbevo.tradopay.repo

import com.solbevo.tradopay.volley.Interfaces
import com.solbevo.tradopay.volley.models.Data
import com.solbevo.tradopay.volley.models.Response

class UpdateStocksConnectionCallback(private val connection: UpdateStocksConnection) : Interfaces.Callback {
    /**
     * A false state posts null even when data is present. Only a true state delivers the first
     * element of storeProducts, or null when the list is empty.
     */
    override fun success(response: Response?, data: Data?, state: Boolean) {
        if (state){
            connection.liveData.value = data?.storeProducts?.firstOrNull()
        } else {
            connection.liveData.value = null
        }
    }
    /**
     * Attain.faild runs before null is posted, so its logout or versionChange handling comes
     * first.
     */
    override fun failed(display: String?, logout: Boolean, versionChange: Boolean) {
        Attain.faild(display, logout, versionChange, connection.attain.context)
        connection.liveData.value = null
    }
}
