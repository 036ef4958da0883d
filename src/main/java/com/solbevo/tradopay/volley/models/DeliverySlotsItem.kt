/*
 * Gson-mapped slot: id, slot_name and start and end times, all nullable strings.
 */
package com.solbevo.tradopay.volley.models

import com.google.gson.annotations.SerializedName

data class DeliverySlotsItem(

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("slot_name")
	val slotName: String? = null,

	@field:SerializedName("start_time")
	val startTime: String? = null,

	@field:SerializedName("end_time")
	val endTime: String? = null
)
