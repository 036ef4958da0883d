package com.solbevo.tradopay.ui

import android.widget.TextView
import com.solbevo.tradopay.R
import com.solbevo.tradopay.helpers.ReturnAny
import com.solbevo.tradopay.volley.models.BrandsItem

/**
 * Takes the brand picked in the brand dialog into the new-product screen.
 */
class BrandSelectedCallback internal constructor(private val fragment: ProductAddFragment) : ReturnAny {
    override fun returnAny(any: Any?) {
        if (any is BrandsItem) {
            fragment.selectedBrand = any
            fragment.view?.findViewById<TextView>(R.id.brand)?.text = any.name
        }
    }
}
