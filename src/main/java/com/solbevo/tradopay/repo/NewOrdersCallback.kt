/*
 * A standalone callback that writes into the given NewOrdersConnection's liveData and reports
 * failures through that connection's attain context.
 */
package com.solbevo.tradopay.repo

import com.solbevo.tradopay.volley.Interfaces
import com.solbevo.tradopay.volley.models.Data
import com.solbevo.tradopay.volley.models.Response

internal class NewOrdersCallback(val connection: NewOrdersConnection): Interfaces.Callback
{
    override fun failed(display: String?, logout: Boolean, versionChange: Boolean) {
        Attain.faild(display, logout, versionChange, connection.attain.context)
        connection.liveData.value = null
    }

    override fun success(response: Response?, data: Data?, state: Boolean) {
        if (!state)
        {
            connection.liveData.value = null
        }
        else
        {
            // Posts the newOrders field of the response, or null if the response or its data is
            // null.
            connection.liveData.value = response?.data?.newOrders
        }
    }
}
