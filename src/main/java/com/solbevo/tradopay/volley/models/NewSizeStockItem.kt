/*
 * Gson model pairing a size id with a new stock value, both nullable strings.
 */
package com.solbevo.tradopay.volley.models

import com.google.gson.annotations.SerializedName

data class NewSizeStockItem(

	@field:SerializedName("size_id")
	val sizeId: String? = null,

	@field:SerializedName("new_stock")
	val newStock: String? = null
)
