/*
 * Holds one sub-category record built by Gson, mapping snake_case JSON keys such as name_local and
 * img_link onto Kotlin properties.
 */
package com.solbevo.tradopay.volley.models

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable String, so ids and status arrive as text.
 */
data class SubCategoriesItem(

	@field:SerializedName("name_local")
	val nameLocal: String? = null,

	@field:SerializedName("img_link")
	val imgLink:String? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("description")
	val description: String? = null,

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("category")
	val category: String? = null,

	@field:SerializedName("status")
	val status: String? = null
)
