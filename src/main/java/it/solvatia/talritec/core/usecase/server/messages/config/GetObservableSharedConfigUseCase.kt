/*
 * Merges seven configuration preference flows into one Flow of SharedConfig, returned inside an
 * arrow Either. A single combine joins five sources into the status, UI, operability and telemetry
 * parts, then two chained combine steps copy in the printer and waiter-call fields. The arrow fold
 * runs the building block, maps any thrown exception to RepositoryErrorUseCase, passes raised
 * errors through as Left and wraps the finished flow in Right. Because execute only assembles the
 * flow, values are gathered once a caller collects it, and errors during collection travel through
 * the flow, not the Either.
 */
package it.solvatia.talritec.core.usecase.server.messages.config

import arrow.core.Either
import arrow.core.raise.fold
import it.solvatia.talritec.core.data.repository.preferences.OperabilityConfigRepository
import it.solvatia.talritec.core.data.repository.preferences.OrderConfigRepository
import it.solvatia.talritec.core.data.repository.preferences.PrinterConfigRepository
import it.solvatia.talritec.core.data.repository.preferences.StatusConfigRepository
import it.solvatia.talritec.core.data.repository.preferences.TelemetryConfigRepository
import it.solvatia.talritec.core.data.repository.preferences.UiConfigRepository
import it.solvatia.talritec.core.data.repository.preferences.WaiterCallConfigRepository
import it.solvatia.talritec.core.models.app.OperabilityConfig
import it.solvatia.talritec.core.models.app.OrdersConfig
import it.solvatia.talritec.core.models.app.PrinterConfig
import it.solvatia.talritec.core.models.app.SharedConfig
import it.solvatia.talritec.core.models.app.SharedOperabilityConfig
import it.solvatia.talritec.core.models.app.SharedPrinterConfig
import it.solvatia.talritec.core.models.app.SharedTelemetryConfig
import it.solvatia.talritec.core.models.app.SharedUiConfig
import it.solvatia.talritec.core.models.app.StatusConfig
import it.solvatia.talritec.core.models.app.UiConfig
import it.solvatia.talritec.core.models.app.WaiterCallConfig
import it.solvatia.talritec.core.models.app.toSharedStatusConfig
import it.solvatia.talritec.core.models.telemetry.TelemetryConfig
import it.solvatia.talritec.core.usecase.contracts.UseCaseBase
import it.solvatia.talritec.core.usecase.contracts.UseCaseDomainError
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Observable Shared Configuration Use Case
 *
 * The Use Case combines the configuration preference flows into a single
 * observable Shared Configuration
 *
 * @property statusConfigRepository A repository that holds the status configuration preferences
 * @property uiConfigRepository A repository that holds the ui configuration preferences
 * @property operabilityConfigRepository A repository that holds the operability configuration preferences
 * @property orderConfigRepository A repository that holds the order configuration preferences
 * @property printerConfigRepository A repository that holds the printer configuration preferences
 * @constructor Initialize the use case
 */
class GetObservableSharedConfigUseCase @Inject constructor(
    private val statusConfigRepository: StatusConfigRepository,
    private val uiConfigRepository: UiConfigRepository,
    private val operabilityConfigRepository: OperabilityConfigRepository,
    private val orderConfigRepository: OrderConfigRepository,
    private val telemetryConfigRepository: TelemetryConfigRepository,
    private val printerConfigRepository: PrinterConfigRepository,
    private val waiterCallConfigRepository: WaiterCallConfigRepository
): UseCaseBase<Unit, Flow<SharedConfig>>() {

    // Any failure while building the flow is reported as a repository error
    override suspend fun execute(params: Unit): Either<UseCaseDomainError, Flow<SharedConfig>> =
        fold<UseCaseDomainError, Flow<SharedConfig>, Either<UseCaseDomainError, Flow<SharedConfig>>>(
            {
                // combine stays silent until every source has emitted once, then rebuilds from the
                // latest value of each whenever any one emits; the two later stages behave alike,
                // so one source that never emits keeps the whole flow silent. printerConfig and
                // enableWaiterCall keep their SharedConfig defaults here until the later copies
                // fill them. keepOrdersWithCompletedLines is taken from the order config,
                // replacing whatever the mapped status config held. For example, if only fontSize
                // moves from 14 to 16, one new SharedConfig is emitted carrying the other six
                // sources' last values; if a source re-emits an unchanged value, the rebuilt
                // config compares equal and distinctUntilChanged drops it.
                combine(
                    statusConfigRepository.statusConfig,
                    uiConfigRepository.uiConfig,
                    operabilityConfigRepository.operabilityConfig,
                    orderConfigRepository.orderConfig,
                    telemetryConfigRepository.telemetryConfig
                ) { statusConfig: StatusConfig, uiConfig: UiConfig, operabilityConfig: OperabilityConfig,
                    orderConfig: OrdersConfig, telemetryConfig: TelemetryConfig ->
                    SharedConfig(
                        statusConfig = statusConfig.toSharedStatusConfig().copy(
                            keepOrdersWithCompletedLines = orderConfig.keepOrdersWithCompletedLines
                        ),
                        uiConfig = SharedUiConfig(
                            fontSize = uiConfig.fontSize,
                        ),
                        operabilityConfig = SharedOperabilityConfig(
                            disableSequence = operabilityConfig.disableSequence,
                            mode = operabilityConfig.mode,
                            autoCompleteOrders = operabilityConfig.autoCompleteOrders,
                        ),
                        telemetryConfig = SharedTelemetryConfig(
                            enabled = telemetryConfig.enabled,
                            rigor = telemetryConfig.rigor
                        ),
                    )
                }
                    .combine(printerConfigRepository.printerConfig)
                    { sharedConfig: SharedConfig, uiConfig: PrinterConfig ->
                        sharedConfig.copy(
                            printerConfig = SharedPrinterConfig(uiConfig.completeLinesOnCustomPrint)
                        )
                    }
                    .combine(waiterCallConfigRepository.waiterCallConfig)
                    { sharedConfig: SharedConfig, uiConfig: WaiterCallConfig ->
                        sharedConfig.copy(enableWaiterCall = uiConfig.enableWaiterCall)
                    }
                    .distinctUntilChanged()
            },
            { throwable -> Either.Left(UseCaseDomainError.RepositoryErrorUseCase(throwable)) },
            { error -> Either.Left(error) },
            { flow -> Either.Right(flow) }
        )
}
