/*
 * Feeds the new-order pop-up: it loads new orders as a list of NewOrdersItem and confirms an
 * order, reporting a Boolean. Both go through private forwarders to Attain and return read-only
 * LiveData, or null without a repo.
 */
package com.solbevo.tradopay.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.solbevo.tradopay.repo.Attain
import com.solbevo.tradopay.volley.models.Model
import com.solbevo.tradopay.volley.models.NewOrdersItem

class PopUpOrderViewModel(val repo: Attain?) : ViewModel() {


    //New Order
    private fun getNewOrders(request: Model): MutableLiveData<List<NewOrdersItem>>? {
        return repo?.getNewOrders(request)
    }

    fun getOrders(request: Model): LiveData<List<NewOrdersItem>>? {
        return getNewOrders(request)
    }

    //Confirm Order
    private fun OrderConfirm(request: Model): MutableLiveData<Boolean>? {
        return repo?.OrderConfirm(request)
    }

    fun confirmOrder(request: Model): LiveData<Boolean>? {
        return OrderConfirm(request)
    }





}
