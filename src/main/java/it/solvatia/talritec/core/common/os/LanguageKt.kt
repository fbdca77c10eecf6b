@file:JvmName("LanguageKt")

package it.solvatia.talritec.core.common.os

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import androidx.core.os.ConfigurationCompat
import androidx.core.os.LocaleListCompat
import java.util.Locale

/**
 * An empty list means no forced locale, so the app follows the system languages.
 */
fun Language.toLocaleListCompat(): LocaleListCompat =
    when (this) {
        Language.OPERATING_SYSTEM -> LocaleListCompat.getEmptyLocaleList()
        Language.ENGLISH -> LocaleListCompat.forLanguageTags("en")
        Language.ITALIAN -> LocaleListCompat.forLanguageTags("it")
        Language.GERMAN -> LocaleListCompat.forLanguageTags("de")
        Language.SPANISH -> LocaleListCompat.forLanguageTags("es")
    }

/**
 * Each title is in its own language, so users can find theirs whatever locale is active. These
 * strings are fixed, not resources, so they do not change with the app locale.
 */
fun Language.toTitle(): String =
    when (this) {
        Language.OPERATING_SYSTEM -> "Operating System"
        Language.ENGLISH -> "English"
        Language.ITALIAN -> "Italiano"
        Language.GERMAN -> "Deutsch"
        Language.SPANISH -> "Español"
    }

/**
 * Each description is in its target language; OPERATING_SYSTEM uses English. Like the titles, they
 * are not localized.
 */
fun Language.toDescription(): String =
    when (this) {
        Language.OPERATING_SYSTEM -> "Set the language based on the current operating system"
        Language.ENGLISH -> "Set the language to English"
        Language.ITALIAN -> "Imposta la lingua in italiano"
        Language.GERMAN -> "Sprache auf Deutsch einstellen"
        Language.SPANISH -> "Establece el idioma en español."
    }

/**
 * Crea un Context localizzato per la lingua specificata.
 *
 * ## Comportamento
 *
 * - [Language.OPERATING_SYSTEM]: usa la lingua corrente del sistema
 * - Altri valori: forza la locale specifica
 *
 * @param lang La lingua di destinazione
 * @return Un nuovo Context configurato con la locale appropriata
 * @see Context.createConfigurationContext
 */
fun Context.forLanguage(lang: Language): Context {
    // Determina la locale target
    val locale: Locale =
        when (lang) {
            // Mantiene la lingua corrente del sistema
            Language.OPERATING_SYSTEM ->
                ConfigurationCompat
                    .getLocales(resources.configuration)[0] ?: Locale.getDefault()

            // Forza locale specifiche per ogni lingua supportata
            Language.ENGLISH -> Locale("en")
            // Only the language is set, with no country, so region-specific resources are not
            // selected.
            Language.ITALIAN -> Locale("it")
            Language.GERMAN -> Locale("de")
            Language.SPANISH -> Locale("es")
        }

    // Crea una copia della configurazione corrente
    val configuration = Configuration(resources.configuration)

    // API 24+ supporta LocaleList, versioni precedenti usano locale singola
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // The list holds just this one locale and replaces any fallback languages in the copied
        // configuration. Only the copy changes, never the Context's own resources.
        configuration.setLocales(LocaleList(locale))
    } else {
        // Before API 24 a configuration holds a single locale.
        configuration.setLocale(locale)
    }

    // Crea e restituisce un nuovo Context con la configurazione aggiornata
    return createConfigurationContext(configuration)
}
