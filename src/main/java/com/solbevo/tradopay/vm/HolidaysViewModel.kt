/*
 * Reads and updates working times through Attain: getWorkingTimes yields Data, while
 * appUpdateTimeWork yields only a Boolean outcome. Both return the repository's MutableLiveData as
 * read-only LiveData, or null when repo is null.
 */
package com.solbevo.tradopay.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.solbevo.tradopay.repo.Attain
import com.solbevo.tradopay.volley.models.Data
import com.solbevo.tradopay.volley.models.Model

class HolidaysViewModel(val repo: Attain?) : ViewModel() {


    private fun getTheWorkingTimes(request: Model): MutableLiveData<Data>? {
        return repo?.getWorkingTimes(request)
    }

    fun getWorkingTimes(request: Model): LiveData<Data>? {
        return getTheWorkingTimes(request)
    }
    private fun updateTimeWork(request: Model): MutableLiveData<Boolean>? {
        return repo?.updateTimeWork(request)
    }

    fun appUpdateTimeWork(request: Model): LiveData<Boolean>? {
        return updateTimeWork(request)
    }
}
