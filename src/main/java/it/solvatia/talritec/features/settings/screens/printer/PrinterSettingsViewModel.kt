/*
 * Backs the printer settings screen by merging stored printer config, a local draft of pending
 * edits, the app mode and the state of any running print into one UI state. User actions arrive
 * through onAction: most set a draft value at once and then persist it in a coroutine. The draft
 * value is cleared after the write, so the stored value shows again. Test and preview prints check
 * the host and port taken from that merged state, then send raw content to the printer endpoint.
 * One print can run at a time, and results reach the screen as one-shot messages on uiEvent.
 */
package it.solvatia.talritec.features.settings.screens.printer

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import it.solvatia.talritec.core.common.ApplicationMode
import it.solvatia.talritec.core.data.repository.preferences.AppConfigRepository
import it.solvatia.talritec.core.designsystem.settings.UiText
import it.solvatia.talritec.core.models.app.PrinterConfig
import it.solvatia.talritec.core.models.PlainMessageEventType
import it.solvatia.talritec.core.orchestrator.contracts.Mediator
import it.solvatia.talritec.core.orchestrator.contracts.commands.UpsertSharedConfigCommand
import it.solvatia.talritec.core.orchestrator.contracts.di.defaultDestinations
import it.solvatia.talritec.features.settings.R
import it.solvatia.talritec.features.settings.SettingsSharedConfigRepositories
import it.solvatia.talritec.features.settings.SharedConfigUpdates
import it.solvatia.talritec.features.settings.buildSharedConfigRequest
import it.solvatia.talritec.printers.PrinterEndpoint
import it.solvatia.talritec.printers.raw.PrinterRawContent
import java.util.concurrent.atomic.AtomicLong
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch

@HiltViewModel
class PrinterSettingsViewModel @Inject constructor(
    private val sharedConfigRepositories: SettingsSharedConfigRepositories,
    appConfigRepository: AppConfigRepository,
    private val mediator: Mediator,
    private val endpointPrinter: PrinterEndpoint
) : ViewModel() {
    /**
     * Holds edits that are not yet persisted; in uiState each non-null field wins over the
     * repository value, and null means the stored value shows.
     */
    private val _draft = MutableStateFlow(PrinterSettingsDraft())
    /**
     * Guards printing: only IDLE lets a new test or preview start, and runPrint always puts it
     * back to IDLE when it ends.
     */
    private val _printerOperationState = MutableStateFlow(PrinterOperationState.IDLE)
    /**
     * Built with no replay and no buffer, so an emit waits until current collectors take the
     * message, and a message sent while nothing collects is dropped rather than replayed later.
     */
    private val _uiEvent = MutableSharedFlow<UiText>()
    val uiEvent = _uiEvent.asSharedFlow()
    /**
     * Seed value for uiState before the first combined emission, and the source of most values
     * used by resetToDefaults.
     */
    internal val defaultUiState = PrinterSettingUiState()

    /**
     * Per-ViewModel monotonic counter used to build the idempotency key of each
     * shared-config dispatch.
     */
    private val dispatchCounter = AtomicLong(0L)

    /**
     * Maps each stored PrinterConfig onto the UI state; port and line length become strings
     * because the screen edits them as text.
     */
    private val repoStateFlow: Flow<PrinterSettingUiState> =
        sharedConfigRepositories.printer.printerConfig
            .map { printerConfig ->
                defaultUiState.copy(
                    printCompletedOrders = printerConfig.printCompletedOrders,
                    printOrderOnLineCompletion = printerConfig.printOrderOnLineCompletion,
                    completeLinesOnCustomPrint = printerConfig.completeLinesOnCustomPrint,
                    autoPrintPlainMessageEventTypes = printerConfig.autoPrintPlainMessageEventTypes,
                    printerIp = printerConfig.printerIp,
                    printerPort = printerConfig.printerPort.toString(),
                    maxPrintLineLength = printerConfig.maxPrintLineLength.toString(),
                    headerTitle = printerConfig.headerTitle,
                    operatorLabel = printerConfig.operatorLabel,
                    orderNumberLabel = printerConfig.orderNumberLabel,
                    template = printerConfig.template,
                    printFulfillment = printerConfig.printFulfillment,
                    printCustomerName = printerConfig.printCustomerName,
                    printCustomerPhone = printerConfig.printCustomerPhone,
                    printCustomerAddress = printerConfig.printCustomerAddress,
                    printCustomerNotes = printerConfig.printCustomerNotes,
                    printFulfillmentNumber = printerConfig.printFulfillmentNumber,
                    printCommandNumber = printerConfig.printCommandNumber,
                    printPickupToken = printerConfig.printPickupToken,
                    printSource = printerConfig.printSource,
                    headerAlignment = printerConfig.headerAlignment,
                    fontSize = printerConfig.fontSize,
                    headerStyle = printerConfig.headerStyle
                )
            }
    /**
     * The setting is editable only when the app runs in SERVER mode; distinctUntilChanged stops
     * other appConfig changes from recombining uiState.
     */
    private val isCompleteLinesOnCustomPrintReadOnlyFlow: Flow<Boolean> =
        appConfigRepository.appConfig
            .map { appConfig -> appConfig.appMode != ApplicationMode.SERVER }
            .distinctUntilChanged()

    /**
     * Each emission of any of the four sources rebuilds the state, laying the draft over the
     * stored values; WhileSubscribed(5000) keeps the upstream running five seconds after the last
     * collector leaves.
     */
    val uiState: StateFlow<PrinterSettingUiState> = combine(
        repoStateFlow,
        _draft,
        isCompleteLinesOnCustomPrintReadOnlyFlow,
        _printerOperationState
    ) { state, draft, isCompleteLinesOnCustomPrintReadOnly, printerOperationState ->
        state.copy(
            printCompletedOrders = draft.printCompletedOrders ?: state.printCompletedOrders,
            printOrderOnLineCompletion = draft.printOrderOnLineCompletion
                ?: state.printOrderOnLineCompletion,
            completeLinesOnCustomPrint = draft.completeLinesOnCustomPrint
                ?: state.completeLinesOnCustomPrint,
            isCompleteLinesOnCustomPrintReadOnly = isCompleteLinesOnCustomPrintReadOnly,
            autoPrintPlainMessageEventTypes = draft.autoPrintPlainMessageEventTypes
                ?: state.autoPrintPlainMessageEventTypes,
            printerIp = draft.printerIp ?: state.printerIp,
            printerPort = draft.printerPort ?: state.printerPort,
            maxPrintLineLength = draft.maxPrintLineLength ?: state.maxPrintLineLength,
            headerTitle = draft.headerTitle ?: state.headerTitle,
            operatorLabel = draft.operatorLabel ?: state.operatorLabel,
            orderNumberLabel = draft.orderNumberLabel ?: state.orderNumberLabel,
            template = draft.template ?: state.template,
            printFulfillment = draft.printFulfillment ?: state.printFulfillment,
            printCustomerName = draft.printCustomerName ?: state.printCustomerName,
            printCustomerPhone = draft.printCustomerPhone ?: state.printCustomerPhone,
            printCustomerAddress = draft.printCustomerAddress ?: state.printCustomerAddress,
            printCustomerNotes = draft.printCustomerNotes ?: state.printCustomerNotes,
            printFulfillmentNumber = draft.printFulfillmentNumber ?: state.printFulfillmentNumber,
            printCommandNumber = draft.printCommandNumber ?: state.printCommandNumber,
            printPickupToken = draft.printPickupToken ?: state.printPickupToken,
            printSource = draft.printSource ?: state.printSource,
            headerAlignment = draft.headerAlignment ?: state.headerAlignment,
            fontSize = draft.fontSize ?: state.fontSize,
            headerStyle = draft.headerStyle ?: state.headerStyle,
            printerOperationState = printerOperationState
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = defaultUiState
    )

    /**
     * Routes each action: printing and reset have their own paths, the two special toggles persist
     * in their own way, and every other action goes through the generic draft-and-persist path.
     */
    fun onAction(action: PrinterSettingsAction) {
        when (action) {
            is PrinterSettingsAction.TestPrinter -> testPrinter(action.content)
            is PrinterSettingsAction.PrintPreview -> printPreview(action.content)
            // Reset replays the individual change actions back through onAction, so each field is
            // persisted the same way a user edit would be.
            PrinterSettingsAction.ResetToDefaults -> resetToDefaults()
            // Save does nothing here because every edit is persisted as soon as it is made.
            PrinterSettingsAction.Save -> Unit
            is PrinterSettingsAction.ToggleCompleteLinesOnCustomPrint ->
                onToggleCompleteLinesOnCustomPrint(action.enabled)
            is PrinterSettingsAction.ToggleAutoPrintPlainMessageEventType ->
                onToggleAutoPrintPlainMessageEventType(action.eventType, action.enabled)
            else -> updateDraftAndPersist(action)
        }
    }

    /**
     * Shows the edit at once through the draft, persists it, then runs the draft through
     * clearTemporaryValue for the same action so uiState goes back to reading the repository.
     */
    private fun updateDraftAndPersist(action: PrinterSettingsAction) {
        // A null from updatedBy means the action does not change the draft; then nothing is stored
        // and nothing is persisted.
        val nextDraft = _draft.value.updatedBy(action) ?: return
        _draft.value = nextDraft
        viewModelScope.launch {
            val repository = sharedConfigRepositories.printer
            repository.persist(action)
            _draft.update { it.clearTemporaryValue(action) }
        }
    }

    /**
     * Returns without action while another print is running, and does not print when the endpoint
     * is invalid; validatedEndpoint has already shown the reason.
     */
    private fun testPrinter(content: PrinterRawContent) {
        if (_printerOperationState.value != PrinterOperationState.IDLE) return
        validatedEndpoint()?.let { (host, port) ->
            runPrint(
                operation = PrinterOperationState.TESTING,
                host = host,
                port = port,
                content = content,
                successRes = R.string.feature_settings_printer_test_success
            )
        }
    }

    /**
     * Same flow as testPrinter, with its own operation state and success message, so the two
     * operations also block each other.
     */
    private fun printPreview(content: PrinterRawContent) {
        if (_printerOperationState.value != PrinterOperationState.IDLE) return
        validatedEndpoint()?.let { (host, port) ->
            runPrint(
                operation = PrinterOperationState.PRINTING_PREVIEW,
                host = host,
                port = port,
                content = content,
                successRes = R.string.feature_settings_printer_preview_success
            )
        }
    }

    /**
     * Reads the merged state, so a draft edit not yet persisted is used. A host of spaces is
     * trimmed to empty and rejected; port "9100" passes, while "0", "70000" or "abc" each show the
     * invalid-port message.
     */
    private fun validatedEndpoint(): Pair<String, Int>? {
        val host = uiState.value.printerIp.trim()
        val port = uiState.value.printerPort.toIntOrNull()
        return when {
            host.isBlank() -> {
                emitPrinterEvent(R.string.feature_settings_printer_invalid_host)
                null
            }

            // The host is checked first, so when both values are bad only the host message is
            // shown.
            port == null || port !in VALID_PORT_RANGE -> {
                emitPrinterEvent(R.string.feature_settings_printer_invalid_port)
                null
            }

            else -> host to port
        }
    }

    /**
     * Runs one raw print and always shows exactly one message: success, or unavailable when the
     * endpoint returns false or throws.
     */
    private fun runPrint(
        operation: PrinterOperationState,
        host: String,
        port: Int,
        content: PrinterRawContent,
        @StringRes successRes: Int
    ) {
        // Set before the coroutine starts, so a second tap handled right after this sees a
        // non-IDLE state and is ignored.
        _printerOperationState.value = operation
        viewModelScope.launch {
            try {
                // A line length that cannot be parsed, such as an empty field, falls back to 40
                // characters.
                val maxPrintLineLength = uiState.value.maxPrintLineLength.toIntOrNull()
                    ?: DEFAULT_PRINT_LINE_LENGTH
                val printed = endpointPrinter.printRaw(
                    host = host,
                    port = port,
                    maxCharactersPerLine = maxPrintLineLength,
                    content = content
                )
                emitPrinterEvent(
                    if (printed) successRes else R.string.feature_settings_printer_unavailable
                )
            } catch (_: Exception) {
                emitPrinterEvent(R.string.feature_settings_printer_unavailable)
            } finally {
                // Runs on success, on failure and on an exception, so printing never stays blocked
                // after an attempt.
                _printerOperationState.value = PrinterOperationState.IDLE
            }
        }
    }

    /**
     * Emitting inside its own coroutine lets callers that do not suspend, such as
     * validatedEndpoint, show a message without waiting for collectors.
     */
    private fun emitPrinterEvent(@StringRes messageRes: Int): Job =
        viewModelScope.launch {
            _uiEvent.emit(UiText.Res(messageRes))
        }

    /**
     * Resets every field through the same paths as user edits; the complete-lines toggle is still
     * skipped while read-only.
     */
    private fun resetToDefaults() {
        // The labels are reset to the stored config's defaults, not to the empty UI seed values.
        val defaultConfig = PrinterConfig(printerIp = defaultUiState.printerIp)
        onAction(PrinterSettingsAction.TogglePrintCompletedOrders(defaultUiState.printCompletedOrders))
        onAction(PrinterSettingsAction.TogglePrintOnLineCompletion(defaultUiState.printOrderOnLineCompletion))
        onAction(PrinterSettingsAction.ToggleCompleteLinesOnCustomPrint(defaultUiState.completeLinesOnCustomPrint))
        // The auto-print selection is mirrored in the draft and written straight to the repository.
        _draft.value = _draft.value.copy(
            autoPrintPlainMessageEventTypes = defaultUiState.autoPrintPlainMessageEventTypes
        )
        // Writes the whole default set at once, because the per-type toggle handler can only add
        // or remove one type at a time.
        viewModelScope.launch {
            val repo = sharedConfigRepositories.printer
            repo.setAutoPrintPlainMessageEventTypes(defaultUiState.autoPrintPlainMessageEventTypes)
            // Sets the whole draft field to null once the write returns, so the stored set shows
            // again.
            _draft.value = _draft.value.copy(
                autoPrintPlainMessageEventTypes = null
            )
        }
        // Each call below launches its own persist coroutine; they run alongside the write above
        // and are not ordered against it.
        onAction(PrinterSettingsAction.ChangePrinterIp(defaultUiState.printerIp))
        onAction(PrinterSettingsAction.ChangePrinterPort(defaultUiState.printerPort))
        onAction(PrinterSettingsAction.ChangeMaxPrintLineLength(defaultUiState.maxPrintLineLength))
        // The three label actions take their values from defaultConfig, not from the UI seed.
        onAction(PrinterSettingsAction.ChangeHeaderTitle(defaultConfig.headerTitle))
        onAction(PrinterSettingsAction.ChangeOperatorLabel(defaultConfig.operatorLabel))
        onAction(PrinterSettingsAction.ChangeOrderNumberLabel(defaultConfig.orderNumberLabel))
        onAction(PrinterSettingsAction.ChangeTemplate(defaultUiState.template))
        onAction(PrinterSettingsAction.TogglePrintFulfillment(defaultUiState.printFulfillment))
        onAction(PrinterSettingsAction.TogglePrintCustomerName(defaultUiState.printCustomerName))
        onAction(PrinterSettingsAction.TogglePrintCustomerPhone(defaultUiState.printCustomerPhone))
        onAction(
            PrinterSettingsAction.TogglePrintCustomerAddress(
                defaultUiState.printCustomerAddress
            )
        )
        onAction(PrinterSettingsAction.TogglePrintCustomerNotes(defaultUiState.printCustomerNotes))
        onAction(
            PrinterSettingsAction.TogglePrintFulfillmentNumber(
                defaultUiState.printFulfillmentNumber
            )
        )
        onAction(PrinterSettingsAction.TogglePrintCommandNumber(defaultUiState.printCommandNumber))
        onAction(PrinterSettingsAction.TogglePrintPickupToken(defaultUiState.printPickupToken))
        onAction(PrinterSettingsAction.TogglePrintSource(defaultUiState.printSource))
        onAction(PrinterSettingsAction.ChangeHeaderAlignment(defaultUiState.headerAlignment))
        onAction(PrinterSettingsAction.ChangeFontSize(defaultUiState.fontSize))
        onAction(PrinterSettingsAction.ChangeHeaderStyle(defaultUiState.headerStyle))
    }

    /**
     * Persists the global `Complete Lines on Custom Print` toggle by dispatching a shared-config
     * upsert through the mediator. Ignored while the setting is read-only. The draft mirrors the
     * new value until the dispatch completes.
     */
    private fun onToggleCompleteLinesOnCustomPrint(enabled: Boolean) {
        // Leaves the draft and config unchanged when the app is not in SERVER mode.
        if (uiState.value.isCompleteLinesOnCustomPrintReadOnly) return
        _draft.value = _draft.value.copy(
            completeLinesOnCustomPrint = enabled
        )
        viewModelScope.launch {
            // The shared-config request carries only this one field in its updates.
            val request = sharedConfigRepositories.buildSharedConfigRequest(
                updates = SharedConfigUpdates(completeLinesOnCustomPrint = enabled)
            )
            mediator.dispatch(
                UpsertSharedConfigCommand(
                    params = request,
                    destinationIds = defaultDestinations,
                    idempotencyKey = request.sharedConfigIdempotencyKey(dispatchCounter)
                )
            )
            // Runs only after dispatch returns; until then the draft keeps showing the chosen
            // value.
            _draft.value = _draft.value.copy(
                completeLinesOnCustomPrint = null
            )
        }
    }

    /**
     * Adds or removes a plain message event type from the auto-print selection. The new set is
     * persisted and mirrored in the draft until the write completes. UNKNOWN is ignored.
     */
    private fun onToggleAutoPrintPlainMessageEventType(
        eventType: PlainMessageEventType,
        enabled: Boolean
    ) {
        // UNKNOWN can never be added to or removed from the selection.
        if (eventType == PlainMessageEventType.UNKNOWN) return
        // Starts from the merged state, so quick toggles build on a pending draft set and not on a
        // stale stored one.
        val current = uiState.value.autoPrintPlainMessageEventTypes.toMutableSet()
        // Set semantics: with {A}, enabling B gives {A, B}, and disabling A gives {}. Adding a
        // type that is already there, or removing one that is absent, leaves the set unchanged.
        if (enabled) current += eventType else current -= eventType
        // An immutable copy is stored, so later changes to the working set cannot reach the draft
        // or the repository.
        val next = current.toSet()
        _draft.value = _draft.value.copy(
            autoPrintPlainMessageEventTypes = next
        )
        viewModelScope.launch {
            val repo = sharedConfigRepositories.printer
            // The full set is written, not just the changed type.
            repo.setAutoPrintPlainMessageEventTypes(next)
            _draft.value = _draft.value.copy(
                autoPrintPlainMessageEventTypes = null
            )
        }
    }

    private companion object {
        /**
         * Used only when the line-length field cannot be parsed as a number.
         */
        private const val DEFAULT_PRINT_LINE_LENGTH = 40
        /**
         * Accepts ports 1 through 65535.
         */
        private val VALID_PORT_RANGE = 1..65535
    }
}
