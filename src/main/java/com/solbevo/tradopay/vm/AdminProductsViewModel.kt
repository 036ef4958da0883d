/*
 * Gives the admin products screen read access to three Attain lookups: admin products, categories
 * and subcategories. Each public method calls a private helper that passes the Model request to
 * the repository and returns its MutableLiveData typed as LiveData, so observers cannot set values
 * through it. If repo is null, every method returns null, so callers must handle that case.
 */
package com.solbevo.tradopay.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.solbevo.tradopay.repo.Attain
import com.solbevo.tradopay.volley.models.CategoriesItem
import com.solbevo.tradopay.volley.models.Data
import com.solbevo.tradopay.volley.models.Model
import com.solbevo.tradopay.volley.models.SubCategoriesItem

class AdminProductsViewModel(val repo: Attain?): ViewModel() {

    private fun getAppAdminProducts(requests: Model): MutableLiveData<Data>?{
        return repo?.getAdminProducts(requests)
    }

    private fun getAppCategories(requests: Model): MutableLiveData<List<CategoriesItem>>? {
        return repo?.getAppCategories(requests)
    }

    private fun getSubCategories(requests: Model): MutableLiveData<List<SubCategoriesItem>>? {
        return repo?.getSubCategories(requests)
    }

    fun getCategories(requests: Model): LiveData<List<CategoriesItem>>? {
        return getAppCategories(requests)
    }

    fun getAdminProducts(requests: Model): LiveData<Data>? {
        return getAppAdminProducts(requests)
    }

    fun getSubAppCategories(requests: Model): LiveData<List<SubCategoriesItem>>? {
        return getSubCategories(requests)
    }


}
