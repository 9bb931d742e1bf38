/*
 * Reports whether the device has network access and holds one shared listener for state changes.
 * isNetworkConnected asks ConnectivityManager: on API 23 and newer the active network must exist
 * and have a Wi-Fi or cellular transport, and on older versions the legacy active NetworkInfo must
 * be connected or connecting. The singleton object stores the listener that NetworkReceiver
 * notifies.
 */
package com.pelmetor.common.Utilities

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

/**
 * InternetChecker
 *
 * Manually checks if the device is currently connected to the internet
 */
class InternetChecker {

    companion object {

        @JvmStatic
        fun isNetworkConnected(context: Context): Boolean {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { //- API 23 and newer
                val network = connectivityManager.activeNetwork
                if (network != null) {
                    val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
                    // A network that has only another transport, such as Ethernet, counts as not
                    // connected.
                    return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                } else {
                    return false
                }
            } else {
                val networkInfo = connectivityManager.activeNetworkInfo //- Older than API 23
                return networkInfo != null && networkInfo.isConnectedOrConnecting
            }
        }
    }

    object singleton {
        /**
         * Only one listener at a time; each call to listenToInternetState replaces the previous
         * one.
         */
        var internetListener: InternetStateInterface? = null

        fun listenToInternetState(listener: InternetStateInterface) {
            internetListener = listener
        }

    }

    interface InternetStateInterface {

        /**
         * internetStateChange
         *
         * Via a callback returns the current state of the Internet
         */
        fun internetStateChange(state: InternetState)
    }

    enum class InternetState {
        CONNECTED, DISCONNECTED
    }
}
