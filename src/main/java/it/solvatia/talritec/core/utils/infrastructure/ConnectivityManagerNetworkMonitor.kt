/*
 * Turns ConnectivityManager callbacks into a flow that tells whether the internet is reachable.
 * Each collector registers its own callback with its own set of networks, receives the current
 * state first, and unregisters when collection stops.
 */
package it.solvatia.talritec.core.utils.infrastructure

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import dagger.hilt.android.qualifiers.ApplicationContext
import it.solvatia.talritec.core.utils.NetworkMonitor
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate

/**
 * NetworkMonitor on ConnectivityManager: online while any network has internet capability.
 */
class ConnectivityManagerNetworkMonitor @Inject constructor(
    @ApplicationContext private val context: Context,
) : NetworkMonitor {

    override val isOnline: Flow<Boolean> = callbackFlow {
        val connectivityManager = context.getSystemService(ConnectivityManager::class.java)
        // Without the system service, the flow emits false once and completes.
        if (connectivityManager == null) {
            trySend(false)
            close()
            return@callbackFlow
        }
        // Losing one network must not report offline while another is still up. Example: with
        // Wi-Fi and cellular both available, losing Wi-Fi leaves cellular in the set, so true is
        // sent.
        val networks = mutableSetOf<Network>()
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                networks += network
                trySend(true)
            }

            override fun onLost(network: Network) {
                networks -= network
                trySend(networks.isNotEmpty())
            }
        }
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        connectivityManager.registerNetworkCallback(request, callback)
        // Sent after registering, so the collector gets a value even if no callback ever fires.
        trySend(connectivityManager.isCurrentlyConnected())
        awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
    }.conflate()

    /**
     * Only the active network is checked; no active network or no capabilities counts as offline.
     */
    private fun ConnectivityManager.isCurrentlyConnected(): Boolean =
        activeNetwork?.let(::getNetworkCapabilities)
            ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
}
