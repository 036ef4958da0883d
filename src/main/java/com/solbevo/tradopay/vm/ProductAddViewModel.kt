/*
 * Supplies the add-product form with its lookup lists from Attain (brands, categories,
 * subcategories and available sizes) and submits the new product, whose result is a Boolean. Each
 * public method calls a private forwarder with the same Model and exposes the repository's
 * MutableLiveData as LiveData, so the form can observe but cannot post. No lists are cached here,
 * so each call asks the repository again, and a null repo yields null.
 */
package com.solbevo.tradopay.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.solbevo.tradopay.repo.Attain
import com.solbevo.tradopay.volley.models.BrandsItem
import com.solbevo.tradopay.volley.models.CategoriesItem
import com.solbevo.tradopay.volley.models.Model
import com.solbevo.tradopay.volley.models.SizesItem
import com.solbevo.tradopay.volley.models.SubCategoriesItem

class ProductAddViewModel(val repo: Attain?):ViewModel(){

    private fun getAppBrands(request: Model):MutableLiveData<List<BrandsItem>>?{
        return repo?.getAppBrands(request)
    }

    private fun getSubCateGories(request: Model):MutableLiveData<List<SubCategoriesItem>>?{
        return repo?.getSubCategories(request)
    }

    private fun getAvailableSizes(request: Model):MutableLiveData<List<SizesItem>>?{
        return repo?.appAvailableSizes(request)
    }

    private fun getCategories(request: Model):MutableLiveData<List<CategoriesItem>>?{
        return repo?.getAppCategories(request)
    }

    private fun addAppNewProducts(request: Model): MutableLiveData<Boolean>? {
        return repo?.addAppNewProducts(request)
    }

    /**
     * Reports only success or failure, unlike EditProductViewModel.addAppStoreProduct, which
     * returns Data.
     */
    fun addNewProducts(request: Model): LiveData<Boolean>? {
        return addAppNewProducts(request)
    }

    fun getAppBrand(request: Model):LiveData<List<BrandsItem>>?{
        return getAppBrands(request)
    }

    fun getSubCa(request: Model):LiveData<List<SubCategoriesItem>>?{
        return getSubCateGories(request)
    }

    fun getAppAvailableSizes(request: Model):LiveData<List<SizesItem>>?{
        return getAvailableSizes(request)
    }

    fun getAppCategories(request: Model):LiveData<List<CategoriesItem>>?{
        return getCategories(request)
    }

}
