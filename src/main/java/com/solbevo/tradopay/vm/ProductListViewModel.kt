/*
 * Serves the product list screen: it loads store products as a list, changes a product's
 * availability, updates its price and deletes products, all through Attain. Each public method
 * delegates to a private helper that passes the Model unchanged and returns the repository's
 * MutableLiveData as LiveData. Availability and price updates answer with Data and deletion
 * answers with a Boolean, and every call returns null when repo is null.
 */
package com.solbevo.tradopay.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.solbevo.tradopay.repo.Attain
import com.solbevo.tradopay.volley.models.Data
import com.solbevo.tradopay.volley.models.Model
import com.solbevo.tradopay.volley.models.StoreProductsItem

class ProductListViewModel(val repo: Attain?) : ViewModel() {

    private fun getAppProducts(request: Model): MutableLiveData<List<StoreProductsItem>>? {
        return repo?.getStoreProducts(request)
    }

    fun getProducts(request: Model): LiveData<List<StoreProductsItem>>? {
        return getAppProducts(request)
    }

    private fun availability( request: Model): MutableLiveData<Data>?{
        return repo?.productavailability(request)
    }

    fun prdctavailable(request: Model):LiveData<Data>?{
        return availability(request)
    }

    private fun update( request: Model): MutableLiveData<Data>?{
        return repo?.updateprice(request)
    }

    fun updateprice(request: Model): LiveData<Data>?{
        return update(request)
    }

    private fun deleteAppProducts(request: Model): MutableLiveData<Boolean>? {
        return repo?.deleteAppProducts(request)
    }

    fun appDeleteProduct(request: Model): LiveData<Boolean>? {
        return deleteAppProducts(request)
    }

}
