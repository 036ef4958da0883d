/*
 * Declares a ViewModel that holds a nullable Attain repository and nothing else.
 */
package com.solbevo.tradopay.vm

import androidx.lifecycle.ViewModel

import com.solbevo.tradopay.repo.Attain

class UserViewModel(val repo: Attain?) : ViewModel()
