/*
 * Produces a single flow of SharedConfig out of five local preference flows, so one observer sees
 * the whole shared configuration as one value. The combine step waits until every repository flow
 * has emitted once. After that it rebuilds the SharedConfig from the latest value of each flow
 * whenever any of them emits, and distinctUntilChanged drops a rebuild equal to the previous one.
 * The flow is only built here, not collected, so the Either describes wiring it up; failures
 * during later collection reach the collector through the flow itself.
 */
package it.solvatia.talritec.core.usecase.client.messages.config

import arrow.core.Either
import arrow.core.raise.fold
import it.solvatia.talritec.core.data.repository.preferences.OperabilityConfigRepository
import it.solvatia.talritec.core.data.repository.preferences.OrderConfigRepository
import it.solvatia.talritec.core.data.repository.preferences.PrinterConfigRepository
import it.solvatia.talritec.core.data.repository.preferences.StatusConfigRepository
import it.solvatia.talritec.core.data.repository.preferences.UiConfigRepository
import it.solvatia.talritec.core.models.app.OperabilityConfig
import it.solvatia.talritec.core.models.app.OrdersConfig
import it.solvatia.talritec.core.models.app.PrinterConfig
import it.solvatia.talritec.core.models.app.SharedConfig
import it.solvatia.talritec.core.models.app.SharedOperabilityConfig
import it.solvatia.talritec.core.models.app.SharedPrinterConfig
import it.solvatia.talritec.core.models.app.SharedUiConfig
import it.solvatia.talritec.core.models.app.StatusConfig
import it.solvatia.talritec.core.models.app.UiConfig
import it.solvatia.talritec.core.models.app.toSharedStatusConfig
import it.solvatia.talritec.core.usecase.contracts.UseCaseBase
import it.solvatia.talritec.core.usecase.contracts.UseCaseDomainError
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Combines the local configuration preference flows into one observable SharedConfig; the client
 * keeps no telemetry or waiter-call part of its own, so those stay at their defaults.
 */
class GetObservableSharedConfigUseCase @Inject constructor(
    private val statusConfigRepository: StatusConfigRepository,
    private val uiConfigRepository: UiConfigRepository,
    private val operabilityConfigRepository: OperabilityConfigRepository,
    private val orderConfigRepository: OrderConfigRepository,
    private val printerConfigRepository: PrinterConfigRepository
) : UseCaseBase<Unit, Flow<SharedConfig>>() {

    /**
     * fold runs the block and maps its three outcomes: a thrown exception becomes
     * RepositoryErrorUseCase, a raised UseCaseDomainError is returned as Left unchanged, and the
     * finished flow becomes Right.
     */
    override suspend fun execute(params: Unit): Either<UseCaseDomainError, Flow<SharedConfig>> =
        fold<UseCaseDomainError, Flow<SharedConfig>, Either<UseCaseDomainError, Flow<SharedConfig>>>(
            {
                // Only the fields copied below reach the shared config; any other setting in these
                // repositories is left out. keepOrdersWithCompletedLines comes from the order
                // config and overwrites the value the status conversion set. Example: changing the
                // font size from 14 to 16 emits a SharedConfig that differs only in
                // uiConfig.fontSize.
                combine(
                    statusConfigRepository.statusConfig,
                    uiConfigRepository.uiConfig,
                    operabilityConfigRepository.operabilityConfig,
                    orderConfigRepository.orderConfig,
                    printerConfigRepository.printerConfig
                ) { statusConfig: StatusConfig, uiConfig: UiConfig, operabilityConfig: OperabilityConfig,
                    orderConfig: OrdersConfig, printerConfig: PrinterConfig ->
                    SharedConfig(
                        statusConfig = statusConfig.toSharedStatusConfig().copy(
                            keepOrdersWithCompletedLines = orderConfig.keepOrdersWithCompletedLines
                        ),
                        uiConfig = SharedUiConfig(fontSize = uiConfig.fontSize),
                        operabilityConfig = SharedOperabilityConfig(
                            disableSequence = operabilityConfig.disableSequence,
                            mode = operabilityConfig.mode,
                            autoCompleteOrders = operabilityConfig.autoCompleteOrders,
                        ),
                        printerConfig = SharedPrinterConfig(printerConfig.completeLinesOnCustomPrint),
                    )
                }.distinctUntilChanged()
            },
            { throwable -> Either.Left(UseCaseDomainError.RepositoryErrorUseCase(throwable)) },
            { error -> Either.Left(error) },
            { flow -> Either.Right(flow) }
        )
}
