package com.solbevo.tradopay.volley.models

import com.google.gson.annotations.SerializedName

/**
 * A time range sent with a product; the screens fill it in as the user picks times.
 */
data class AvailableTimes(
    @SerializedName("start_time")
    var start_time: String? = null,
    @SerializedName("end_time")
    var end_time: String? = null
)
