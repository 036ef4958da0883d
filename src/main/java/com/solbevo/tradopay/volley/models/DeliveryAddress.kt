package com.solbevo.tradopay.volley.models

import com.google.gson.annotations.SerializedName

data class DeliveryAddress(

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("address")
	val address: String? = null,

	@field:SerializedName("city")
	val city: String? = null,

	@field:SerializedName("pincode")
	val pincode: String? = null,

	@field:SerializedName("latitude")
	val latitude: String? = null,

	@field:SerializedName("longitude")
	val longitude: String? = null
) {
	/**
	 * The address line shown on order rows: address, city and pincode, skipping blank parts.
	 */
	fun toLocation(): String {
		return listOf(address, city, pincode).filterNot { it.isNullOrBlank() }.joinToString(", ")
	}
}
