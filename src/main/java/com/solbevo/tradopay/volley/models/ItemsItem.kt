/*
 * Carries the same seven JSON keys as Items, but the SerializedName annotations map them onto
 * camelCase properties, so renaming a property does not change which key it reads.
 */
package com.solbevo.tradopay.volley.models

import com.google.gson.annotations.SerializedName

data class ItemsItem(
    @SerializedName("name_local")
    val nameLocal: String? = null,
    @SerializedName("product_size")
    val productSize: String? = null,
    @SerializedName("ecom_product_id")
    val ecomProductId: String? = null,
    @SerializedName("product_size_id")
    val productSizeId: String? = null,
    @SerializedName("product_name")
    val productName: String? = null,
    @SerializedName("seller_product_id")
    val sellerProductId: String? = null,
    @SerializedName("product_quantity")
    val productQuantity: String? = null
)
