package it.solvatia.talritec.features.messages

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import arrow.core.Either
import dagger.hilt.android.lifecycle.HiltViewModel

import it.solvatia.talritec.core.data.repository.preferences.NetworkConfigRepository
import it.solvatia.talritec.core.models.PlainMessage
import it.solvatia.talritec.core.orchestrator.contracts.Mediator
import it.solvatia.talritec.core.orchestrator.contracts.commands.MarkAsReadPlainMessageCommand
import it.solvatia.talritec.core.orchestrator.contracts.di.getDefaultDestinations
import it.solvatia.talritec.core.usecase.contracts.toDomainErrorMessage
import it.solvatia.talritec.core.usecase.contracts.messages.notifications.plain.MarkAsReadRequest
import it.solvatia.talritec.core.usecase.server.messages.notifications.plain.GetObservablePlainMessagesUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Exposes the plain messages for the current destination, collapsed by key, and marks them read
 * through the mediator.
 */
@HiltViewModel
class MessagesViewModel @Inject constructor(
  private val getObservablePlainMessagesUseCase: GetObservablePlainMessagesUseCase,
  private val mediator: Mediator,
  private val networkConfigRepository: NetworkConfigRepository
) : ViewModel() {

  private val _uiState = MutableStateFlow<MessagesUiState>(MessagesUiState.Loading)
  val uiState: StateFlow<MessagesUiState> = _uiState.asStateFlow()
  private val _unreadCount = MutableStateFlow(0)
  val unreadCount: StateFlow<Int> = _unreadCount.asStateFlow()
  /**
   * Filled from each collected snapshot and read by the mark-as-read paths to expand a shown
   * message into every id it stands for.
   */
  private var backingMessageIdsByKey: Map<MessageKey, List<Int>> = emptyMap()

  init {
    viewModelScope.launch {
      _uiState.value = MessagesUiState.Loading

      // Only messages whose destination matches the current network config are shown; the config
      // is deduplicated so repeated equal ids do not refilter.
      val observablePlainMessages = getObservablePlainMessagesUseCase(Unit)
      when (observablePlainMessages) {
        is Either.Right -> observablePlainMessages.value.combine(
          networkConfigRepository.networkConfig
            .map { it.destinationId }
            .distinctUntilChanged()
        ){ plainMessages, currentDestinationId ->
          plainMessages.filter { message ->
            message.destinationId == currentDestinationId
          }.collapseDuplicates()
        }.collect { plainMessages ->
          backingMessageIdsByKey = plainMessages.backingIdsByKey
          // Counts unread collapsed entries, not backing ids: three unread duplicates collapsed into
          // one message count as 1.
          _unreadCount.value = plainMessages.messages.count { !it.isRead }
          _uiState.value =
            if (plainMessages.messages.isEmpty()) MessagesUiState.Empty
            else MessagesUiState.Success(plainMessages.messages)
        }

        is Either.Left -> _uiState.value = MessagesUiState.Error(
          observablePlainMessages.value.toDomainErrorMessage()
        )
      }
    }
  }

  private val _confirmMessage = MutableStateFlow<PlainMessage?>(null)
  val confirmMessage: StateFlow<PlainMessage?> = _confirmMessage.asStateFlow()

  fun onMessageClick(message: PlainMessage) {
    _confirmMessage.value = message
  }

  fun confirmMessageExecution() = viewModelScope.launch {
    val message = _confirmMessage.value
    // Null when no dialog is open, giving an empty list and no dispatch; distinct avoids sending
    // the same mark-as-read twice.
    val actualMsgIds = message?.messageIdsFor().orEmpty().distinct()
    actualMsgIds.forEach { messageId ->
      mediator.dispatch(
        MarkAsReadPlainMessageCommand(
          params = MarkAsReadRequest(id = messageId),
          destinationIds = getDefaultDestinations()
        )
      )
    }
    // Cleared only after every command is dispatched, so the dialog stays up while the ids are
    // sent.
    _confirmMessage.value = null
  }

  fun dismissConfirmationDialog() {
    _confirmMessage.value = null
  }

  fun onAction(action: MessagesAction) {
    when (action) {
      is MessagesAction.MessageClick -> onMessageClick(action.message)
      MessagesAction.ConfirmMessage -> confirmMessageExecution()
      MessagesAction.DismissConfirmation -> dismissConfirmationDialog()
      MessagesAction.MarkAllAsRead -> markAllMessagesAsRead()
    }
  }

  fun markAllMessagesAsRead() = viewModelScope.launch {
    // Only a Success state carries messages; in Loading, Empty or Error nothing is dispatched.
    val usMessages = uiState.value as? MessagesUiState.Success
    val actualMsgIds = usMessages?.messages.orEmpty().flatMap { message ->
      message.messageIdsFor()
    }.distinct()
    actualMsgIds.forEach { messageId ->
      mediator.dispatch(
        MarkAsReadPlainMessageCommand(
          params = MarkAsReadRequest(id = messageId),
          destinationIds = getDefaultDestinations()
        )
      )
    }
  }

  // Ids collapsed into this message, or just its own id when none are known
  private fun PlainMessage.messageIdsFor(): List<Int> {
    // Falls back to the message's own id when the last collected snapshot has no entry for its
    // key, so a click never marks nothing.
    return backingMessageIdsByKey[toMessageKey()] ?: listOf(id)
  }
}

/**
 * Messages sharing sender, content, creation time and destination show once, as the member with
 * the highest id; every id in the group stays listed under its key so all can be acted on
 * together.
 */
internal fun List<PlainMessage>.collapseDuplicates(): VisibleMessages {
    val groups = groupBy { it.toMessageKey() }
    val visibleItems = groups.values.map { group ->
        group.maxBy { it.id }
    }
    val backingIdsByKey = groups.mapValues { (_, group) ->
        group.map { it.id }
    }

    return VisibleMessages(
        messages = visibleItems,
        backingIdsByKey = backingIdsByKey
    )
}

internal fun PlainMessage.toMessageKey(): MessageKey {
    return MessageKey(
        sender = sender,
        content = content,
        creationDateTime = creationDateTime,
        destinationId = destinationId
    )
}
