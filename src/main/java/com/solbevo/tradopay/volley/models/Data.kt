/*
 * Holds a parsed server response in one Gson model that covers many unrelated payloads: orders,
 * earnings, settlements, catalogue, seller profile, login data. Gson fills each property from the
 * JSON key named in its annotation. Any key missing from a response leaves its property null, so
 * readers must null-check every field before use.
 */
package com.solbevo.tradopay.volley.models

import com.google.gson.annotations.SerializedName
import com.solbevo.tradopay.volley.TopbarItem

data class Data(
	@field:SerializedName("display")
	val display: String? = null,
	@field:SerializedName("sizes")
	val sizes: List<SizesItem>? = null,
	@field:SerializedName("seller_category")
	val seller_category: String? = null,
	@field:SerializedName("seller_categories")
	val seller_categories: List<CategoriesItem>? = null,
	@field:SerializedName("action")
	val action: String? = null,
	@field:SerializedName("wrk_hrs")
	val wrkHrs: List<WrkHrsItem>? = null,
	@field:SerializedName("open_time")
	val openTime: String? = null,
	@field:SerializedName("close_time")
	val closeTime: String? = null,
	@field:SerializedName("week_sale_chart")
	val weekSaleChart: WeekSaleChart? = null,
	@field:SerializedName("seller_data")
	val sellerData: SellerData? = null,
	@field:SerializedName("notifi_count")
	val notifiCount: String? = null,

	@field:SerializedName("topbar")
	val topbar: List<TopbarItem>? = null,

	@field:SerializedName("slot_orders")
	val slotOrders: List<SlotOrdersItem>? = null,

	@field:SerializedName("earning_total")
	val earningTotal: String? = null,

	@field:SerializedName("earning_list")
	val earning_list: List<EarningList>? = null,

	@field:SerializedName("earning_data")
	val earningData: EarningData? = null,

	@field:SerializedName("brands")
	val brands: List<BrandsItem>? = null,

	@field:SerializedName("spot_orders")
	val spotOrders: List<SlotOrdersItem>? = null,

	@field:SerializedName("past_orders")
	val pastOrders: List<PastOrdersItem>? = null,

	@field:SerializedName("new_orders")
	val newOrders: List<NewOrdersItem>? = null,

	@field:SerializedName("otp")
	val otp: String? = null,

	@field:SerializedName("categories")
	val categories: List<CategoriesItem>? = null,

	@field:SerializedName("sub_categories")
	val subCategories: List<SubCategoriesItem>? = null,

	@field:SerializedName("delivery_slots")
	val deliverySlots: List<DeliverySlotsItem>? = null,

	@field:SerializedName("user_token")
	val userToken: String? = null,

	@field:SerializedName("store_products")
	val storeProducts: List<StoreProductsItem>? = null,

	@field:SerializedName("store_product_data")
	val storeProductData: StoreProductsItem? = null,

	@field:SerializedName("admin_products")
	val adminProducts: List<AdminProductsItem>? = null,

	@field:SerializedName("settlement_total")
	val settlement_total: String? = null,

	@field:SerializedName("balance")
	val balance: String? = null,

	@field:SerializedName("settlements")
	val settlements: List<SettlementsList>? = null
)
