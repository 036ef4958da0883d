/*
 * Gson-mapped earning entry with a helper that reformats its delivery date.
 */
package com.solbevo.tradopay.volley.models

import com.google.gson.annotations.SerializedName

data class EarningList  (
    @SerializedName("order_code")
    val order_code: String? = null,

    @SerializedName("delivery_date")
    val delivery_date: String? = null,

    @SerializedName("seller_amount")
    val seller_amount: String? = null,

    @SerializedName("amount")
    val amount: String? = null,

    @SerializedName("items")
    val items:List<Items>?=null
)
{
    fun deliveryDateSplit() : String{
        // Null gives "null"; each space becomes a newline, so "a b" becomes two lines.
        return delivery_date.toString().replace(" ","\n")
    }
}
