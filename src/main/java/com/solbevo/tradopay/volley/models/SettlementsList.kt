/*
 * One settlement's date and amount, both strings, shown by SettlementsAdapter.
 */
package com.solbevo.tradopay.volley.models

import com.google.gson.annotations.SerializedName

data class SettlementsList(

	@field:SerializedName("date")
	val date: String? = null,

	@field:SerializedName("amount")
	val amount: String? = null
)
