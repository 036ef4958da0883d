/*
 * Untyped single-value callback; showDialog reports the string "All" through it.
 */
package com.solbevo.tradopay.helpers

interface ReturnAny {
    fun returnAny(any: Any?)
}
