/*
 * Calls a geocoding web service at a caller-supplied URL with a plain GET JsonObjectRequest and
 * turns the JSON reply into a list of Address objects posted to liveData. It bypasses
 * VolleyRequests and Attain.faild, so the reply is parsed here. A non-OK status, a JSON error, a
 * network error or onFailure each post null.
 */
package com.solbevo.tradopay.repo

import android.location.Address
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.solbevo.tradopay.volley.Interfaces
import org.json.JSONException
import java.util.Locale

class AppFromOnlineConnection(val url: String, val liveData: MutableLiveData<List<Address>>): Interfaces.Connection {

    override fun onConnect() {
        Attain.baseController?.addToRequestQueue(
            JsonObjectRequest(Request.Method.GET, url, null,
                Response.Listener { response ->
                var mutableList: MutableList<android.location.Address> = mutableListOf()
                    try
                    {
                                // The status comparison ignores case, and an OK reply with an
                                // empty results array posts an empty list, not null.
                                if ("OK".equals(response.getString("status"), ignoreCase = true)) {
                            val results = response.getJSONArray("results")
                            for (i in 0 until results.length()) {
                                val result = results.getJSONObject(i)
                                val formattedAddress = result.getString("formatted_address")
                                val addr = android.location.Address(Locale.ENGLISH)
                                addr.setAddressLine(0, formattedAddress)
                                mutableList.add(addr)
                            }
                                    liveData.value = mutableList
                                } else {
                            // If error_message is absent, getString throws a JSONException, which
                            // the catch below turns into a null value.
                            Log.d("geocoder", response.getString("error_message").toString())

                            liveData.value = null
                                }
                    } catch (e:JSONException) {
                        liveData.value = null
                        Log.e("geocoder", "Error parsing Google geocode webservice response.", e) }

                },
                Response.ErrorListener {
                        error ->
                    Log.e("geocoder", "Error parsing Google geocode webservice response.", error)
                    liveData.value = null
                })
        )
    }

    override fun onFailure() {
        liveData.value = null
    }
}
