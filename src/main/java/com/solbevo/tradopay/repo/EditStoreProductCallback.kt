/*
 * Delivers the edit-store-product reply to a Data LiveData: the data argument when state is true,
 * or null when state is false or the request fails.
 */
package com.solbevo.tradopay.repo

import com.solbevo.tradopay.volley.Interfaces
import com.solbevo.tradopay.volley.models.Data
import com.solbevo.tradopay.volley.models.Response

class EditStoreProductCallback(private val connection:EditStoreProductConnection): Interfaces.Callback {
    override fun failed(display: String?, logout: Boolean, versionChange: Boolean) {
        Attain.faild(display,logout,versionChange,connection.attain.context)
        connection.liveData.value = null
    }

    override fun success(response: Response?, data: Data?, state: Boolean) {
        if(state) {
            // Uses the data argument, not response.data as the add-store-product callback does.
            connection.liveData.value = data
        }else{
            connection.liveData.value = null
        }
    }
}
