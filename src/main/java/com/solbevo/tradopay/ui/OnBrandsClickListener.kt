/*
 * Opens a brand-choice dialog for the ProductAddFragment when clicked, or shows a message if it
 * has no brands.
 */
package com.solbevo.tradopay.ui

import android.view.View
import com.solbevo.tradopay.helpers.messageShow
import com.solbevo.tradopay.helpers.showDialog

class OnBrandsClickListener internal constructor(private val fragment: ProductAddFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A null brands list fails the "== true" check, so it gets the message just like an empty
        // list.
        if (fragment.brands?.isNotEmpty() == true)
            showDialog(
                fragment.activity, fragment.brands,
                BrandSelectedCallback(fragment), false
            )
        else messageShow(fragment.activity, "no brands available")
    }
}
