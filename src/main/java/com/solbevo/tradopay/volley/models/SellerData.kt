/*
 * Gson-mapped seller and store profile: contact details, store name and image, an address over two
 * lines with city, district, state, pincode and post office, coordinates and a service status.
 */
package com.solbevo.tradopay.volley.models

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable String, so latitude and longitude must be parsed before any numeric
 * use; service_status keeps the JSON's snake_case name.
 */
data class SellerData(

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("mobile")
	val mobile: String? = null,

	@field:SerializedName("email")
	val email: String? = null,

	@field:SerializedName("store_name")
	val storeName: String? = null,

	@field:SerializedName("store_image")
	val storeImage: String? = null,

	@field:SerializedName("address")
	val address: String? = null,

	@field:SerializedName("address2")
	val address2: String? = null,

	@field:SerializedName("city")
	val city: String? = null,

	@field:SerializedName("district_name")
	val districtName: String? = null,

	@field:SerializedName("state_name")
	val stateName: String? = null,

	@field:SerializedName("pincode")
	val pincode: String? = null,

	@field:SerializedName("post_office")
	val postOffice: String? = null,

	@field:SerializedName("latitude")
	val latitude: String? = null,

	@field:SerializedName("longitude")
	val longitude: String? = null,

	@field:SerializedName("service_status")
	val service_status: String? = null
)
