/*
 * Copies a shared configuration received in a message into six local preference repositories, one
 * setter call after another, inside an Arrow fold. The fold maps any exception thrown by a setter
 * to RepositoryErrorUseCase, passes a raised domain error through as Left, and yields Right(Unit)
 * once every write has run. Writes are not undone: if a later setter throws, the earlier values
 * stay stored.
 */
package it.solvatia.talritec.core.usecase.client.messages.config

import arrow.core.Either
import arrow.core.raise.fold
import it.solvatia.talritec.core.data.repository.preferences.OperabilityConfigRepository
import it.solvatia.talritec.core.data.repository.preferences.OrderConfigRepository
import it.solvatia.talritec.core.data.repository.preferences.PrinterConfigRepository
import it.solvatia.talritec.core.data.repository.preferences.StatusConfigRepository
import it.solvatia.talritec.core.data.repository.preferences.TelemetryConfigRepository
import it.solvatia.talritec.core.data.repository.preferences.WaiterCallConfigRepository
import it.solvatia.talritec.core.models.app.toStatusConfigType
import it.solvatia.talritec.core.usecase.contracts.UseCaseBase
import it.solvatia.talritec.core.usecase.contracts.UseCaseDomainError
import it.solvatia.talritec.core.usecase.contracts.messages.config.UpsertSharedConfigResponse
import javax.inject.Inject

class UpsertSharedConfigUseCase @Inject constructor(
  private val statusConfigRepository: StatusConfigRepository,
  private val operabilityConfigRepository: OperabilityConfigRepository,
  private val orderConfigRepository: OrderConfigRepository,
  private val telemetryConfigRepository: TelemetryConfigRepository,
  private val printerConfigRepository: PrinterConfigRepository,
  private val waiterCallConfigRepository: WaiterCallConfigRepository
) : UseCaseBase<UpsertSharedConfigResponse, Unit>() {

  /**
   * The three trailing lambdas of fold are, in order, the handler for thrown exceptions, the
   * handler for raised errors and the success mapping.
   */
  override suspend fun execute(
    params: UpsertSharedConfigResponse
  ): Either<UseCaseDomainError, Unit> = fold<UseCaseDomainError, Unit, Either<UseCaseDomainError, Unit>>(
    {

      val sharedConfig = params.sharedConfig

      // Orders are auto-completable if either flag is set
      val completable = sharedConfig.operabilityConfig.autoCompleteOrders
          || sharedConfig.statusConfig.keepOrdersWithCompletedLines

      // The status type is derived from the whole statusConfig through toStatusConfigType, not
      // read from a single field.
      statusConfigRepository.setType(sharedConfig.statusConfig.toStatusConfigType())
      statusConfigRepository.setBlockAfterCompletion(sharedConfig.statusConfig.blockAfterCompletion)
      statusConfigRepository.setStatusColorOverrides(sharedConfig.statusConfig.statusColorOverrides)
      statusConfigRepository.setStatusCustomizationEnabled(sharedConfig.statusConfig.statusCustomizationEnabled)

      operabilityConfigRepository.setDisableSequence(sharedConfig.operabilityConfig.disableSequence)
      operabilityConfigRepository.setModality(sharedConfig.operabilityConfig.mode)
      // Stores the derived flag, not the raw autoCompleteOrders field: autoCompleteOrders false
      // with keepOrdersWithCompletedLines true still stores true here.
      operabilityConfigRepository.setAutoCompleteOrders(completable)

      // Receives the same derived value as the operability repository, so both repositories hold
      // the same flag.
      orderConfigRepository.setAutoCompletable(completable)
      // This value is read from statusConfig but stored in the order repository.
      orderConfigRepository.setKeepOrdersWithCompletedLines(sharedConfig.statusConfig.keepOrdersWithCompletedLines)

      telemetryConfigRepository.setEnabled(sharedConfig.telemetryConfig.enabled)
      telemetryConfigRepository.setRigor(sharedConfig.telemetryConfig.rigor)

      printerConfigRepository.setCompleteLinesOnCustomPrint(
        sharedConfig.printerConfig.completeLinesOnCustomPrint)

      // The waiter-call flag sits at the top level of sharedConfig rather than inside a nested
      // config.
      waiterCallConfigRepository.applyServerEnableWaiterCall(sharedConfig.enableWaiterCall)
    },
    { Either.Left(UseCaseDomainError.RepositoryErrorUseCase(it)) },
    { Either.Left(it) },
    { Either.Right(it) }
  )

}
