/*
 * Gson model pairing a size id with its new price, both as strings.
 */
package com.solbevo.tradopay.volley.models

import com.google.gson.annotations.SerializedName

data class NewPrice(
	@field:SerializedName("size_id")
	val size_id: String? = null,

	@field:SerializedName("new_price")
	val new_price: String? = null

)
