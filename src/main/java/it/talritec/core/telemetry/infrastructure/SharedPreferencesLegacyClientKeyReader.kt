/*
 * Backs LegacyClientKeyReader with a private SharedPreferences file holding one string entry. read
 * yields null when that entry is absent.
 */
package it.talritec.core.telemetry.infrastructure

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SharedPreferencesLegacyClientKeyReader @Inject constructor(
    @ApplicationContext context: Context
) : LegacyClientKeyReader {

    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    override fun read(): String? = preferences.getString(KEY_CLIENT_KEY, null)

    override fun clear() {
        // The KTX edit applies asynchronously by default, so the removal may not be on disk when
        // clear returns.
        preferences.edit { remove(KEY_CLIENT_KEY) }
    }

    private companion object {
        const val PREFS_NAME = "km_telemetry_identity"
        const val KEY_CLIENT_KEY = "client_key"
    }
}
