package com.solbevo.tradopay.helpers

import android.os.AsyncTask
import android.system.ErrnoException

import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket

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
            val socketAddress = InetSocketAddress("8.8.8.8", 53)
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
