/*
 * Fixed weights for the settings and preview panes, which sum to 2.0 and split 1.1 to 0.9.
 */
package it.solvatia.talritec.features.settings.screens.printer

private object PrinterSettingsLayoutSpec {
    const val SETTINGS_PANE_WEIGHT = 1.1f
    const val PREVIEW_PANE_WEIGHT = 0.9f
}
