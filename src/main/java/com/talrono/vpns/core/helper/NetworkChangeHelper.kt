/*
 * Forwards availability and loss events for the default network from ConnectivityManager to two
 * optional callbacks. onCreate registers the system callback and records whether that succeeded.
 * onDestroy unregisters only in that case and always clears both handlers, so handlers should be
 * set after onCreate's partner calls and re-set if the helper is reused.
 */
package com.talrono.vpns.core.helper

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import timber.log.Timber

class NetworkChangeHelper(context: Context)
{
    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private var isCallBackRegister : Boolean = false

    var onNetworkAppear : ((Network)->Unit)? = null
    var onNetworkLost : ((Network)->Unit)? = null

    private val networkCallback = object : ConnectivityManager.NetworkCallback()
    {
        override fun onAvailable(network: Network) {onNetworkAppear?.invoke(network)}
        override fun onLost(network: Network) {onNetworkLost?.invoke(network)}
    }

    fun onCreate()
    {
        try
        {
            connectivityManager.registerDefaultNetworkCallback(networkCallback)
            isCallBackRegister = true
        }
        catch (e: Exception)
        {
            isCallBackRegister = false
            Timber.e(e)
        }
    }

    fun onDestroy()
    {
        try
        {
            // The flag prevents unregistering a callback that was never registered, which
            // ConnectivityManager rejects with an exception.
            if(isCallBackRegister)
                connectivityManager.unregisterNetworkCallback(networkCallback)
            isCallBackRegister = false
        }
        catch (e: Exception)
        {
            isCallBackRegister = false
            Timber.e(e)
        }
        finally
        {
            // Cleared in finally so the handlers are released even when unregistering throws.
            onNetworkAppear = null
            onNetworkLost = null
        }
    }
}
