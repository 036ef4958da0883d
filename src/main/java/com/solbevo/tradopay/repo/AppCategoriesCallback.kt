/*
 * Handles the categories request by writing response.data.categories to the connection's LiveData
 * on a true state, and null on a false state or a failure.
 */
package com.solbevo.tradopay.repo

import com.solbevo.tradopay.volley.Interfaces
import com.solbevo.tradopay.volley.models.Data
import com.solbevo.tradopay.volley.models.Response

class AppCategoriesCallback(private val connection:AppCategoriesConnection):Interfaces.Callback {
    override fun failed(display: String?, logout: Boolean, versionChange: Boolean) {
        Attain.faild(display,logout,versionChange,connection.attain.context)
        connection.liveData.value = null
    }

    override fun success(response: Response?, data: Data?, state: Boolean) {
        if(!state) {
            connection.liveData.value = null
        }else{
            // A null at either link of response?.data?.categories leaves observers with null.
            connection.liveData.value = response?.data?.categories
        }
    }

}
