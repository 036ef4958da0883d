/*
 * Supplies the home screen with dashboard data and service status from Attain, both as Data. Each
 * public method wraps a private forwarder and returns read-only LiveData, or null if no repo was
 * given.
 */
package com.solbevo.tradopay.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.solbevo.tradopay.repo.Attain
import com.solbevo.tradopay.volley.models.Data
import com.solbevo.tradopay.volley.models.Model

class HomeViewModel(val repo: Attain?): ViewModel() {

    private fun getDash(request: Model): MutableLiveData<Data>?{
        return repo?.getDashBoard(request)
    }

    fun getAppDashBoard(model: Model):LiveData<Data>?{
        return getDash(model)
    }


    private fun getService(request: Model): MutableLiveData<Data>?{
        return repo?.getService(request)
    }

    fun getServiceStatus(request: Model):LiveData<Data>?{
        return getService(request)
    }
}
