/*
 * Callback that receives a new, possibly null, text value through updateText.
 */
package com.solbevo.tradopay.helpers

interface TextChanger {
    fun updateText(text: String?)
}
