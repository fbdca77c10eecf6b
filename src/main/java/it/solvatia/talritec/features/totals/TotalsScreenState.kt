/*
 * Bundles the totals screen's UI state with its status configuration.
 */
package it.solvatia.talritec.features.totals

import it.solvatia.talritec.core.models.app.StatusConfig

data class TotalsScreenState(
    val uiState: TotalsUiState,
    val statusConfig: StatusConfig
)
