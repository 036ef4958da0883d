/*
 * Supplies data-binding adapters that layouts reach through attribute names, filling text views,
 * input hints, edit fields, images, visibility and recycler layout managers from model values.
 * Each is a static extension so generated binding code can call it directly, and most accept a
 * nullable receiver and skip all work when it is null. Values are compared as string templates, so
 * a null argument becomes the text "null" and two nulls count as equal. List adapters join items
 * with the default ", " separator and set empty text for a null or empty list, so the view never
 * keeps its previous text.
 */
package com.solbevo.tradopay.helpers

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.solbevo.tradopay.custom.TextInputPrefixText
import com.solbevo.tradopay.volley.models.DeliveryTimesItem
import com.solbevo.tradopay.volley.models.Items
import com.solbevo.tradopay.volley.models.ItemsItem
import com.solbevo.tradopay.volley.models.SlotData
import com.solbevo.tradopay.volley.models.SpotTimesItem

import java.util.Locale

object Instances
{
    @JvmStatic
    @BindingAdapter("stringListToCommaString")
    fun TextView?.stringListToCommaString(stringList: List<Any>?)
    {
        if (this != null)
        {
            // joinToString uses each element's toString with its defaults, so a list of "a" and
            // "b" shows as "a, b".
            if (stringList.isNullOrEmpty().not()) text = stringList?.joinToString()
            else text = ""
        }
    }


    @JvmStatic
    @BindingAdapter("commaItems")
    fun TextView?.setItems(commaString: List<ItemsItem>?)
    {
        if (this != null)
        {
            if (commaString.isNullOrEmpty().not())
            {
                // Each item renders as quantity x name (size in lower case): quantity 2, name Rice
                // and size KG give "2 x Rice (kg)". A null size passes through the template first
                // and shows as "(null)".
                text = commaString?.joinToString(transform = { "${it?.productQuantity} x ${it?.productName} (${"${it?.productSize}".toLowerCase(Locale.ENGLISH)})" })
            }
            else
                text=""
        }

    }

    @JvmStatic
    @BindingAdapter("earningItem")
    fun TextView?.setEarningItems(commaString: List<Items>?)
    {
        if (this != null)
        {
            if (commaString.isNullOrEmpty().not())
            {
                // Same format as commaItems, built from the underscore-named fields of Items.
                text = commaString?.joinToString(transform = { "${it?.product_quantity} x ${it?.product_name} (${"${it?.product_size}".toLowerCase(Locale.ENGLISH)})" })
            }
            else
                text=""
        }

    }

    @JvmStatic
    @BindingAdapter("commaSlots")
    fun TextView?.setSlot(commaString: List<DeliveryTimesItem>?)
    {
        if (this != null)
        {
            if (commaString.isNullOrEmpty().not())
            {
                // Both times go through DateTime.changeTimeFormat, giving text shaped like "name (
                // start - end )".
                text = commaString?.joinToString(transform = { "${it?.slotName} ( ${DateTime.changeTimeFormat(it?.startTime)} - ${DateTime.changeTimeFormat(it?.endTime)} )" })
            }
            else
                text=""
        }

    }

    @JvmStatic
    @BindingAdapter(value = ["lhsActive", "rhsActive", "activeValue", "inactiveValue"], requireAll = true)
    fun TextView?.isActive(lhs: String?, rhs: String?, activeValue: String?, inactiveValue: String?)
    {
        if (this != null)
        {
            // Both sides are templated before comparing, so lhs null and rhs null both become
            // "null" and show activeValue.
            text = if ("$lhs" == "$rhs") activeValue
            else inactiveValue
        }

    }

    @JvmStatic
    @BindingAdapter("commaSpots")
    fun TextView?.setSpot(commaString: List<SpotTimesItem>?)
    {
        if (this != null)
        {
            if (commaString.isNullOrEmpty().not())
            {
                // Unlike commaSlots, start and end times appear exactly as received, with no
                // format change.
                text = commaString?.joinToString(transform = { "${it?.slotName} ( ${it?.startTime} - ${it?.endTime} )" })
            }
            else
                text=""
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["type", "size", "sizeType"], requireAll = true)
    fun TextInputLayout?.setPriceStockHint(type: String?, size: String?, sizeType: String?)
    {
        if (this != null)
        {
            // Stock with sizeType "2", and every non-stock type, use size followed by type: size
            // 500g and type stock give "500g stock". Stock with any other sizeType uses the fixed
            // "Product Stock".
            this.hint = if ("$type" == "stock")
            {
                if ("$sizeType" == "2")
                    "$size $type"
                else
                    "Product Stock"
            }
            else
                "$size $type"
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["type", "sizePrice", "stockAmount", "staticStock", "sizeType"], requireAll = true)
    fun TextInputEditText?.setPriceStockText(type: String?, sizePrice: String?, stockAmount: String?, staticStock: String?, sizeType: String?)
    {
        if (this != null)
        {
            this.setText(
                if ("$type" == "stock")
                {
                    // The per-size stock amount applies only when sizeType is "2"; otherwise the
                    // single static stock value is shown. A null value appears as the text "null".
                    if ("$sizeType" == "2") "$stockAmount" else "$staticStock"
                }
                else
                    "$sizePrice"
            )
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["type", "sizePrice", "stockAmount", "staticStock", "sizeType", "prefix"], requireAll = true)
    fun TextInputPrefixText?.setPriceStockText(type: String?, sizePrice: String?, stockAmount: String?, staticStock: String?, sizeType: String?,prefix:String?)
    {
        if (this != null)
        {
            this.setText(
                if ("$type" == "stock")
                {
                    if ("$sizeType" == "2") "$stockAmount" else "$staticStock"
                }
                else
                {
                    // The prefix is set only on the price path and only when non-blank; a blank
                    // prefix leaves whatever prefix the field already had.
                    if (!prefix.isNullOrBlank())
                    {
                        this.setPreFix(prefix)
                    }

                    "$sizePrice"

                }
            )
        }
    }


    @JvmStatic
    @BindingAdapter(value = ["setImageUrl", "context"], requireAll = true)
    fun ImageView?.setImageUrl(imageUrl: String?, context: FragmentActivity?)
    {
        // Glide ties the load to the activity's lifecycle; a null or empty url leaves the current
        // image as it is.
        if (context != null && this != null && imageUrl.isNullOrEmpty().not())
        {
            Glide.with(context).load(imageUrl).into(this)
        }
    }

    @JvmStatic
    @BindingAdapter("isSpotStatus", "slotData")
    fun TextView?.spotOrSlot(spotStatus: String?, slotData: SlotData?)
    {
        if (this != null)
        {
            // Only a status of "0" shows the slot data through its toString; a null status becomes
            // "null" and falls through to the spot label.
            if ("$spotStatus" == "0")
            {
                this.text = slotData?.toString() ?: ""
            }
            else
            {
                this.text = "Spot Delivery"
            }
        }
    }

    @JvmStatic
    @BindingAdapter("visibleGone")
    fun View.showHide(show: Boolean)
    {
        println(show)
        // GONE also removes the view from layout, so the space it took collapses.
        visibility = if (show) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter(value = ["context", "dynamicLayoutManager", "spanCount"], requireAll = true)
    fun RecyclerView?.setLayoutManager(context: FragmentActivity?, size: Int, spanCount: Int)
    {
        if (this != null)
        {
            // Here size is an item count: one item or none gets a vertical list, more get a grid
            // with columns capped at spanCount. Size 2 with spanCount 3 gives 2 columns; size 5
            // gives 3.
            if (size > 1)
            {
                this.layoutManager = GridLayoutManager(context, if (size >= spanCount) spanCount else size)
            }
            else
            {
                this.layoutManager = LinearLayoutManager(context)
            }

        }
    }

    @JvmStatic
    @BindingAdapter(value = ["lhsVisibility", "rhsVisibility"], requireAll = true)
    fun View.customVisibility(lhs: String?, rhs: String?)
    {
        // As with isActive, null on both sides counts as equal and makes the view visible.
        visibility = if ("$lhs" == "$rhs") View.VISIBLE
        else View.GONE
    }

    @JvmStatic
    @BindingAdapter(value = ["context", "dynamicLayoutManager", "spanCount", "stockType"], requireAll = true)
    fun RecyclerView?.recyclerView9Visibility(context: FragmentActivity?, size: Int, spanCount: Int, stockType: String)
    {
        if (this != null)
        {
            // Only stock type "2" shows the list; any other type hides it and leaves its layout
            // manager unchanged.
            if (stockType == "2")
            {
                this.visibility = View.VISIBLE
                // Same column rule as setLayoutManager.
                if (size > 1)
                {
                    this.layoutManager = GridLayoutManager(context, if (size >= spanCount) spanCount else size)
                }
                else
                {
                    this.layoutManager = LinearLayoutManager(context)
                }
            }
            else
            {
                this.visibility = View.GONE
            }

        }
    }
}
