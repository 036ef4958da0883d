package com.solbevo.tradopay.volley

import com.android.volley.NetworkResponse
import com.android.volley.ParseError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser
import com.android.volley.toolbox.JsonObjectRequest
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.solbevo.tradopay.volley.models.Model
import com.solbevo.tradopay.volley.models.Response as ApiResponse

import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

import org.json.JSONException
import org.json.JSONObject

/**
 * Always sends a POST. params is serialized with Gson and wrapped in a JSONObject for the body,
 * and null params sends no body. Throws JSONException when the Gson output is not a JSON object.
 */
class VolleyRequests @Throws(JSONException::class) constructor(
    url: String,
    params: Model?,//post request
    private val listener: Interfaces.Callback,
    errorListener: Response.ErrorListener
) :
    JsonObjectRequest(
        Request.Method.POST, url, if (params == null) null else JSONObject(
            Gson().toJson(
                params
            )
        ), null, errorListener
    ) {
    private val gson = Gson()
    private var headers: MutableMap<String, String>? = null

    override fun getHeaders(): MutableMap<String, String> {
        // While headers stays null, the default Volley headers are sent.
        return headers ?: super.getHeaders()
    }

    override fun deliverResponse(response: JSONObject?) {
            // Every delivered response is pretty-printed to standard output before it is handled,
            // without the OTP and user token it may carry.
            println(GsonBuilder().setPrettyPrinting().create().toJson((response as? ApiResponse)?.run { copy(data = data?.copy(otp = null, userToken = null)) } ?: response))
            // A response parsed as ApiResponse is routed here. Anything else, including a null
            // result, is reported as a failure with an empty message.
            if (response is ApiResponse) {
                if (isSuccessful(response)) listener.success(
                    response,
                    response.data,
                    true
                )
                else listener.failed(
                    if (response.display.isNullOrBlank()) response.data?.display else response.display,//fall back to the message inside data
                    response.data?.action == "login",//true when the server asks to log in again
                    false
                )
            } else listener.failed(
                "",
                false,
                false
            )
    }


    override fun parseNetworkResponse(response: NetworkResponse?): Response<JSONObject> {
        return try {
            // A missing response is read as an empty body, which Gson turns into null, so a
            // success with a null result reaches deliverResponse. The charset comes from the
            // response headers, UTF-8 when they name none.
            Response.success(
                gson.fromJson(
                    String(
                        response?.data ?: ByteArray(0),
                        Charset.forName(HttpHeaderParser.parseCharset(response?.headers, "utf-8"))
                    ), ApiResponse::class.java
                ), HttpHeaderParser.parseCacheHeaders(response)
            )
        } catch (e: UnsupportedEncodingException) {
            // Encoding and JSON syntax errors go to the error listener as a ParseError, not to
            // listener.
            Response.error(ParseError(e))
        } catch (e: JsonSyntaxException) {
            Response.error(ParseError(e))
        }
    }

}
