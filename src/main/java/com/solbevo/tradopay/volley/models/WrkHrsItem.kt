/*
 * Holds one day's opening and closing times for a seller, with a closed flag and status, all kept
 * as raw strings and never parsed into time or boolean types.
 */
package com.solbevo.tradopay.volley.models

import com.google.gson.annotations.SerializedName

data class WrkHrsItem(

	@field:SerializedName("day_name")
	val dayName: String? = null,

	@field:SerializedName("open_time")
	val openTime: String? = null,

	@field:SerializedName("closed")
	val closed: String? = null,

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("close_time")
	val closeTime: String? = null,

	@field:SerializedName("day")
	val day: String? = null,

	@field:SerializedName("seller_id")
	val sellerId: String? = null,

	@field:SerializedName("status")
	val status: String? = null
)
