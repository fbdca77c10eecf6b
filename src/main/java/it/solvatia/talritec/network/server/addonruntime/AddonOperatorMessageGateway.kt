/*
 * Keeps at most one attached AddonConnectionCoordinator in a state flow, which two paths share.
 * Delivery attempts read that binding once and hand an encoded frame to its offer.
 * registeredAddons follows the binding, switching to the new coordinator's add-on list on each
 * attach. The caller keeps the Binding token that attach returns and passes it to detachIfCurrent.
 */
package it.solvatia.talritec.network.server.addonruntime

import it.solvatia.talritec.core.data.addonruntime.RegisteredAddonsSource
import it.solvatia.talritec.core.models.addonruntime.OperatorMessageAttempt
import it.solvatia.talritec.core.models.addonruntime.OperatorMessageFrame
import it.solvatia.talritec.core.models.addonruntime.OperatorMessageTransport
import it.solvatia.talritec.core.models.addonruntime.RegisteredAddon
import it.solvatia.talritec.core.models.addonruntime.RegisteredAddonsState
import it.solvatia.talritec.core.models.addonruntime.encodeAddonControlFrame
import it.solvatia.talritec.core.models.addonruntime.fitsAddonFrameBound
import it.solvatia.talritec.core.models.operatorrouting.OperatorId
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

/**
 * Routes operator messages to the currently attached connection
 * coordinator and exposes that coordinator's registered add-ons.
 *
 * Detaching uses compare-and-set, so a stale binding is ignored if
 * attach and detach ever interleave.
 *
 * A message is encoded first; a missing coordinator is reported before
 * a frame that exceeds the protocol bound.
 */
class AddonOperatorMessageGateway :
    OperatorMessageTransport,
    RegisteredAddonsSource {
    /**
     * Null means no coordinator is attached; this is also the starting state.
     */
    private val current = MutableStateFlow<Binding?>(null)

    /**
     * transformLatest cancels collection of the previous coordinator's add-on flow as soon as the
     * binding changes, so stale lists are not emitted.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override val registeredAddons: Flow<RegisteredAddonsState> =
        current.transformLatest { binding ->
            val bindingHolder = binding
            if (bindingHolder != null) {
                emitAll(
                    bindingHolder.coordinator
                        .registeredAddons.map<List<RegisteredAddon>, RegisteredAddonsState>(
                            RegisteredAddonsState::Running,
                        ),
                )
            } else {
                // Emitted on start and after every detach that clears the binding.
                emit(RegisteredAddonsState.Unavailable)
            }
        }

    internal fun attach(coordinator: AddonConnectionCoordinator): Binding {
        val binding = Binding(coordinator)
        // A later attach replaces the binding, so an older token no longer matches and its
        // detachIfCurrent returns false.
        current.value = binding
        return binding
    }

    /**
     * Binding is a plain class with identity equality, so only the exact instance returned by the
     * latest attach clears the binding.
     */
    fun detachIfCurrent(binding: Binding): Boolean = current.compareAndSet(binding, null)

    override fun attemptDelivery(
        operatorId: OperatorId,
        message: OperatorMessageFrame,
    ): OperatorMessageAttempt {
        // Reading the binding once keeps the null check and the offer on the same coordinator.
        val coordinator = current.value?.coordinator
        val frame = encodeAddonControlFrame(message)
        return if (coordinator == null) {
            OperatorMessageAttempt.TRANSPORT_UNAVAILABLE
        } else if (!frame.fitsAddonFrameBound()) {
            OperatorMessageAttempt.FRAME_TOO_LARGE
        } else {
            // The coordinator's own result is returned unchanged.
            coordinator.offer(
                operatorId,
                frame,
            )
        }
    }

    class Binding internal constructor(
        internal val coordinator: AddonConnectionCoordinator,
    )
}
