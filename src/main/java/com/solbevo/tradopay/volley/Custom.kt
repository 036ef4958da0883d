/*
 * Gathers string constants in one object, so code that stores a keyed value and code that reads it
 * use the same literal.
 */
package com.solbevo.tradopay.volley

object Custom {
    const val MapStringString = "MapStringString"
    const val StoreProductsItem = "store_products_item"
    const val SellerName = "SellerName"
    /**
     * The value differs from the constant's name; search for "SellerImage" too.
     */
    const val ProfileImage = "SellerImage"
    const val AdminProductsItem = "admin_product_item"
    const val CominFrom = "CominFrom"
    const val Numbers = "number"
    const val Otps = "otp"
    const val Model = "smodel"
    const val ServiceStatus = "ServiceStatus"
}
