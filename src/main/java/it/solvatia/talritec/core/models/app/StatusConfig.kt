package it.solvatia.talritec.core.models.app

/**
 * Order-status configuration.
 */
data class StatusConfig(
    /** The active status-configuration type. */
    val statusConfigType: StatusConfigType = StatusConfigType.BASIC,
    val blockProgressionAfterCompletion: Boolean = false,
    /** Per-status color overrides. Blank string = use enum default. */
    val statusColorOverrides: StatusColorOverrides = StatusColorOverrides(),
    val statusCustomizationEnabled: Boolean = false,
    val keepOrdersWithCompletedLines: Boolean = false,
)
