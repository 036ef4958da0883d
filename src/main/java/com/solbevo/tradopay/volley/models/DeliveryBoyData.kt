/*
 * Gson-mapped id, name, mobile, image link and vehicle number for DeliveryBoyData; every field is
 * a nullable String, and a key missing from the JSON leaves null.
 */
package com.solbevo.tradopay.volley.models

import com.google.gson.annotations.SerializedName

data class DeliveryBoyData(

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("mobile")
	val mobile: String? = null,

	@field:SerializedName("image_link")
	val imageLink: String? = null,

	@field:SerializedName("vehicle_no")
	val vehicleNo: String? = null
)
