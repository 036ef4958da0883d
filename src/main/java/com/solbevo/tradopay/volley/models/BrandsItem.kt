/*
 * Gson-mapped brand; BrandSelectedCallback keeps the item and shows its name.
 */
package com.solbevo.tradopay.volley.models

import com.google.gson.annotations.SerializedName

data class BrandsItem(

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("name")
	val name: String? = null
)
