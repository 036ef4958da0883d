/*
 * Holds one flat set of optional string fields and nested lists that Gson maps to and from JSON
 * objects. Each property's JSON key is the snake_case name in its SerializedName annotation. Every
 * property is nullable and defaults to null, so a key missing from the JSON leaves its property
 * null. A caller building an instance by hand can pass just the named arguments it needs. The
 * store-address and timing properties are var and can be changed after construction, while the
 * rest are val. Implementing Serializable lets an instance go through Java serialization, which
 * also serializes the items inside the nested lists.
 */
package com.solbevo.tradopay.volley.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The field: target puts SerializedName on the backing field, which Gson reads by reflection.
 * Without it, Kotlin attaches the annotation to the constructor parameter, and Gson's default
 * naming uses the property name, so postOffice would stop matching post_office. Numeric values
 * stay String because Gson's string adapter also accepts JSON numbers, so "limit": 10 becomes
 * "10". Java serialization throws NotSerializableException if a non-null element in stockPrice,
 * available_times, new_size_price, newSizeStock or wrkTimes is not Serializable.
 */
data class Model(


    @field:SerializedName("pincode")
    var pincode: String? = null,

    @field:SerializedName("address2")
    var address2: String? = null,

    @field:SerializedName("city")
    var city: String? = null,

    @field:SerializedName("latitude")
    var latitude: String? = null,

    @field:SerializedName("post_office")
    var postOffice: String? = null,

    @field:SerializedName("open_time")
    var openTime: String? = null,

    @field:SerializedName("close_time")
    var closeTime: String? = null,

    @field:SerializedName("store_pic")
    var storePic: String? = null,

    @field:SerializedName("district")
    var district: String? = null,

    @field:SerializedName("name")
    val name: String? = null,

    @field:SerializedName("store_name")
    var storeName: String? = null,

    @field:SerializedName("location")
    var location: String? = null,

    @field:SerializedName("state")
    var state: String? = null,

    @field:SerializedName("stock_type")
    val stockType: String? = null,

    @field:SerializedName("name_local")
    val nameLocal: String? = null,

    @field:SerializedName("size_type")
    val sizeType: String? = null,

    @field:SerializedName("available_sizes")
    val availableSizes: String? = null,

    @field:SerializedName("product_image")
    val productImage: String? = null,

    @field:SerializedName("veg_non")
    val vegNon: String? = null,

    @field:SerializedName("description")
    val description: String? = null,

    @field:SerializedName("commission")
    val commission: String? = null,

    @field:SerializedName("commission_type")
    val commissionType: String? = null,

    @field:SerializedName("brand_id")
    val brandId: String? = null,

    @field:SerializedName("email")
    val email: String? = null,

    @field:SerializedName("longitude")
    var longitude: String? = null,

    @field:SerializedName("app")
    val app: String? = null,

    @field:SerializedName("device_id")
    val deviceId: String? = null,

    @field:SerializedName("utoken")
    val utoken: String? = null,

    @field:SerializedName("from_date")
    val from_date: String? = null,

    @field:SerializedName("to_date")
    val to_date: String? = null,

    @field:SerializedName("no_day")
    val noDay: String? = null,

    @field:SerializedName("delivery_slots")
    val deliverySlots: String? = null,

    @field:SerializedName("date")
    val date: String? = null,

    @field:SerializedName("daily_autoupdate")
    val dailyAutoupdate: String? = null,

    @field:SerializedName("spot_delivery")
    val spot_delivery: String? = null,

    @field:SerializedName("slot_delivery")
    val slot_delivery: String? = null,

    @field:SerializedName("recommend_status")
    val recommend_status: String? = null,

    @field:SerializedName("sort_order")
    val sort_order: String? = null,

    @field:SerializedName("stock_price")
    val stockPrice: List<StockPriceItem>? = null,

    @field:SerializedName("available_times")
    val available_times: List<AvailableTimes>? = null,

    @field:SerializedName("stock")
    val stock: String? = null,

    @field:SerializedName("delivery_note")
    val deliveryNote: String? = null,

    @field:SerializedName("sprdtid")
    val sprdtid: String? = null,

    @field:SerializedName("new_size_price")
    val new_size_price: List<NewPrice?>? = null,


    @field:SerializedName("status")
    val status: String? = null,


    @field:SerializedName("new_size_stock")
    val newSizeStock: List<NewSizeStockItem?>? = null,

    @field:SerializedName("category_id")
    val categoryId: String? = null,

    @field:SerializedName("ecom_product_id")
    val ecomProductId: String? = null,

    @field:SerializedName("category")
    val category: String? = null,

    @field:SerializedName("order_id")
    val orderId: String? = null,

    @field:SerializedName("confirm_status")
    val confirmStatus: String? =null,

    @field:SerializedName("order_status")
    val order_status: String? =null,


    @field:SerializedName("subcategory_id")
    val subcategoryId: String? = null,

    @field:SerializedName("search_key")
    val searchKey: String? = null,

    @field:SerializedName("limit")
    val limit: String? = null,

    @field:SerializedName("offset")
    val offset: String? = null,

    @field:SerializedName("mobile")
    val mobile: String? = null,

    @field:SerializedName("otp")
    val otp: String? = null,


    @field:SerializedName("id")
    val id: String? = null,
    @field:SerializedName("new_stock")
    val newStock: String? = null,
    @field:SerializedName("license")
    val license: String? = null,

    @field:SerializedName("store_category")
    val storecategory: String? = null,

    @field:SerializedName("packing_time")
    val packingtime: String? = null,

    @field:SerializedName("packing_charge")
    val packingcharge: String? = null,

    @field:SerializedName("service_status")
    val service_status: String? = null,

    @field:SerializedName("wrk_times")
    val wrkTimes: List<WrkTimesItem?>? = null


): Serializable
