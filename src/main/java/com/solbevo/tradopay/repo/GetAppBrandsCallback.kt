/*
 * Publishes the brand list from the data argument when state is true, and posts null to the
 * connection's LiveData on a false state or a failed request.
 */
package com.solbevo.tradopay.repo

import com.solbevo.tradopay.volley.Interfaces
import com.solbevo.tradopay.volley.models.Data
import com.solbevo.tradopay.volley.models.Response

class GetAppBrandsCallback(private val connection:GetAppBrandsConnection):Interfaces.Callback {
    override fun failed(display: String?, logout: Boolean, versionChange: Boolean) {
        Attain.faild(display,logout,versionChange,connection.attain.context)
        connection.liveData.value = null
    }

    override fun success(response: Response?, data: Data?, state: Boolean) {
        if(state){
            // A null data also posts null, so observers cannot tell it apart from a failure.
            connection.liveData.value = data?.brands
        }else{
            connection.liveData.value = null
        }
    }
}
