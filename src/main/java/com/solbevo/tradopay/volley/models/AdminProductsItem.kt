package com.solbevo.tradopay.volley.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A catalogue product; passed between screens as a Serializable argument.
 */
data class AdminProductsItem(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("img_link")
    val imgLink: String? = null,
    @SerializedName("stock_type")
    val stockType: String? = null,
    @SerializedName("sizes")
    val sizes: List<SizesItem>? = null
) : Serializable
