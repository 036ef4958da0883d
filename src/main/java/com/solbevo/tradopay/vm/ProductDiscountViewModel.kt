/*
 * Keeps a public, nullable Attain reference and declares no methods.
 */
package com.solbevo.tradopay.vm

import androidx.lifecycle.ViewModel

import com.solbevo.tradopay.repo.Attain

class ProductDiscountViewModel(val repo: Attain?): ViewModel() {
}
