/*
 * Gson-mapped size of a product with its price, stock and daily_autoupdate value, all nullable
 * strings; keyed by size_id like SizesItem, and Serializable.
 */
package com.solbevo.tradopay.volley.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SizeStockPriceItem(
    @SerializedName("size_id")
    val sizeId: String? = null,
    @SerializedName("size_name")
    val sizeName: String? = null,
    @SerializedName("size_price")
    val sizePrice: String? = null,
    @SerializedName("stock")
    val stock: String? = null,
    @SerializedName("daily_autoupdate")
    val daily_autoupdate: String? = null
) : Serializable
