/*
 * Backs product editing with four Attain calls: delivery slots, adding a store product, editing
 * one and deleting products. Every public method delegates to a private helper that passes the
 * Model straight through, and returns the result as LiveData so the screen can only observe it. No
 * request state is kept here, and a null repo makes every call return null.
 */
package com.solbevo.tradopay.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.solbevo.tradopay.repo.Attain
import com.solbevo.tradopay.volley.models.Data
import com.solbevo.tradopay.volley.models.DeliverySlotsItem
import com.solbevo.tradopay.volley.models.Model

class EditProductViewModel(val repo: Attain?): ViewModel() {

    private fun getDeliverySlots(request: Model): MutableLiveData<List<DeliverySlotsItem>>?{
        return repo?.getAppDeliverySlots(request)
    }

    private fun addStoreProducts(request: Model): MutableLiveData<Data>?{
        return repo?.addAppStoreProduct(request)
    }

    private fun editAppStoreProduct(request: Model): MutableLiveData<Data>?{
        return repo?.editStoreProduct(request)
    }

    private fun deleteAppProducts(request: Model): MutableLiveData<Boolean>? {
        return repo?.deleteAppProducts(request)
    }

    /**
     * Deletion reports only a Boolean outcome, while add and edit both return Data.
     */
    fun appDeleteProduct(request: Model): LiveData<Boolean>? {
        return deleteAppProducts(request)
    }

    fun getAppDeliverSlots(request: Model):LiveData<List<DeliverySlotsItem>>?{
        return getDeliverySlots(request)
    }

    fun addAppStoreProduct(request: Model): LiveData<Data>? {
        return addStoreProducts(request)
    }

    fun editStoreProduct(request: Model): LiveData<Data>? {
        return editAppStoreProduct(request)
    }
}
