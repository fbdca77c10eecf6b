/*
 * Enumerates three printer settings tabs; declaration order fixes each ordinal, from 0 to 2.
 */
package it.solvatia.talritec.features.settings.screens.printer

enum class PrinterSettingsTab {
    GENERAL,
    TEMPLATES,
    ADVANCED
}
