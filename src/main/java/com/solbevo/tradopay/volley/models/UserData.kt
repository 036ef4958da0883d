/*
 * Holds a user's name, mobile, id and email as parsed from JSON.
 */
package com.solbevo.tradopay.volley.models

import com.google.gson.annotations.SerializedName

data class UserData(

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("mobile")
	val mobile: String? = null,

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("email")
	val email: String? = null
)
{
	/**
	 * Never null: a missing name becomes the text "null" through Kotlin's nullable toString().
	 */
	val userName:String
		get() = this.name.toString()
}
