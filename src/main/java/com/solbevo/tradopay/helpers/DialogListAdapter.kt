/*
 * Lists choices in a dialog, one text row per item, and hands the tapped item back through
 * returnValue before closing the dialog. Each row is the platform simple_list_item_1 layout, and
 * onBindViewHolder picks its label by the item's type and wires its tap. getImageUri is separate
 * from the list and saves a bitmap into the shared image store.
 */
package com.solbevo.tradopay.helpers

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.solbevo.tradopay.volley.models.BrandsItem
import com.solbevo.tradopay.volley.models.CategoriesItem
import com.solbevo.tradopay.volley.models.SizesItem
import com.solbevo.tradopay.volley.models.StoreProductsItem
import com.solbevo.tradopay.volley.models.SubCategoriesItem

import java.io.ByteArrayOutputStream

/**
 * A null data shows an empty list; with a null dialog a tap still returns the item, but nothing is
 * dismissed.
 */
class DialogListAdapter(
    val context: FragmentActivity,
    val data: List<Any>?,
    val returnValue: ReturnAny,
    val dialog: Dialog?
) : RecyclerView.Adapter<DialogListAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Null when the row has no text1 view; binding then sets no text and no tap.
         */
        val item: TextView? = itemView.findViewById(android.R.id.text1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_list_item_1, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        data?.let {
            // Model items show their name, sizes their sizeName and strings themselves; any other
            // type shows a blank row that can still be tapped.
            holder.item?.text = when (val data = data[holder.adapterPosition]) {
                is CategoriesItem -> data.name
                is SubCategoriesItem -> data.name
                is BrandsItem -> data.name
                is SizesItem -> data.sizeName
                is StoreProductsItem -> data.name
                is String -> data
                else -> {
                    ""
                }
            }

            // The position is read again at tap time, so the row's current item is returned.
            holder.item?.setOnClickListener {
                data[holder.adapterPosition]?.let {
                    returnValue.returnAny(it)
                    dialog?.dismiss()
                }
            }
        }
    }

    /**
     * Each call adds a new entry titled "ping" to the shared image store and returns the URI
     * parsed from the returned path, or null when the insert fails.
     */
    fun getImageUri(inContext: Context, inImage: Bitmap): Uri? {
        val bytes = ByteArrayOutputStream()
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
        val path =
            MediaStore.Images.Media.insertImage(
                inContext.contentResolver,
                inImage,
                "ping",
                null
            )
        return path?.let { Uri.parse(it) }
    }
}
