/*
 * Holds a delivery slot's start and end time, filled by Gson.
 */
package com.solbevo.tradopay.volley.models

import com.google.gson.annotations.SerializedName

data class SlotData(

    @field:SerializedName("start_time")
    val startTime: String? = null,
    @field:SerializedName("end_time")
    val endTime: String? = null
){
    /**
     * A missing side prints as null, e.g. "null - 18:00".
     */
    override fun toString(): String {
        return "$startTime - $endTime"
    }
}
