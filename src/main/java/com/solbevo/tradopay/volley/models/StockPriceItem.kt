/*
 * Gson maps the JSON keys "price", "size_id" and "stock" onto these fields.
 */
package com.solbevo.tradopay.volley.models

import com.google.gson.annotations.SerializedName

/**
 * All values stay strings, and each is null when its key is missing.
 */
data class StockPriceItem(
    @SerializedName("price")
    val price: String? = null,
    @SerializedName("size_id")
    val sizeId: String? = null,
    @SerializedName("stock")
    val stock: String? = null
)
