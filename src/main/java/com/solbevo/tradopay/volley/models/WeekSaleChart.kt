/*
 * Holds an earnings value, defaulting to "0", plus a nullable list of ListItem entries.
 */
package com.solbevo.tradopay.volley.models

import com.google.gson.annotations.SerializedName

data class WeekSaleChart(

	@field:SerializedName("earn")
	val earn: String? = "0",

	@field:SerializedName("list")
	val list: List<ListItem?>? = null
)
