/*
 * Publishes the result of a seller-category request into connection.liveData. Success with state
 * true publishes the category list, while a false state or a failure publishes null; failures are
 * also passed to Attain.Companion.faild.
 */
package com.solbevo.tradopay.repo

import com.solbevo.tradopay.volley.Interfaces
import com.solbevo.tradopay.volley.models.Data
import com.solbevo.tradopay.volley.models.Response

internal class IbrSellerCategoryCallback(private val connection: IbrSellerCategoryConnection) : Interfaces.Callback {
    override fun failed(display: String?, logout: Boolean, versionChange: Boolean) {
        Attain.Companion.faild(display, logout, versionChange, connection.attain.context)
        // Because liveData is reached with ?., a connection that holds no liveData makes every
        // assignment here do nothing.
        connection.liveData?.value = null
    }

    override fun success(response: Response?, data: Data?, state: Boolean) {
        if (!state) {
            connection.liveData?.value = null
        } else {
            connection.liveData?.value = response?.data?.categories
        }
    }
}
