/*
 * Supplies device details: the app version name with a trailing space for prefixing, and the first
 * non-loopback IP address of the chosen family, each falling back to an empty string.
 */
package it.solvatia.talritec.core.common

import android.content.Context
import android.content.pm.PackageManager
import java.net.Inet4Address
import java.net.NetworkInterface
import java.util.Collections
import java.util.Locale

object DefaultSharedInfoProvider {
    fun appVersionAsString(context: Context?): String =
        context?.applicationContext?.let { appContext ->
            runCatching {
                // A missing package yields an empty string with no space, any other failure yields
                // "1.0.0 ", and a null context gives an empty string.
                appContext.packageManager.getPackageInfo(appContext.packageName, 0).versionName
            }.getOrElse { e ->
                if (e is PackageManager.NameNotFoundException) return ""
                "1.0.0"
            } + " "
        } ?: ""

    /**
     * Primo indirizzo non di loopback della famiglia richiesta;
     * gli IPv6 sono restituiti senza zone id e in maiuscolo.
     */
    fun getDeviceIp(useIPv4: Boolean = true): String =
        runCatching {
            // Any exception, including a null interface list, returns an empty string.
            Collections.list(NetworkInterface.getNetworkInterfaces())
                .asSequence()
                .flatMap { it.inetAddresses.iterator().asSequence() }
                .filter { !it.isLoopbackAddress }
                .mapNotNull { address ->
                    val hostAddress = address.hostAddress ?: return@mapNotNull null
                    val isIPv4 = address is Inet4Address
                    when {
                        useIPv4 && isIPv4 -> hostAddress
                        // IPv6 text like fe80::1%wlan0 becomes FE80::1.
                        !useIPv4 && !isIPv4 -> hostAddress.substringBefore('%').uppercase(Locale.getDefault())
                        else -> null
                    }
                }
                .firstOrNull() ?: ""
        }.getOrDefault("")
}
