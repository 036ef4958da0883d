/*
 * Each view holder owns one inflated ItemSettlementBinding, and bind puts one SettlementsList into
 * it as the settlements variable. Rows count from the list size, or zero when the list is null.
 */
package com.solbevo.tradopay.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solbevo.tradopay.databinding.ItemSettlementBinding
import com.solbevo.tradopay.volley.models.SettlementsList

/**
 * One item_settlement row per settlement. A null list is allowed and shows as zero rows.
 */
class SettlementsAdapter(private val datas: List<SettlementsList>?): RecyclerView.Adapter<SettlementsAdapter.ViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettlementsAdapter.ViewHolder {
        val binding: ItemSettlementBinding = ItemSettlementBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return datas?.size ?: 0
    }

    override fun onBindViewHolder(holder: SettlementsAdapter.ViewHolder, position: Int) {
        if (datas != null) {
            // Reads the holder's current adapter position, not the position argument.
            holder.bind(datas.get(holder.adapterPosition))
        }
    }

    class ViewHolder(val binding: ItemSettlementBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(settlementsList: SettlementsList) {
            binding.settlements = settlementsList
            // Binds now instead of on the next frame, so a recycled row never shows the previous
            // settlement.
            binding.executePendingBindings()
        }
    }
}
