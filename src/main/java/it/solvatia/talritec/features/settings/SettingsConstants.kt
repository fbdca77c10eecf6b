package it.solvatia.talritec.features.settings

/**
 * Costanti interne della feature `settings`.
 *
 * Qui rimangono solo costanti sugli identificativi di destinazione interni.
 */
 object SettingsConstants {
    
    /**
     * Identificativo tecnico delle destinazioni impostazioni non ancora configurate.
     */
    const val NON_CONFIGURED_DESTINATION_ID = 0
    
    /**
     * Identificativo di informazioni avanzate sull'UI server.
     */
    const val SERVER_UI_DESTINATION_ID = 2
}
