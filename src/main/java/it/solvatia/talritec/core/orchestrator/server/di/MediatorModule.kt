package it.solvatia.talritec.core.orchestrator.server.di

import dagger.Module
import dagger.Provides

import it.solvatia.talritec.core.data.repository.preferences.AppConfigRepository
import it.solvatia.talritec.core.orchestrator.contracts.Command
import it.solvatia.talritec.core.orchestrator.contracts.CommandHandler
import it.solvatia.talritec.core.orchestrator.contracts.CommandWithResult
import it.solvatia.talritec.core.orchestrator.contracts.CommandWithResultHandler
import it.solvatia.talritec.core.orchestrator.contracts.EventBus
import it.solvatia.talritec.core.orchestrator.contracts.IdempotencyStore
import it.solvatia.talritec.core.orchestrator.contracts.Mediator

import javax.inject.Singleton

import kotlin.reflect.KClass

/**
 * Builds the one Mediator that routes commands through the handler maps. It takes two maps of each
 * kind, server and client, with identical Kotlin types and no qualifier, so Dagger cannot tell
 * them apart by type alone; whichever map binding matches is injected into both pairs, and the
 * server handlers built in CommandServerModule may end up in both the server and client slots. The
 * idempotency store, event bus and app config repository are passed through unchanged.
 */
@Module
object MediatorModule {
    @Provides @Singleton
    fun provideMediator(
        idempotencyStore: IdempotencyStore,
        eventBus: EventBus,
        serverHandlers: Map<KClass<out Command>, CommandHandler<*>>,
        clientHandlers: Map<KClass<out Command>, CommandHandler<*>>,
        serverResultHandlers: Map<KClass<out CommandWithResult<*>>, CommandWithResultHandler<*, *>>,
        clientResultHandlers: Map<KClass<out CommandWithResult<*>>, CommandWithResultHandler<*, *>>,
        appConfigRepository: AppConfigRepository
    ): Mediator = Mediator(
        idempotencyStore = idempotencyStore,
        bus = eventBus,
        serverHandlers = serverHandlers,
        clientHandlers = clientHandlers,
        serverResultHandlers = serverResultHandlers,
        clientResultHandlers = clientResultHandlers,
        appConfigRepo = appConfigRepository
    )
}
