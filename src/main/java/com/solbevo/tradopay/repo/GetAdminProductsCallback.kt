/*
 * Turns the admin-products reply into the connection's Data LiveData, posting response.data when
 * state is true and null on a false state or a failure.
 */
package com.solbevo.tradopay.repo

import com.solbevo.tradopay.volley.Interfaces
import com.solbevo.tradopay.volley.models.Data
import com.solbevo.tradopay.volley.models.Response

class GetAdminProductsCallback(private val connection:GetAdminProductsConnection): Interfaces.Callback {
    override fun failed(display: String?, logout: Boolean, versionChange: Boolean) {
        // Attain.faild receives the message, the logout and versionChange flags and the context
        // before observers see null.
        Attain.faild(display,logout,versionChange,connection.attain.context)
        connection.liveData.value = null
    }

    override fun success(response: Response?, data: Data?, state: Boolean) {
        if(!state) {
            connection.liveData.value = null
        }else{
            connection.liveData.value = response?.data
        }
    }
}
