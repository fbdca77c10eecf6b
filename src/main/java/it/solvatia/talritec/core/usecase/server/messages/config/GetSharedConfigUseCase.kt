/*
 * Reads the current value of seven configuration repositories once each and merges selected fields
 * into one SharedConfig, returned inside a GetSharedConfigResponse. Every repository exposes a
 * flow, and execute takes the first emission of each in turn, so the call suspends until all seven
 * have emitted. The order config adds only keepOrdersWithCompletedLines, which replaces that field
 * in the converted status config. Non-fatal exceptions from any read become a
 * RepositoryErrorUseCase on the left side.
 */
package it.solvatia.talritec.core.usecase.server.messages.config

import arrow.core.Either
import arrow.core.left
import arrow.core.nonFatalOrThrow
import arrow.core.raise.either

import it.solvatia.talritec.core.data.repository.preferences.OperabilityConfigRepository
import it.solvatia.talritec.core.data.repository.preferences.OrderConfigRepository
import it.solvatia.talritec.core.data.repository.preferences.PrinterConfigRepository
import it.solvatia.talritec.core.data.repository.preferences.StatusConfigRepository
import it.solvatia.talritec.core.data.repository.preferences.TelemetryConfigRepository
import it.solvatia.talritec.core.data.repository.preferences.UiConfigRepository
import it.solvatia.talritec.core.data.repository.preferences.WaiterCallConfigRepository
import it.solvatia.talritec.core.models.app.SharedConfig
import it.solvatia.talritec.core.models.app.SharedOperabilityConfig
import it.solvatia.talritec.core.models.app.SharedPrinterConfig
import it.solvatia.talritec.core.models.app.SharedTelemetryConfig
import it.solvatia.talritec.core.models.app.SharedUiConfig
import it.solvatia.talritec.core.models.app.toSharedStatusConfig
import it.solvatia.talritec.core.usecase.contracts.UseCaseBase
import it.solvatia.talritec.core.usecase.contracts.UseCaseDomainError
import it.solvatia.talritec.core.usecase.contracts.messages.config.GetSharedConfigResponse

import javax.inject.Inject

import kotlinx.coroutines.flow.first

class GetSharedConfigUseCase @Inject constructor(
    private val statusConfigRepository: StatusConfigRepository,
    private val uiConfigRepository: UiConfigRepository,
    private val operabilityConfigRepository: OperabilityConfigRepository,
    private val orderConfigRepository: OrderConfigRepository,
    private val telemetryConfigRepository: TelemetryConfigRepository,
    private val printerConfigRepository: PrinterConfigRepository,
    private val waiterCallConfigRepository: WaiterCallConfigRepository
) : UseCaseBase<Unit, GetSharedConfigResponse>() {

    /**
     * Takes no real input: the result is either a full snapshot of the config or a single
     * repository error.
     */
    override suspend fun execute(params: Unit): Either<UseCaseDomainError, GetSharedConfigResponse> {
        // The try sits outside the either block because repository reads fail by throwing, not by
        // raising, and nothing inside the block raises.
        return try {
            either {
                // first() suspends until the flow emits, then stops collecting; a flow that
                // completes empty throws NoSuchElementException, which ends up in the catch below.
                val statusConfig = statusConfigRepository.statusConfig.first()
                val uiConfig = uiConfigRepository.uiConfig.first()
                val operabilityConfig = operabilityConfigRepository.operabilityConfig.first()
                val orderConfig = orderConfigRepository.orderConfig.first()
                val telemetryConfig = telemetryConfigRepository.telemetryConfig.first()
                val printerConfig = printerConfigRepository.printerConfig.first()
                val waiterCallConfig = waiterCallConfigRepository.waiterCallConfig.first()
                // The status config's own keepOrdersWithCompletedLines is replaced by the order
                // config's value through copy, so the order repository is the only source for that
                // field.
                val response = GetSharedConfigResponse(
                    SharedConfig(
                        statusConfig = statusConfig.toSharedStatusConfig()
                            .copy(keepOrdersWithCompletedLines = orderConfig.keepOrdersWithCompletedLines),
                        uiConfig = SharedUiConfig(fontSize = uiConfig.fontSize),
                        operabilityConfig = SharedOperabilityConfig(
                            disableSequence = operabilityConfig.disableSequence,
                            mode = operabilityConfig.mode,
                            autoCompleteOrders = operabilityConfig.autoCompleteOrders
                        ),
                        telemetryConfig = SharedTelemetryConfig(
                            enabled = telemetryConfig.enabled,
                            rigor = telemetryConfig.rigor
                        ),
                        printerConfig = SharedPrinterConfig(
                            completeLinesOnCustomPrint = printerConfig.completeLinesOnCustomPrint
                        ),
                        enableWaiterCall = waiterCallConfig.enableWaiterCall
                    )
                )
                // The last expression of the either block becomes the right value.
                response
            }
        } catch (e: Throwable) {
            // nonFatalOrThrow rethrows fatal throwables, coroutine cancellation among them, so
            // only ordinary failures are turned into a domain error.
            UseCaseDomainError.RepositoryErrorUseCase(e.nonFatalOrThrow()).left()
        }
    }
}
