/*
 * Models one order within a delivery slot as Gson reads it from JSON. Each property is bound to
 * its snake_case key through the field annotation. Nested objects for the address, delivery
 * person, slot and user are parsed into their own model types, and items becomes a list whose
 * elements may themselves be null. Every field is nullable with a null default, so a key missing
 * from the response leaves that value null.
 */
package com.solbevo.tradopay.volley.models

import com.google.gson.annotations.SerializedName

/**
 * Counts and ids such as item_count are kept as strings, so callers must convert them before doing
 * arithmetic.
 */
data class SlotOrdersItem(

    @field:SerializedName("sale_id")
    val saleId: String? = null,
    @field:SerializedName("seller_status")
    val seller_status: String? = null,
    @field:SerializedName("item_count")
    val itemCount: String? = null,
    @field:SerializedName("delivery_address")
    val deliveryAddress: DeliveryAddress? = null,
    @field:SerializedName("delivery_boy_data")
    val deliveryBoyData: DeliveryBoyData? = null,
    @field:SerializedName("payment_status")
    val paymentStatus: String? = null,
    @field:SerializedName("slot_data")
    val slotData: SlotData? = null,
    @field:SerializedName("delivery_boy")
    val deliveryBoy: String? = null,
    @field:SerializedName("user_data")
    val userData: UserData? = null,
    @field:SerializedName("delivery_slot_id")
    val deliverySlotId: String? = null,
    @field:SerializedName("spot_delivery")
    val spotDelivery: String? = null,
    @field:SerializedName("order_code")
    val orderCode: String? = null,
    @field:SerializedName("delivery_date")
    val deliveryDate: String? = null,
    @field:SerializedName("user_id")
    val userId: String? = null,
    @field:SerializedName("sale_date")
    val saleDate: String? = null,
    @field:SerializedName("delivery_type")
    val deliveryType: String? = null,
    @field:SerializedName("sale_code")
    val saleCode: String? = null,
    @field:SerializedName("id")
    val id: String? = null,
    @field:SerializedName("items")
    val items: List<ItemsItem?>? = null,
    @field:SerializedName("seller_id")
    val sellerId: String? = null,
    @field:SerializedName("delivery_status")
    val deliveryStatus: String? = null
)
