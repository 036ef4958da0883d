/*
 * Wraps each backend call in a method that creates a fresh MutableLiveData, starts the call
 * through hasNetwork, and returns the LiveData for the caller to observe. hasNetwork receives the
 * base context and a Connection object, such as AppVersionConnection, that gets this Attain, the
 * request model and the LiveData and later fills that LiveData. OrderConfirm builds its Connection
 * inline, queuing a VolleyRequests on BaseController and mapping its callbacks onto the LiveData.
 * A single Attain is shared through getInstance, and its context is replaced by whichever activity
 * called last. faild is the shared failure path: it shows the message and can log the user out.
 */
package com.solbevo.tradopay.repo

import android.location.Address

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData

import com.android.volley.Response.ErrorListener
import com.google.gson.GsonBuilder
import com.solbevo.tradopay.application.BaseController
import com.solbevo.tradopay.helpers.hasNetwork
import com.solbevo.tradopay.helpers.logOut
import com.solbevo.tradopay.helpers.messageShow
import com.solbevo.tradopay.volley.Interfaces
import com.solbevo.tradopay.volley.Url
import com.solbevo.tradopay.volley.VolleyRequests
import com.solbevo.tradopay.volley.models.BrandsItem
import com.solbevo.tradopay.volley.models.CategoriesItem
import com.solbevo.tradopay.volley.models.Data
import com.solbevo.tradopay.volley.models.DeliverySlotsItem
import com.solbevo.tradopay.volley.models.Model
import com.solbevo.tradopay.volley.models.NewOrdersItem
import com.solbevo.tradopay.volley.models.PastOrdersItem
import com.solbevo.tradopay.volley.models.Response
import com.solbevo.tradopay.volley.models.SizesItem
import com.solbevo.tradopay.volley.models.StoreProductsItem
import com.solbevo.tradopay.volley.models.SubCategoriesItem

import java.util.Locale

class Attain(var context: FragmentActivity) {



    companion object {
        /**
         * Volatile makes a newInstance written inside the lock visible to threads that read it on
         * the fast path without locking.
         */
        @Volatile
        private var newInstance: Attain? = null

        /**
         * Plain field, not volatile, filled lazily by the baseController getter.
         */
        private var cachedBaseController: BaseController? = null

        /**
         * Caches BaseController.instance on first non-null result. While it returns null,
         * each access asks again, and the calls below pass a null context to hasNetwork.
         */
        val baseController: BaseController?
            get() {
                if (cachedBaseController == null) {
                    cachedBaseController = BaseController.instance
                }
                return cachedBaseController
            }

        /**
         * Double-checked locking: one instance is kept, and each call hands it the context it
         * passes, so every Connection uses the activity that asked last.
         */
        fun getInstance(context: FragmentActivity): Attain = (newInstance
            ?: synchronized(this) {
                // Checked again inside the lock, so two threads that both saw null on the fast
                // path still create only one Attain.
                newInstance
                    ?: Attain(context).also {
                        // Published before the outer also runs, so the first caller's context is
                        // assigned twice: once by the constructor and once by the also.
                        newInstance = it
                    }
            }).also { it.context = context }

        /**
         * Always shows display, even when it is null, using the activity passed in rather than the
         * instance's own context.
         */
        fun faild(display: String?, logout: Boolean, versionChange: Boolean, context: FragmentActivity) {
            messageShow(context, display)
            // Logout runs after the message is shown, so the message is raised before the session
            // is cleared.
            if (logout) {
                logOut(context)
            }
            // The version notice depends on both the flag and a reachable BaseController; with
            // versionChange true but no controller, only the display message and any logout occur.
            if (baseController != null) {
                if (versionChange) {
                    messageShow(context, "version changed")
                }
            }
        }
    }

    /** Pretty-prints a request model to stdout, without its token and OTP. */
    private fun printRequest(model: Model?) =
        println(GsonBuilder().setPrettyPrinting().create().toJson(model?.copy(utoken = null, otp = null)))

    /**
     * Prints the request model before each request, here and in most methods below.
     */
    fun getAppVersion(model: Model): MutableLiveData<Response> {
        printRequest(model)
        // A new LiveData per call means each caller observes only the result of its own request,
        // never one started by another call.
        val data = MutableLiveData<Response>()
        hasNetwork(baseController?.baseContext, AppVersionConnection(this, model, data))
        return data
    }

    fun sendOtp(model: Model): MutableLiveData<Data> {
        printRequest(model)
        val data = MutableLiveData<Data>()
        hasNetwork(baseController?.baseContext, AttainSendOtp(this, model, data))
        return data
    }

    fun mobileUpdate(model: Model): MutableLiveData<Data> {
        val data = MutableLiveData<Data>()
        printRequest(model)
        hasNetwork(baseController?.baseContext, AttainMobileUpdate(this, model, data))
        return data
    }

    fun resendAppOtp(model: Model): MutableLiveData<Data> {
        val data = MutableLiveData<Data>()
        printRequest(model)
        hasNetwork(baseController?.baseContext, AttainResendAppOtp(this, model, data))
        return data
    }


    /**
     * The Connection is expected to set a parsed list of items here, not the wrapping Data object.
     */
    fun getStoreProducts(model: Model): MutableLiveData<List<StoreProductsItem>> {
        printRequest(model)
        val data = MutableLiveData<List<StoreProductsItem>>()
        hasNetwork(baseController?.baseContext, StoreProductsConnection(this, model, data))
        return data
    }

    fun getAdminProducts(model: Model): MutableLiveData<Data> {
        printRequest(model)
        val data = MutableLiveData<Data>()
        hasNetwork(baseController?.baseContext, GetAdminProductsConnection(this, model, data))
        return data
    }

    fun getSubCategories(model: Model): MutableLiveData<List<SubCategoriesItem>> {
        printRequest(model)
        val data = MutableLiveData<List<SubCategoriesItem>>()
        hasNetwork(baseController?.baseContext, SubCategoriesConnection(this, model, data))
        return data
    }

    /**
     * Takes a nullable Model; printRequest then serialises null, and the null model is passed on
     * to AppCategoriesConnection as is.
     */
    fun getAppCategories(model: Model?): MutableLiveData<List<CategoriesItem>> {
        printRequest(model)
        val data = MutableLiveData<List<CategoriesItem>>()
        hasNetwork(baseController?.baseContext, AppCategoriesConnection(this, model, data))
        return data
    }

    fun getAppDeliverySlots(model: Model): MutableLiveData<List<DeliverySlotsItem>> {
        printRequest(model)
        val data = MutableLiveData<List<DeliverySlotsItem>>()
        hasNetwork(baseController?.baseContext, AppDeliverySlotsConnection(this, model, data))
        return data
    }

    fun addAppStoreProduct(model: Model): MutableLiveData<Data> {
        printRequest(model)
        val data = MutableLiveData<Data>()
        hasNetwork(baseController?.baseContext, AddAppStoreProductConnection(this, model, data))
        return data
    }

    fun getNewOrders(model: Model): MutableLiveData<List<NewOrdersItem>> {
        printRequest(model)
        val data = MutableLiveData<List<NewOrdersItem>>()
        hasNetwork(baseController?.baseContext, NewOrdersConnection(this, model, data))
        return data
    }

    /**
     * Result contract: the value is the server's state flag on success and null on every failure
     * route, so observers must treat null as failure rather than false.
     */
    fun OrderConfirm(model: Model): MutableLiveData<Boolean> {
        printRequest(model)
        val data = MutableLiveData<Boolean>()
        // hasNetwork decides between onConnect and onFailure; the request is built only in
        // onConnect.
        hasNetwork(baseController?.baseContext, object : Interfaces.Connection {
            override fun onConnect() {
                // Reads BaseController.instance directly instead of the cached baseController used
                // for the network check.
                BaseController.instance?.addToRequestQueue(
                    VolleyRequests(Url.confirmorder, model, object : Interfaces.Callback {
                        override fun failed(display: String?, logout: Boolean, versionChange: Boolean) {
                            // Uses the shared instance's context, which a later getInstance call
                            // may already have pointed at another activity.
                            faild(display, logout, versionChange, context)
                            // Set after faild, so the message and any logout happen before
                            // observers see null.
                            data.value = null
                        }

                        override fun success(response: Response?, responseData: Data?, state: Boolean) {
                            // Only the state flag is kept; response and responseData are dropped
                            // for this call.
                            data.value = state
                        }
                    }, ErrorListener {
                        // The Volley error is printed to stdout and no message is shown to the
                        // user on this route.
                        println(it)
                        data.value = null
                    })
                )
            }

            // With no network, observers get null, the same result as a request failure.
            override fun onFailure() {
                data.value = null
            }

        })
        return data
    }

    fun getConfirmedOrders(model: Model): MutableLiveData<Data> {
        printRequest(model)
        val data = MutableLiveData<Data>()
        hasNetwork(baseController?.baseContext, ConfirmedOrdersConnection(this, model, data))
        return data
    }

    fun getPasts(model: Model): MutableLiveData<List<PastOrdersItem>> {
        printRequest(model)
        val data = MutableLiveData<List<PastOrdersItem>>()
        hasNetwork(baseController?.baseContext, PastsConnection(this, model, data))
        return data
    }

    fun editStoreProduct(model: Model): MutableLiveData<Data> {
        printRequest(model)
        val data = MutableLiveData<Data>()
        hasNetwork(baseController?.baseContext, EditStoreProductConnection(this, model, data))
        return data
    }

    fun signUp(model: Model): MutableLiveData<Data> {
        // Unlike most methods here, the model is not printed before the request.
        val data = MutableLiveData<Data>()
        hasNetwork(baseController?.baseContext, AttainSignUp(this, model, data))
        return data
    }

    fun productavailability(model: Model): MutableLiveData<Data> {
        val data = MutableLiveData<Data>()
        hasNetwork(baseController?.baseContext, AttainProductavailability(this, model, data))
        return data
    }

    fun updateprice(model: Model): MutableLiveData<Data> {
        val data = MutableLiveData<Data>()
        hasNetwork(baseController?.baseContext, UpdatePriceConnection(this, model, data))
        return data
    }

    /**
     * Boolean result: AddAppNewProductsConnection reports whether the add worked rather than
     * returning product data.
     */
    fun addAppNewProducts(model: Model): MutableLiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        hasNetwork(baseController?.baseContext, AddAppNewProductsConnection(this, model, data))
        return data
    }

    fun getAppBrands(model: Model): MutableLiveData<List<BrandsItem>> {
        printRequest(model)
        val data = MutableLiveData<List<BrandsItem>>()
        hasNetwork(baseController?.baseContext, GetAppBrandsConnection(this, model, data))
        return data
    }

    fun appAvailableSizes(model: Model): MutableLiveData<List<SizesItem>> {
        printRequest(model)
        val data = MutableLiveData<List<SizesItem>>()
        hasNetwork(baseController?.baseContext, AppAvailableSizesConnection(this, model, data))
        return data
    }

    fun getDashBoard(model: Model): MutableLiveData<Data> {
        printRequest(model)
        val data = MutableLiveData<Data>()
        hasNetwork(baseController?.baseContext, DashBoardConnection(this, model, data))
        return data
    }

    fun getService(model: Model): MutableLiveData<Data> {
        printRequest(model)
        val data = MutableLiveData<Data>()
        hasNetwork(baseController?.baseContext, ServiceConnection(this, model, data))
        return data
    }

    fun getAppEarning(model: Model): MutableLiveData<Data> {
        printRequest(model)
        val data = MutableLiveData<Data>()
        hasNetwork(baseController?.baseContext, AppEarningConnection(this, model, data))
        return data
    }

    fun getSettlements(model: Model): MutableLiveData<Data> {
        printRequest(model)
        val data = MutableLiveData<Data>()
        hasNetwork(baseController?.baseContext, SettlementsConnection(this, model, data))
        return data
    }

    fun deleteAppProducts(model: Model): MutableLiveData<Boolean> {
        printRequest(model)
        val data = MutableLiveData<Boolean>()
        hasNetwork(baseController?.baseContext, DeleteAppProductsConnection(this, model, data))
        return data
    }

    /**
     * Yields a single StoreProductsItem, the updated product, instead of a list or Data.
     */
    fun updateStocks(model: Model): MutableLiveData<StoreProductsItem> {
        printRequest(model)
        val data = MutableLiveData<StoreProductsItem>()
        hasNetwork(baseController?.baseContext, UpdateStocksConnection(this, model, data))
        return data
    }

    /**
     * Boolean result, like the other update calls whose Connection reports only whether the call
     * worked.
     */
    fun updateShop(model: Model): MutableLiveData<Boolean> {
        printRequest(model)
        val data = MutableLiveData<Boolean>()
        hasNetwork(baseController?.baseContext, AttainUpdateShop(this, model, data))
        return data
    }

    fun getWorkingTimes(model: Model): MutableLiveData<Data> {
        printRequest(model)
        val data = MutableLiveData<Data>()
        hasNetwork(baseController?.baseContext, WorkingTimesConnection(this, model, data))
        return data
    }

    fun updateTimeWork(model: Model): MutableLiveData<Boolean> {
        printRequest(model)
        val data = MutableLiveData<Boolean>()
        hasNetwork(baseController?.baseContext, UpdateTimeWorkConnection(this, model, data))
        return data
    }

    /**
     * Shares the CategoriesItem list type with getAppCategories but uses its own Connection.
     */
    fun ibrsellercategory(model: Model): MutableLiveData<List<CategoriesItem>> {
        printRequest(model)
        val data = MutableLiveData<List<CategoriesItem>>()
        hasNetwork(baseController?.baseContext, IbrSellerCategoryConnection(this, model, data))
        return data
    }

    fun orderstatus(model: Model): MutableLiveData<Boolean> {
        printRequest(model)
        val data = MutableLiveData<Boolean>()
        hasNetwork(baseController?.baseContext, AttainOrderstatus(this, model, data))
        return data
    }

    // Reverse-geocodes the coordinates through the Google geocoding web API
    fun getAppFromOnline(latitude: Double, longitude: Double, maxResults: Int): MutableLiveData<List<Address>> {
        // Filled with geocoded Address objects by AppFromOnlineConnection; maxResults is not used
        // in building the request.
        val data = MutableLiveData<List<Address>>()
        hasNetwork(
            baseController?.baseContext, AppFromOnlineConnection(
                String.format(
                    Locale.ENGLISH,
                    "http://maps.googleapis.com/maps/api/geocode/json?latlng=%1\$f,%2\$f&sensor=true&language=" + Locale.ENGLISH + "&key=",
                    latitude, longitude
                ), data
            )
        )

        // Returned before any result exists; the URL is the only input passed to the Connection,
        // with no Model.
        return data
    }


}
