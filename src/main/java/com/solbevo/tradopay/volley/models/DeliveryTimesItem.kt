/*
 * Uses the same JSON keys as DeliverySlotsItem but is Serializable and a distinct type, so the two
 * never compare equal.
 */
package com.solbevo.tradopay.volley.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DeliveryTimesItem(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("slot_name")
    val slotName: String? = null,
    @SerializedName("start_time")
    val startTime: String? = null,
    @SerializedName("end_time")
    val endTime: String? = null
) : Serializable
