/*
 * Holds one store product record as Gson reads it from JSON, with each property bound to a key
 * through its SerializedName annotation. Every property is nullable and defaults to null, so a key
 * that is missing from the JSON leaves that property null. Nested lists carry time slots, delivery
 * times and size, stock and price rows. Java serialization of an instance works only if those
 * element types are Serializable too.
 */
package com.solbevo.tradopay.volley.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson matches on the SerializedName strings, not on the property names. Renaming a property keeps
 * parsing intact, but editing an annotation string changes which JSON key is read. Quantities such
 * as stock and commission are kept as strings, while rating, spotDelivery and slotDelivery are
 * Int, so a non-numeric JSON value in those three makes parsing fail. List elements are nullable
 * because a JSON null inside an array comes through as a null entry.
 */
data class StoreProductsItem(
    @SerializedName("delivery_slots")
    val deliverySlots: String? = null,
    @SerializedName("name_local")
    val nameLocal: String? = null,
    @SerializedName("subcategory_local")
    val subcategoryLocal: String? = null,
    @SerializedName("available_sizes")
    val availableSizes: String? = null,
    @SerializedName("available_times")
    val available_times: ArrayList<AvailTimes>? = null,
    @SerializedName("rating")
    val rating: Int? = null,
    @SerializedName("product_status")
    val productStatus: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("delivery_times")
    val deliveryTimes: List<DeliveryTimesItem?>? = null,
    @SerializedName("subcategory_id")
    val subcategoryId: String? = null,
    @SerializedName("category_id")
    val categoryId: String? = null,
    @SerializedName("store_name")
    val storeName: String? = null,
    @SerializedName("commission")
    val commission: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("category_local")
    val categoryLocal: String? = null,
    @SerializedName("stock")
    val stock: String? = null,
    @SerializedName("brand")
    val brand: String? = null,
    @SerializedName("seller_id")
    val sellerId: String? = null,
    @SerializedName("commission_type")
    val commissionType: String? = null,
    @SerializedName("sprdtid")
    val sprdtid: String? = null,
    @SerializedName("size_type")
    val sizeType: String? = null,
    @SerializedName("img_link")
    val imgLink: String? = null,
    @SerializedName("delivery_note")
    val deliveryNote: String? = null,
    @SerializedName("spot_delivery")
    val spotDelivery: Int? = null,
    @SerializedName("slot_delivery")
    val slotDelivery: Int? = null,
    @SerializedName("brand_id")
    val brandId: String? = null,
    @SerializedName("stock_type")
    val stockType: String? = null,
    @SerializedName("size_stock_price")
    val sizeStockPrice: List<SizeStockPriceItem?>? = null,
    @SerializedName("daily_product")
    val dailyProduct: String? = null,
    @SerializedName("veg_non")
    val vegNon: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("category")
    val category: String? = null,
    @SerializedName("subcategory")
    val subcategory: String? = null,
    @SerializedName("spot_times")
    val spotTimes: List<SpotTimesItem?>? = null,
    @SerializedName("status")
    val status: String? = null
) :Serializable
