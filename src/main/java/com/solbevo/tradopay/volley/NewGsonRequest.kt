/*
 * Sends a Model as form parameters in a Volley POST and parses the JSON reply into a Response.
 * Volley calls getParams to build the body, then parseNetworkResponse on a worker thread to decode
 * the bytes with the charset named in the headers (UTF-8 by default), then deliverResponse, which
 * uses isSuccessful to route to Callback.success or Callback.failed. Encoding or JSON syntax
 * errors become ParseError and reach the errorListener, not the Callback.
 */
package com.solbevo.tradopay.volley

import com.android.volley.NetworkResponse
import com.android.volley.ParseError
import com.android.volley.Request
import com.android.volley.toolbox.HttpHeaderParser
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.solbevo.tradopay.volley.models.Model
import com.solbevo.tradopay.volley.models.Response

import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.util.Locale

class NewGsonRequest(
    url: String,
    private val params: Model,
    private val listener: Interfaces.Callback,
    errorListener: com.android.volley.Response.ErrorListener
) : Request<Response>(Request.Method.POST, url, errorListener) {

    private val gson = Gson()

    override fun deliverResponse(response: Response?) {
        if (isSuccessful(response)) {
            listener.success(response, response?.data, true)
        } else {
            // A "failed" message, any other message, a null message or a null response all end up
            // here.
            listener.failed(response?.display, (response?.data?.action == "login"), false)
        }
    }

    override fun parseNetworkResponse(response: NetworkResponse?): com.android.volley.Response<Response> {
        return try {
            // A null response or body decodes to an empty string; Gson returns null for empty
            // input, which deliverResponse then reports as a failure.
            val json =
                String(response?.data ?: ByteArray(0), Charset.forName(HttpHeaderParser.parseCharset(response?.headers, "utf-8")))
            com.android.volley.Response.success(gson.fromJson(json, Response::class.java), HttpHeaderParser.parseCacheHeaders(response))
        } catch (e: UnsupportedEncodingException) {
            com.android.volley.Response.error(ParseError(e))
        } catch (e: JsonSyntaxException) {
            com.android.volley.Response.error(ParseError(e))
        }
    }

    /**
     * Serializes params to JSON and reads it back as a map keyed by field name; Gson drops null
     * fields by default, so unset Model fields send no parameter.
     */
    override fun getParams(): Map<String, String>? = GsonBuilder().setPrettyPrinting().create().fromJson(
        GsonBuilder().create().toJson(params),
        object : TypeToken<Map<String, Any>>() {}.type
    )
}

private const val FAILED = "failed"
private const val SUCCESS = "success"

/**
 * Compares case-insensitively, so "SUCCESS" or "Success" return true; "failed", any other text, a
 * null message or a null response return false.
 */
internal fun isSuccessful(response: Response?): Boolean {
    val message = response?.message
    if (response != null && message != null) {
        when {
            message.toLowerCase(Locale.ENGLISH) == SUCCESS -> return true
            message.toLowerCase(Locale.ENGLISH) == FAILED -> return false
        }
    }
    return false
}
