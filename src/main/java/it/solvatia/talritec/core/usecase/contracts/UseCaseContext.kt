/*
 * Wraps the observable use-case configuration so it can be injected and handed to use cases.
 */
package it.solvatia.talritec.core.usecase.contracts

import it.solvatia.talritec.core.models.usecase.UseCaseConfig

import javax.inject.Inject

import kotlinx.coroutines.flow.StateFlow

public open class UseCaseContext @Inject constructor(
    public val useCaseConfig: StateFlow<UseCaseConfig>
)
