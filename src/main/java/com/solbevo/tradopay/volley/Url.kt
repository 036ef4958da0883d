/*
 * Builds the full endpoint addresses that the Volley requests post to. They are computed once,
 * when the Url object is first accessed. A base address is chosen first. Each module name is then
 * joined with its endpoint segment through concatUrl, and that result is joined onto the base.
 * Because the properties are set at initialization, a base address that changes later is not
 * picked up unless a caller reassigns these mutable properties.
 */
package com.solbevo.tradopay.volley

import com.solbevo.tradopay.application.BaseController

object Url {
    /**
     * Prefers backendUrl() and falls back to the base url of the current environment from the
     * BaseController instance; stays null when neither gives a value, including when no controller
     * instance exists.
     */
    private val main_url = backendUrl() ?: BaseController.instance?.getEnvironment()?.baseUrl()

    /**
     * Module names form the first path segment of each endpoint; only prod_module, orders_module
     * and seller_module are readable outside this object.
     */
    val prod_module = "products"

    val orders_module = "orders"

    val seller_module = "ibrseller"

    /**
     * Capitalised spelling of the seller module: the otp, validation, dashboard, profile, working
     * time and version endpoints use it, while signup uses seller_module instead.
     */
    private const val reg_module: String = "Ibrseller"

    /**
     * Endpoint segments, each paired with exactly one module when the addresses below are built.
     */
    private const val dashboard_url: String = "dashbord"
    private const val mobile_url: String = "mobile"
    private const val admin_products_url: String = "adminproducts"
    private const val store_products_url: String = "storeproducts"
    private const val categories_url: String = "categories"
    private const val subcategories_url: String = "subcategories"
    private const val earnings_url: String = "earnings"
    private const val settlements_url: String = "settlements"
    private const val new_orders_url: String = "neworders"
    private const val confirmed_orders_url: String = "confirmedorders"
    private const val past_orders_url: String = "pastorders"
    private const val working_times_url: String = "workingtimes"
    private const val version_url: String = "version"
    private const val productstatus: String = "status"
    private const val priceupdate: String = "priceupdate"

    private const val signup_url: String = "signup"
    private const val mobile_validate_url: String = "mobilevalidate"
    private const val resend_otp_url: String = "resendotp"
    private const val brands_url = "brands"
    private const val sizes_url = "sizes"
    private const val delivery_slots_url = "deliveryslots"
    private const val add_store_product_url = "addstoreproduct"
    private const val confirm_order_url = "confirmorder"
    private const val add_new_product_url = "addnewproduct"
    private const val edit_store_product_url = "editstoreproduct"
    private const val delete_store_product_url = "deletestoreproduct"
    private const val stock_update_url = "stockupdate"
    private const val update_profile_url = "updateprofile"
    private const val update_work_and_time_url = "updateworktime"

    // Each url becomes the text "null" when no base url is configured
    var otp = main_url?.concatUrl(reg_module.concatUrl(mobile_url)).toString()
    var mobile_validate = main_url?.concatUrl(reg_module.concatUrl(mobile_validate_url)).toString()
    var resend_otp = main_url?.concatUrl(reg_module.concatUrl(resend_otp_url)).toString()

    /**
     * Catalogue endpoints all sit under prod_module, but confirmorder at the end of this group
     * joins orders_module.
     */
    var store_products = main_url?.concatUrl(prod_module.concatUrl(store_products_url)).toString()
    var admin_products = main_url?.concatUrl(prod_module.concatUrl(admin_products_url)).toString()
    var categories = main_url?.concatUrl(prod_module.concatUrl(categories_url)).toString()
    var subcategories = main_url?.concatUrl(prod_module.concatUrl(subcategories_url)).toString()
    var deliveryslots = main_url?.concatUrl(prod_module.concatUrl(delivery_slots_url)).toString()
    var addstoreproduct = main_url?.concatUrl(prod_module.concatUrl(add_store_product_url)).toString()
    var editstoreproduct = main_url?.concatUrl(prod_module.concatUrl(edit_store_product_url)).toString()
    var confirmorder = main_url?.concatUrl(orders_module.concatUrl(confirm_order_url)).toString()

    /**
     * One address per order list, all under orders_module, as are earnings and settlements further
     * down.
     */
    var neworders = main_url?.concatUrl(orders_module.concatUrl(new_orders_url)).toString()
    var confirmedorders = main_url?.concatUrl(orders_module.concatUrl(confirmed_orders_url)).toString()
    var pastorders = main_url?.concatUrl(orders_module.concatUrl(past_orders_url)).toString()

    /**
     * The only address built from the lowercase seller_module.
     */
    var signup = main_url?.concatUrl(seller_module.concatUrl(signup_url)).toString()
    var addnewproduct = main_url?.concatUrl(prod_module.concatUrl(add_new_product_url)).toString()
    var brands = main_url?.concatUrl(prod_module.concatUrl(brands_url)).toString()
    var sizes = main_url?.concatUrl(prod_module.concatUrl(sizes_url)).toString()
    var dashboard = main_url?.concatUrl(reg_module.concatUrl(dashboard_url)).toString()
    var earnings = main_url?.concatUrl(orders_module.concatUrl(earnings_url)).toString()
    var settlements = main_url?.concatUrl(orders_module.concatUrl(settlements_url)).toString()
    var deletestoreproduct = main_url?.concatUrl(prod_module.concatUrl(delete_store_product_url)).toString()
    var stockupdate = main_url?.concatUrl(prod_module.concatUrl(stock_update_url)).toString()
    var updateprofile = main_url?.concatUrl(reg_module.concatUrl(update_profile_url)).toString()
    var workingtimes = main_url?.concatUrl(reg_module.concatUrl(working_times_url)).toString()
    var updateworktime = main_url?.concatUrl(reg_module.concatUrl(update_work_and_time_url)).toString()

    var version = main_url?.concatUrl(reg_module.concatUrl(version_url)).toString()

    /**
     * Availability status and price updates reuse the product module with the segments "status"
     * and "priceupdate".
     */
    var productavailabestatus = main_url?.concatUrl(prod_module.concatUrl(productstatus)).toString()

    var updateprice = main_url?.concatUrl(prod_module.concatUrl(priceupdate)).toString()

    /**
     * These three use plain string templates rather than concatUrl, so the segment is appended
     * directly to main_url with no separator added here; a null base gives text such as
     * "nullorders/orderstatus".
     */
    var servicestatus="${main_url}Ibrseller/service"
    var ibrsellercategory="${main_url}ibrseller/category"
    var orderstatus="${main_url}orders/orderstatus"

}
