/*
 * Maps the stored integer codes 0 and 1 to the server and client modes and back.
 */
package it.solvatia.talritec.core.common

import kotlin.jvm.JvmStatic

enum class ApplicationMode(val value: Int) {
    SERVER(0),
    CLIENT(1);

    val stingValue: String
        get() = value.toString()

    companion object {
        @JvmStatic
        fun getApplicationMode(applicationModeValue: Int): ApplicationMode {
            ApplicationMode.entries.forEach { applicationMode ->
                if (applicationMode.value == applicationModeValue) return applicationMode
            }
            // Any code other than 0 or 1 ends here; for example, 2 throws.
            throw IllegalArgumentException("ApplicationMode not found.")
        }
    }
}
