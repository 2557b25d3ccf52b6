/*
 * Turns connectivity broadcasts into a yes/no callback for whichever listener sits in the shared
 * companion field; with no listener the broadcast is ignored. Connected means only that the system
 * reports an active network.
 */
package com.peldaza.music.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network

class ConnectivityReceiver : BroadcastReceiver() {

    interface ConnectivityReceiverListener {
        fun onNetworkConnectionChanged(isConnected: Boolean)
    }

    override fun onReceive(context: Context, intent: Intent) {
        connectivityReceiverListener?.onNetworkConnectionChanged(isConnectedOrConnecting(context))
    }

    private fun isConnectedOrConnecting(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: Network? = connectivityManager.activeNetwork
        return activeNetwork != null
    }

    companion object {
        /**
         * One static slot for the whole app, so the last screen to set it wins.
         */
        var connectivityReceiverListener: ConnectivityReceiverListener? = null
    }
}
