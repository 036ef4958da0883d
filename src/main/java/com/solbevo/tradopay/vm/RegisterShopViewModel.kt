/*
 * Exposes shop-registration data from the Attain repository as LiveData: reverse-geocoded
 * addresses, sign-up results, categories, sub-categories and sizes. Each public method forwards to
 * a private helper that calls the matching Attain method and hands back its MutableLiveData typed
 * as read-only LiveData. When repo is null, every method returns null instead of starting a
 * request, so callers must null-check before observing.
 */
package com.solbevo.tradopay.vm

import android.location.Address

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.solbevo.tradopay.repo.Attain
import com.solbevo.tradopay.volley.models.CategoriesItem
import com.solbevo.tradopay.volley.models.Data
import com.solbevo.tradopay.volley.models.Model
import com.solbevo.tradopay.volley.models.SizesItem
import com.solbevo.tradopay.volley.models.SubCategoriesItem

class RegisterShopViewModel(val repo: Attain?) : ViewModel() {
    /**
     * Coordinates and maxResults pass through unchanged to Attain.getAppFromOnline; widening to
     * LiveData keeps observers from posting values themselves.
     */
    fun getFromOnline(latitude: Double, longitude: Double, maxResults: Int): LiveData<List<Address>>? = getAppFromOnline(latitude, longitude, maxResults)
    fun signUpApp(request: Model): LiveData<Data>? = sign(request)
    private fun sign(request: Model): MutableLiveData<Data>? = repo?.signUp(request)
    private fun getAppFromOnline(latitude: Double, longitude: Double, maxResults: Int): MutableLiveData<List<Address>>? = repo?.getAppFromOnline(latitude, longitude, maxResults)
    // The given model is ignored; an empty request is always sent.
    fun ibrsellercategory(model: Model?) = ibrsellercategorys(Model())
    private fun ibrsellercategorys(model: Model): MutableLiveData<List<CategoriesItem>>? = repo?.ibrsellercategory(model)
    fun getSubCa(request: Model): LiveData<List<SubCategoriesItem>>? = getSubCateGories(request)
    private fun getSubCateGories(request: Model): MutableLiveData<List<SubCategoriesItem>>? = repo?.getSubCategories(request)
    fun getAppAvailableSizes(request: Model): LiveData<List<SizesItem>>? = getAvailableSizes(request)
    private fun getAvailableSizes(request: Model): MutableLiveData<List<SizesItem>>? = repo?.appAvailableSizes(request)
    /**
     * Unlike the other requests, request may be null here and is handed to the repository as is.
     */
    fun getAppCategories(request: Model?): LiveData<List<CategoriesItem>>? = getCategories(request)
    private fun getCategories(request: Model?): MutableLiveData<List<CategoriesItem>>? = repo?.getAppCategories(request)
}
