/*
 * Holds a label/value pair read from JSON and formats the label for display.
 */
package com.solbevo.tradopay.volley

import com.google.gson.annotations.SerializedName

data class TopbarItem(

		@SerializedName("item")
	val item: String? = null,

		@SerializedName("value")
	val value: String? = null
) {
	fun textValue(): String {
		// "total_sales" becomes "Total sales".
		return item.toString().replace("_", " ",false).capitalize()
	}
}
