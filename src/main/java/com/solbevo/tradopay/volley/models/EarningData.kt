/*
 * Gson-mapped payload pairing a day's earning text with its list of earning entries.
 */
package com.solbevo.tradopay.volley.models

import com.google.gson.annotations.SerializedName

data class EarningData(

	@SerializedName("day_earning")
	val dayEarning: String? = null,

	@SerializedName("earning_list")
	val earningList: List<EarningListItem>? = null
)
