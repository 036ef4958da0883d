/*
 * Posts the state flag as it is on success. A false state therefore looks the same as a failed
 * call, which posts false after Attain.faild runs.
 */
package com.solbevo.tradopay.repo

import com.solbevo.tradopay.volley.Interfaces
import com.solbevo.tradopay.volley.models.Data
import com.solbevo.tradopay.volley.models.Response

class UpdateTimeWorkConnectionCallback(private val connection: UpdateTimeWorkConnection) : Interfaces.Callback {
    override fun success(response: Response?, data: Data?, state: Boolean) {
        connection.liveData.value = state
    }
    override fun failed(display: String?, logout: Boolean, versionChange: Boolean) {
        Attain.faild(display, logout, versionChange, connection.attain.context)
        connection.liveData.value = false
    }
}
