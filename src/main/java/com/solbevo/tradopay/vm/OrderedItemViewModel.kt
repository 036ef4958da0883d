/*
 * Exposes order actions and lists from Attain: rejecting an order and changing order status, which
 * report a Boolean, plus confirmed orders as Data and past orders as a list. Every public method
 * is a thin wrapper over a private forwarder that returns the repository's MutableLiveData as
 * LiveData. When repo is null, each method returns null without calling anything.
 */
package com.solbevo.tradopay.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.solbevo.tradopay.repo.Attain
import com.solbevo.tradopay.volley.models.Data
import com.solbevo.tradopay.volley.models.Model
import com.solbevo.tradopay.volley.models.PastOrdersItem

class OrderedItemViewModel(val repo: Attain?):ViewModel(){

    private fun appReject(request: Model): MutableLiveData<Boolean>?{
        return  repo?.OrderConfirm(request)
    }

    private fun getAppConfirmed(request: Model): MutableLiveData<Data>?{
        return repo?.getConfirmedOrders(request)
    }
    fun rejectOrder(request: Model):LiveData<Boolean>?
    {
        return appReject(request)
    }

    fun getConfirmedOrders(request: Model): LiveData<Data>?{
        return getAppConfirmed(request)
    }

    private fun getPastOrders(request: Model): MutableLiveData<List<PastOrdersItem>>?{
        return repo?.getPasts(request)
    }
    /**
     * Past orders come back as a list of PastOrdersItem, not wrapped in Data like confirmed
     * orders.
     */
    fun getPastOrder(request: Model): LiveData<List<PastOrdersItem>>?{
        return getPastOrders(request)
    }

    private fun OrderStatuses(request: Model): MutableLiveData<Boolean>?{
        return repo?.orderstatus(request)
    }

    fun orderstatus(request: Model):LiveData<Boolean> ?{
        return OrderStatuses(request)
    }


}
