/*
 * Converts status settings to and from their shared form. SharedStatusConfig carries the status
 * type plus extra flags and colour overrides.
 */
package it.solvatia.talritec.core.models.app

/**
 * Sets only the type, so every other field keeps SharedStatusConfig's defaults.
 */
fun StatusConfigType.toSharedStatusConfig(): SharedStatusConfig {
    return SharedStatusConfig(
        statusConfigType = this,
    )
}

/**
 * Copies five fields across, renaming blockProgressionAfterCompletion to blockAfterCompletion.
 */
fun StatusConfig.toSharedStatusConfig(): SharedStatusConfig {
    return SharedStatusConfig(
        statusConfigType = this.statusConfigType,
        blockAfterCompletion = this.blockProgressionAfterCompletion,
        statusColorOverrides = this.statusColorOverrides,
        statusCustomizationEnabled = this.statusCustomizationEnabled,
        keepOrdersWithCompletedLines = this.keepOrdersWithCompletedLines,
    )
}

/**
 * This reverse step loses data: it keeps the type and drops the flags and overrides.
 */
fun SharedStatusConfig.toStatusConfigType(): StatusConfigType {
    return this.statusConfigType
}
