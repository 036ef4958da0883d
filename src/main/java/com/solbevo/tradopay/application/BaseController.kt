/*
 * Application subclass that records itself in a companion singleton on creation and owns one
 * Volley request queue, built on first use. Requests are tagged when queued, so a caller can later
 * cancel them as a group by that tag.
 */
package com.solbevo.tradopay.application

import android.text.TextUtils
import androidx.multidex.MultiDexApplication
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.solbevo.tradopay.volley.Environment

class BaseController : MultiDexApplication() {
    private var mRequestQueue: RequestQueue? = null
    private var mEnvironment: Environment? = null

    override fun onCreate() {
        super.onCreate()
        instance = this
        mEnvironment = Environment.LOCAL

    }

    private fun getRequestQueue(): RequestQueue? {
        if (mRequestQueue == null) {
            // The queue is built from the application context, so it outlives any single activity.
            mRequestQueue = Volley.newRequestQueue(applicationContext)
        }

        return mRequestQueue
    }


    fun <T> addToRequestQueue(req: Request<T>) {
        req.tag = TAG
        getRequestQueue()?.add(req)
    }

    fun getEnvironment(): Environment? {
        return mEnvironment
    }

    fun <T> addToRequestQueue(req: Request<T>, tag: String) {
        // An empty tag falls back to the class-name TAG, the same tag the one-argument overload
        // uses.
        req.tag = if (TextUtils.isEmpty(tag)) TAG else tag
        getRequestQueue()?.add(req)
    }

    fun cancelPendingRequests(tag: Any) {
        if (mRequestQueue != null) {
            mRequestQueue?.cancelAll(tag)
        }
    }

    companion object {

        val TAG: String = BaseController::class.java.simpleName

        @get:Synchronized
        var instance: BaseController? = null
            private set
    }
}
