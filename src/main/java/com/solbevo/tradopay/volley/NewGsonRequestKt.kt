@file:JvmName("NewGsonRequestKt")

package com.solbevo.tradopay.volley

import com.solbevo.tradopay.volley.models.Response

import java.util.Locale

private const val FAILED = "failed"
private const val SUCCESS = "success"

/**
 * Case-insensitive, so "Success" passes; any other message, or a null response or message, counts
 * as failure.
 */
internal fun isSuccessful(response: Response?): Boolean {
    val message = response?.message
    if (response != null && message != null) {
        when {
            message.toLowerCase(Locale.ENGLISH) == SUCCESS -> return true
            message.toLowerCase(Locale.ENGLISH) == FAILED -> return false
        }
    }
    return false
}
