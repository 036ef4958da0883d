/*
 * Exposes two Attain requests for the earnings screen, earnings and settlements, and each answers
 * with Data. Public methods return the repository's MutableLiveData as read-only LiveData, and
 * return null when no repo was supplied.
 */
package com.solbevo.tradopay.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.solbevo.tradopay.repo.Attain
import com.solbevo.tradopay.volley.models.Data
import com.solbevo.tradopay.volley.models.Model

class EarningPageViewModel(val repo: Attain?) : ViewModel() {

    private fun getAppEarning(request: Model): MutableLiveData<Data>? {
        return repo?.getAppEarning(request)
    }

    fun getEarning(request: Model): LiveData<Data>? {
        return getAppEarning(request)
    }

    private fun getSettlements(request: Model): MutableLiveData<Data>? {
        return repo?.getSettlements(request)
    }

    fun getSettlement(request: Model): LiveData<Data>? {
        return getSettlements(request)
    }
}
