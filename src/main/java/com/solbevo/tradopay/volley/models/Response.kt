/*
 * Maps the top-level reply envelope: an integer status, a message, display text, a version and a
 * nested Data payload, each null when its key is missing.
 */
package com.solbevo.tradopay.volley.models

import com.google.gson.annotations.SerializedName
import org.json.JSONObject

data class Response(

	@field:SerializedName("data")
	val data: Data? = null,

	@field:SerializedName("display")
	val display: String? = null,

	@field:SerializedName("message")
	val message: String? = null,

	@field:SerializedName("version")
	val version: String? = null,

	@field:SerializedName("status")
	val status: Int? = null
) : JSONObject()
