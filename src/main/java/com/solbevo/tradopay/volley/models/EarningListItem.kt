/*
 * Gson-mapped record of one sale's earning details, with every field kept as a nullable string and
 * nested item lines under items. Because every constructor parameter has a default, Kotlin emits a
 * no-argument constructor, so keys absent from the JSON stay null.
 */
package com.solbevo.tradopay.volley.models

import com.google.gson.annotations.SerializedName

data class EarningListItem(

	@SerializedName("sale_id")
	val saleId: String? = null,

	@SerializedName("item_count")
	val itemCount: String? = null,

	@SerializedName("payment_status")
	val paymentStatus: String? = null,

	@SerializedName("spot_delivery")
	val spotDelivery: String? = null,

	@SerializedName("order_code")
	val orderCode: String? = null,

	@SerializedName("delivery_date")
	val deliveryDate: String? = null,

	@SerializedName("delivery_charge")
	val deliveryCharge: String? = null,

	@SerializedName("total_commesion")
	val totalCommesion: String? = null,

	@SerializedName("user_id")
	val userId: String? = null,

	@SerializedName("sale_date")
	val saleDate: String? = null,

	@SerializedName("delivery_type")
	val deliveryType: String? = null,

	@SerializedName("sale_code")
	val saleCode: String? = null,

	@SerializedName("id")
	val id: String? = null,

	@SerializedName("grand_total")
	val grandTotal: String? = null,

	@SerializedName("total_prize")
	val totalPrize: String? = null,

	@SerializedName("items")
	val items: List<ItemsItem>? = null,

	@SerializedName("seller_id")
	val sellerId: String? = null,

	@SerializedName("seller_status")
	val sellerStatus: String? = null,

	@SerializedName("delivery_status")
	val deliveryStatus: String? = null,

	@SerializedName("earning")
	val earning: String? = null
)
{
	fun deliveryDateSplit() : String
	{
		// A null date becomes "null"; each space turns into a newline.
		return deliveryDate.toString().replace(" ","\n")
	}
}
