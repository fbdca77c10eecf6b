/*
 * Applies a shared configuration request to several preference repositories, then reads each
 * repository's current value back and returns them as a single SharedConfig. All writes finish
 * before any read, so the response shows the stored state after the update rather than an echo of
 * the request. UI settings are only read here, never written, so the font size in the response is
 * whatever is already stored. Exceptions thrown while writing or reading become a repository
 * error, and success is wrapped in Right.
 */
package it.solvatia.talritec.core.usecase.server.messages.config

import arrow.core.Either
import arrow.core.raise.fold
import it.solvatia.talritec.core.data.repository.preferences.OperabilityConfigRepository
import it.solvatia.talritec.core.data.repository.preferences.OrderConfigRepository
import it.solvatia.talritec.core.data.repository.preferences.PrinterConfigRepository
import it.solvatia.talritec.core.data.repository.preferences.StatusConfigRepository
import it.solvatia.talritec.core.data.repository.preferences.UiConfigRepository
import it.solvatia.talritec.core.data.repository.preferences.WaiterCallConfigRepository
import it.solvatia.talritec.core.models.app.SharedConfig
import it.solvatia.talritec.core.models.app.SharedOperabilityConfig
import it.solvatia.talritec.core.models.app.SharedPrinterConfig
import it.solvatia.talritec.core.models.app.SharedUiConfig
import it.solvatia.talritec.core.models.app.toSharedStatusConfig
import it.solvatia.talritec.core.usecase.contracts.UseCaseBase
import it.solvatia.talritec.core.usecase.contracts.UseCaseDomainError
import it.solvatia.talritec.core.usecase.contracts.messages.config.UpsertSharedConfigRequest
import it.solvatia.talritec.core.usecase.contracts.messages.config.UpsertSharedConfigResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/**
 * Injected use case that holds one repository per configuration area. It exposes only execute and
 * keeps no state of its own between calls.
 */
class UpsertSharedConfigUseCase @Inject constructor(
    private val statusConfigRepository: StatusConfigRepository,
    private val uiConfigRepository: UiConfigRepository,
    private val operabilityConfigRepository: OperabilityConfigRepository,
    private val orderConfigRepository: OrderConfigRepository,
    private val printerConfigRepository: PrinterConfigRepository,
    private val waiterCallConfigRepository: WaiterCallConfigRepository,
) : UseCaseBase<UpsertSharedConfigRequest, UpsertSharedConfigResponse>() {

    /**
     * Runs the block in Arrow's fold. Thrown exceptions go to catch and become
     * RepositoryErrorUseCase, raised domain errors come back unchanged as Left, and a finished
     * block becomes Right. The writes run in sequence with no rollback, so a failure partway
     * through keeps the earlier writes and skips the later ones. The derived flag goes to both the
     * operability and order repositories. For example, autoCompleteOrders=false with
     * keepOrdersWithCompletedLines=true stores true in both. The response's status
     * keepOrdersWithCompletedLines is taken from the order config, not from the status config.
     */
    override suspend fun execute(params: UpsertSharedConfigRequest): Either<UseCaseDomainError, UpsertSharedConfigResponse> =
        fold<UseCaseDomainError, UpsertSharedConfigResponse, Either<UseCaseDomainError, UpsertSharedConfigResponse>>(
            block = {
                // Orders are auto-completable when either option is enabled
                val autoCompletable = params.autoCompleteOrders || params.keepOrdersWithCompletedLines

                statusConfigRepository.setType(params.statusMode)
                statusConfigRepository.setBlockAfterCompletion(params.blockAfterCompletion)
                statusConfigRepository.setStatusColorOverrides(params.statusColorOverrides)
                statusConfigRepository.setStatusCustomizationEnabled(params.statusCustomizationEnabled)

                operabilityConfigRepository.setDisableSequence(params.disableSequence)
                operabilityConfigRepository.setModality(params.mode)
                operabilityConfigRepository.setAutoCompleteOrders(autoCompletable)

                orderConfigRepository.setAutoCompletable(autoCompletable)
                orderConfigRepository.setKeepOrdersWithCompletedLines(params.keepOrdersWithCompletedLines)

                printerConfigRepository.setCompleteLinesOnCustomPrint(params.completeLinesOnCustomPrint)

                params.enableWaiterCall?.let {
                    // Runs only when the request carries a value. A null leaves the stored
                    // waiter-call setting unchanged, and the response still reports that stored
                    // value.
                    waiterCallConfigRepository.setEnableWaiterCall(it)
                }

                val statusConfig = statusConfigRepository.statusConfig.first()
                val uiConfig = uiConfigRepository.uiConfig.first()
                val operabilityConfig = operabilityConfigRepository.operabilityConfig.first()
                val orderConfig = orderConfigRepository.orderConfig.first()
                val printerConfig = printerConfigRepository.printerConfig.first()
                val waiterCallConfig = waiterCallConfigRepository.waiterCallConfig.first()

                UpsertSharedConfigResponse(
                    SharedConfig(
                        statusConfig = statusConfig.toSharedStatusConfig().copy(
                            keepOrdersWithCompletedLines = orderConfig.keepOrdersWithCompletedLines
                        ),
                        uiConfig = SharedUiConfig(uiConfig.fontSize),
                        operabilityConfig = SharedOperabilityConfig(
                            operabilityConfig.disableSequence,
                            operabilityConfig.mode,
                            operabilityConfig.autoCompleteOrders
                        ),
                        printerConfig = SharedPrinterConfig(printerConfig.completeLinesOnCustomPrint),
                        enableWaiterCall = waiterCallConfig.enableWaiterCall
                    )
                )
            },
            catch = { error -> Either.Left(UseCaseDomainError.RepositoryErrorUseCase(error)) },
            recover = { error -> Either.Left(error) },
            transform = { response -> Either.Right(response) },
        )
}
