package it.solvatia.talritec.features.startup.wizard

// Id dei campi di input
enum class UiWizardField {
    /**
     * Each value selects the state field and the stored setting that onInputChange updates.
     */
    SERVER_PORT,
    SERVER_HOST,
    CLIENT_PORT,
    DESTINATION_ID
}
