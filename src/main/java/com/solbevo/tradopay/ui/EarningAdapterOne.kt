/*
 * Feeds a possibly null list of EarningList rows to a RecyclerView. Each row inflates an
 * ItemEarningBinding. Binding a row assigns the item to the layout's newEarning variable and
 * flushes the bindings at once. A null list shows as zero rows.
 */
package com.solbevo.tradopay.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solbevo.tradopay.databinding.ItemEarningBinding
import com.solbevo.tradopay.volley.models.EarningList

class EarningAdapterOne(private val earningList: List<EarningList>?): RecyclerView.Adapter<EarningAdapterOne.ViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EarningAdapterOne.ViewHolder {
        val binding: ItemEarningBinding = ItemEarningBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return earningList?.size ?: 0
    }

    override fun onBindViewHolder(holder: EarningAdapterOne.ViewHolder, position: Int) {
        if (earningList != null) {
            // Indexes by holder.adapterPosition rather than the position argument, and the ?.let
            // skips binding when the element is null.
            earningList.get(holder.adapterPosition)?.let { holder.bind(it) }
        }
    }

    class ViewHolder(val binding: ItemEarningBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(earningListItem: EarningList) {
            binding.newEarning = earningListItem
            binding.executePendingBindings()
        }
    }
}
