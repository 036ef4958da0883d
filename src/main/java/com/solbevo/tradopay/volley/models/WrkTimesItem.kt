/*
 * Holds a day's open time, close time and closed flag, without the id, seller or status fields
 * that WrkHrsItem carries.
 */
package com.solbevo.tradopay.volley.models

import com.google.gson.annotations.SerializedName

data class WrkTimesItem(

	@field:SerializedName("open_time")
	val openTime: String? = null,

	@field:SerializedName("closed")
	val closed: String? = null,

	@field:SerializedName("close_time")
	val closeTime: String? = null,

	@field:SerializedName("day")
	val day: String? = null
)
