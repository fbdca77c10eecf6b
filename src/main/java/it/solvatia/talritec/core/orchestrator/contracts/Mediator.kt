package it.solvatia.talritec.core.orchestrator.contracts

import arrow.core.Either
import arrow.core.getOrElse
import arrow.core.left
import arrow.core.right

import it.solvatia.talritec.core.common.ApplicationMode
import it.solvatia.talritec.core.common.DomainError
import it.solvatia.talritec.core.data.repository.preferences.AppConfigRepository

import javax.inject.Inject

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.first

/**
 * Runtime interno del dispatch.
 *
 * Responsabilità:
 * 1) legge la modalità corrente dall’AppConfig (reattiva, con first())
 * 2) seleziona i Map<KClass, Handler> corretti (SERVER vs CLIENT)
 * 3) applica il middleware di idempotenza SOLO in SERVER e SOLO se il comando è Idempotent
 * 4) pubblica il risultato (Either) sul bus per i comandi “stream”
 */
class Mediator @Inject constructor(
    private val idempotencyStore: IdempotencyStore,
    val eventBus: EventBus,

    private val serverHandlers: Map<KClass<out Command>, CommandHandler<*>>,
    private val clientHandlers: Map<KClass<out Command>, CommandHandler<*>>,

    private val serverResultHandlers: Map<KClass<out CommandWithResult<*>>, CommandWithResultHandler<*, *>>,
    private val clientResultHandlers: Map<KClass<out CommandWithResult<*>>, CommandWithResultHandler<*, *>>,

    private val appConfigRepository: AppConfigRepository
) {

    /**
     * Reads the first emitted config on every call, so a mode change takes effect on the next
     * dispatch.
     */
    private suspend fun mode(): ApplicationMode {
        return appConfigRepository.appConfig.first().appMode
    }

    suspend fun dispatch(cmd: Command): Either<DomainError, DomainEvent> {
        // A command class with no handler for the current mode is answered with a Left, unpublished.
        val handler: CommandHandler<Command> = when (mode()) {
            ApplicationMode.SERVER -> {
                serverHandlers[cmd::class]
            }

            ApplicationMode.CLIENT -> {
                clientHandlers[cmd::class]
            }
        } as CommandHandler<Command>? ?: return DomainError.UnknownError.left()

        val either = when {
            // Mode is read a second time, so a switch between the two reads can pick a handler
            // from one mode and a deduplication choice from the other.
            mode() == ApplicationMode.SERVER && cmd is IdempotentCommand -> {
                val key = cmd.idempotencyKey
                // On a repeated key the stored result is returned and published again, without
                // calling the handler.
                idempotencyStore.get(key).invoke { handler.handle(cmd) }
            }

            else -> handler.handle(cmd)
        }

        // Always publish the result of the operation to the EventBus
        val toReturn =
            when (either) {
                is Either.Right -> either.value.right()
                is Either.Left -> either.value.left()
            }

        // Left results are published too, so subscribers see failures as well as events.
        eventBus.publish(toReturn)
        return toReturn
    }

    /**
     * Unlike dispatch, this never uses idempotency and never publishes to the bus.
     */
    suspend fun <R> dispatchWithResult(cmd: CommandWithResult<R>): R {
        val either = when (mode()) {
            ApplicationMode.SERVER -> serverResultHandlers[cmd::class]
                ?: throw CommandDispatchException("No handler found for command: ${cmd::class}")

            ApplicationMode.CLIENT -> clientResultHandlers[cmd::class]
                ?: throw CommandDispatchException("No handler found for command: ${cmd::class}")
        }.let { handler ->
            @Suppress("UNCHECKED_CAST")
            (handler as CommandWithResultHandler<CommandWithResult<R>, R>).handle(cmd)
        }

        // A Left becomes a CommandDispatchException, so callers get R or an exception.
        return either.getOrElse { error -> throw CommandDispatchException("Domain error: $error") }
    }
}
