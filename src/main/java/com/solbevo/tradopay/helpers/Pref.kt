/*
 * Thin wrapper over SharedPreferences opened in mode 0 (private), chosen by file name. The login
 * token is stored in the "DATA" file under "utoken". utocken reads it through BaseController's
 * application context. Writes use apply(), which returns before the data reaches disk.
 */
package com.solbevo.tradopay.helpers

import android.content.Context

import com.solbevo.tradopay.application.BaseController

object Pref {

    /**
     * A missing token comes back as getPref's empty default.
     */
    fun getUtocken() : String {
        return getPref(BaseController.instance?.applicationContext, getDATAFILE(), TOKEN).toString()
    }

    /**
     * Exposes the getter to Java as utocken().
     */
    @get:JvmName("utocken")
    val utocken get() = getUtocken()

    const val DATAFILE = "DATA";

    const val TOKEN = "utoken";

    fun clear(context: Context?, fileName: String, keyName: String) {
        context?.getSharedPreferences(fileName, 0)?.edit()?.remove(keyName)?.apply()
    }

    fun getAll(context: Context?, fileName: String): String? {
        return context?.getSharedPreferences(fileName, 0)?.all?.toString()
    }

    fun clearAll(context: Context?, fileName: String) {
        context?.getSharedPreferences(fileName, 0)?.edit()?.clear()?.apply()
    }

    fun getPref(context: Context?, fileName: String, keyName: String): String? {
        return context?.getSharedPreferences(fileName, 0)?.getString(keyName, "")
    }

    /**
     * The value comes before the key in the parameters, unlike getPref and clear.
     */
    fun put(context: Context?, keyValue: String, key: String, fileName: String) {
        context?.getSharedPreferences(fileName, 0)?.edit()?.putString(key, keyValue)
            ?.apply()
    }

    fun getDATAFILE(): String {
        return DATAFILE
    }
}
