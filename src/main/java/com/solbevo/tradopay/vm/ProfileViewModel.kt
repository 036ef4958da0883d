/*
 * Loads and updates the seller profile through Attain. Seller data comes from the same
 * getDashBoard request that HomeViewModel uses and is returned as Data, while updates go through
 * updateShop and report a Boolean. Both are returned as read-only LiveData, or null without a
 * repo.
 */
package com.solbevo.tradopay.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.solbevo.tradopay.repo.Attain
import com.solbevo.tradopay.volley.models.Data
import com.solbevo.tradopay.volley.models.Model

class ProfileViewModel(val repo: Attain?) : ViewModel() {

    private fun appGetSellerData(request: Model): MutableLiveData<Data>?{
        return repo?.getDashBoard(request)
    }

    private fun updateProfileMe(request: Model): MutableLiveData<Boolean>? {
        return repo?.updateShop(request)
    }



    fun getAppSellerData(request: Model): LiveData<Data>?{
        return appGetSellerData(request)
    }

    fun update(request: Model): LiveData<Boolean>? {
        return updateProfileMe(request)
    }
}
