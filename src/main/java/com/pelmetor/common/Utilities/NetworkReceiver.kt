/*
 * Turns connectivity broadcasts into CONNECTED or DISCONNECTED calls on the listener held in
 * InternetChecker.singleton, and logs each one. Only CONNECTIVITY_ACTION intents are handled, and
 * the state is read from the active NetworkInfo rather than from the intent. A CONNECTED detailed
 * state maps to CONNECTED, while a DISCONNECTED state or no active network maps to DISCONNECTED.
 * Other states, such as CONNECTING, send and log nothing. When no listener is set, only the log
 * line is written.
 */
package com.pelmetor.common.Utilities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.util.Log

/**
 * NetworkReceiver
 *
 * Listens for changes in network state
 */
class NetworkReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == ConnectivityManager.CONNECTIVITY_ACTION) {

            //- Check network state
            val networkInfo = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo

            // A null networkInfo makes both safe-call comparisons false, so it reaches the third
            // branch.
            if(networkInfo?.detailedState == NetworkInfo.DetailedState.CONNECTED) {
                if(InternetChecker.singleton.internetListener != null) {
                    InternetChecker.singleton.internetListener!!.internetStateChange(InternetChecker.InternetState.CONNECTED)
                }
                Log.d("Network", "Internet YAY")
            } else if (networkInfo?.detailedState == NetworkInfo.DetailedState.DISCONNECTED) {
                if(InternetChecker.singleton.internetListener != null) {
                    InternetChecker.singleton.internetListener!!.internetStateChange(InternetChecker.InternetState.DISCONNECTED)
                }
                Log.d("Network", "No internet :(")

            } else if(networkInfo == null) {
                if(InternetChecker.singleton.internetListener != null) {
                    InternetChecker.singleton.internetListener!!.internetStateChange(InternetChecker.InternetState.DISCONNECTED)
                }
                Log.d("Network", "No internet :(")
            }

        }
    }


}
