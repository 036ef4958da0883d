/*
 * Checks connectivity by opening a TCP connection off the main thread and hands the result to a
 * callback. Construction starts the task at once, so each instance runs one check, and the
 * callback runs on the main thread afterwards.
 */
package com.solbevo.tradopay.helpers

import android.os.AsyncTask
import android.system.ErrnoException

import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import java.net.URL

import com.solbevo.tradopay.volley.backendUrl

class InternetCheck(private val checked: (Boolean) -> Unit) : AsyncTask<Void, Void, Boolean>()
{
    init
        {
            execute()
        }

    override fun doInBackground(vararg voids: Void): Boolean?
    {
        return try
        {
            val sock = Socket()
            // Targets the backend host, using the scheme's default port when the URL has none;
            // without a backend URL a fixed address is used instead.
            val socketAddress = backendUrl()?.let { URL(it).run { InetSocketAddress(host, if (port != -1) port else defaultPort) } } ?: InetSocketAddress("8.8.8.8", 53)
            sock.connect(socketAddress, 7000)
            sock.close()
            true
        }
        catch (e: IOException)
        {
            e.printStackTrace()
            false
        }
        catch (e: ErrnoException)
        {
            e.printStackTrace()
            false
        }
    }

    override fun onPostExecute(internet: Boolean?)
    {
        checked(internet!!)
    }
}
