/*
 * Groups callback interfaces used by UI and networking code, nested in one class so callers refer
 * to them as Interfaces.X.
 */
package com.solbevo.tradopay.volley

import android.view.View

import com.solbevo.tradopay.volley.models.Data
import com.solbevo.tradopay.volley.models.Response

import java.io.File

class Interfaces {
    interface Click {
        fun onInvoke()
        fun onSuccess(view: View?, any: Any?)
        fun onFailure(view: View?, any: Any?)
        fun onNothing(view: View?, any: Any?)
        fun onData(any: Any?)
    }

    interface Callback {
        /**
         * NewGsonRequest calls this with the parsed response, that response's data field, and
         * state always true.
         */
        fun success(response: Response?, data: Data?, state: Boolean)
        /**
         * NewGsonRequest sets logout only when the response's data.action equals "login" and
         * always passes versionChange as false.
         */
        fun failed(display: String?, logout: Boolean, versionChange: Boolean)
    }

    interface Invoke {
        fun invoked()
    }

    interface YesOrNo {
        fun onSuccess(view: View?, any: Any?)
        fun onFail(view: View?, any: Any?)
    }

    interface ListAdapterInterface {
        fun onSuccess(view: View?, any: Any?, position: Int)
        fun onFail(view: View?, any: Any?, position: Int)
        fun onUpdate(view: View?, any: Any?, position: Int)
    }

    interface Connection {
        fun onConnect()
        fun onFailure()
    }

    interface CustomClick {
        fun onClick(view: View?, any: Any?)
        /**
         * Both overloads are abstract, so every implementer must supply the one-argument and
         * two-argument forms.
         */
        fun onClick(view: View?)
    }

    interface DataClick{
        fun onClick(view: View? , any: Any?)
    }

    interface FileTaskListener {
        /**
         * The list may contain null entries.
         */
        fun onComplete(file: List<  File?>)
        fun onError(error: Throwable)
    }
}
