/*
 * Maps the add-store-product reply onto a Data LiveData: the response's data object when state is
 * true, and null when state is false or the request fails.
 */
package com.solbevo.tradopay.repo

import com.solbevo.tradopay.volley.Interfaces
import com.solbevo.tradopay.volley.models.Data
import com.solbevo.tradopay.volley.models.Response

class AddAppStoreProductCallback(private val connection:AddAppStoreProductConnection): Interfaces.Callback {
    override fun failed(display: String?, logout: Boolean, versionChange: Boolean) {
        Attain.faild(display,logout,versionChange,connection.attain.context)
        connection.liveData.value = null
    }

    override fun success(response: Response?, data: Data?, state: Boolean) {
        if(!state) {
            connection.liveData.value = null
        }else{
            // Takes data from response rather than from the separate data argument, so a null
            // response also yields null.
            connection.liveData.value = response?.data
        }
    }
}
