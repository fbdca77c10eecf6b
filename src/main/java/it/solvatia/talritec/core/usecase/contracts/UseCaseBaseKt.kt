/*
 * Supplies a fixed, read-only default configuration for use cases that are built without an
 * injected context.
 */
package it.solvatia.talritec.core.usecase.contracts

import it.solvatia.talritec.core.models.usecase.FunctionalityMode
import it.solvatia.talritec.core.models.usecase.LinesConfig
import it.solvatia.talritec.core.models.usecase.UseCaseConfig

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Nothing keeps a reference to the MutableStateFlow, so this value cannot change after it is
 * created.
 */
public val defaultUseCaseConfig: StateFlow<UseCaseConfig> =
    MutableStateFlow(
        UseCaseConfig(
            FunctionalityMode.DIVIDED_ORDER,
            LinesConfig(
                true,
            )
        )
    )
        .asStateFlow()
