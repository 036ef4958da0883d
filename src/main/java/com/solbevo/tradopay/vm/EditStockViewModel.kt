/*
 * Holds a private, nullable Attain reference and declares no operations.
 */
package com.solbevo.tradopay.vm

import androidx.lifecycle.ViewModel

import com.solbevo.tradopay.repo.Attain

class EditStockViewModel(private val repo: Attain?): ViewModel() {
}
