/*
 * Gson-mapped start and end times; read-only and Serializable, unlike AvailableTimes.
 */
package com.solbevo.tradopay.volley.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AvailTimes(
    @SerializedName("start_time")
    val start_time: String? = null,
    @SerializedName("end_time")
    val end_time: String? = null
) : Serializable
