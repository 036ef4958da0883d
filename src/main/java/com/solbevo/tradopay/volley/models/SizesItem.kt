package com.solbevo.tradopay.volley.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable because AdminProductsItem, which is passed as an argument, holds a list of these.
 */
data class SizesItem(
    @SerializedName("size_id")
    val sizeId: String? = null,
    @SerializedName("size_name")
    val sizeName: String? = null
) : Serializable
