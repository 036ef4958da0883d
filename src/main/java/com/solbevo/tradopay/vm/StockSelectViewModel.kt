/*
 * Loads store products and sends stock updates through the Attain repository, returning each
 * MutableLiveData as read-only LiveData. A null repo makes both calls return null without
 * contacting the repository.
 */
package com.solbevo.tradopay.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.solbevo.tradopay.repo.Attain
import com.solbevo.tradopay.volley.models.Model
import com.solbevo.tradopay.volley.models.StoreProductsItem

class StockSelectViewModel(val repo: Attain?) : ViewModel() {
    fun getProducts(request: Model): LiveData<List<StoreProductsItem>>? = getAppProducts(request)
    /**
     * The update result arrives as one StoreProductsItem rather than a list.
     */
    fun appUpdateStock(request: Model): LiveData<StoreProductsItem>? = updateStocks(request)
    private fun getAppProducts(request: Model): MutableLiveData<List<StoreProductsItem>>? = repo?.getStoreProducts(request)
    private fun updateStocks(request: Model): MutableLiveData<StoreProductsItem>? = repo?.updateStocks(request)
}
