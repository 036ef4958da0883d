/*
 * Holds one product line parsed by Gson, with each JSON key mapped to a property of the same name;
 * every value, quantity included, is a nullable String.
 */
package com.solbevo.tradopay.volley.models

import com.google.gson.annotations.SerializedName

/**
 * Keys absent from the JSON leave null.
 */
data class Items(
    @SerializedName("ecom_product_id")
    val ecom_product_id: String? = null,
    @SerializedName("seller_product_id")
    val seller_product_id: String? = null,
    @SerializedName("product_size_id")
    val product_size_id: String? = null,
    @SerializedName("product_quantity")
    val product_quantity: String? = null,
    @SerializedName("product_name")
    val product_name: String? = null,
    @SerializedName("product_size")
    val product_size: String? = null,
    @SerializedName("name_local")
    val name_local: String? = null
)
