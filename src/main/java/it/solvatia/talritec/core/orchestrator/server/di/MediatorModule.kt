/*
 * Supplies the singleton Mediator from four handler maps, one server and one client map for
 * commands with and without a result, plus three shared services. All of these are passed by name
 * straight into the Mediator constructor.
 */
package it.solvatia.talritec.core.orchestrator.server.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import it.solvatia.talritec.core.data.repository.preferences.AppConfigRepository
import it.solvatia.talritec.core.orchestrator.contracts.Command
import it.solvatia.talritec.core.orchestrator.contracts.CommandHandler
import it.solvatia.talritec.core.orchestrator.contracts.CommandWithResult
import it.solvatia.talritec.core.orchestrator.contracts.CommandWithResultHandler
import it.solvatia.talritec.core.orchestrator.contracts.EventBus
import it.solvatia.talritec.core.orchestrator.contracts.IdempotencyStore
import it.solvatia.talritec.core.orchestrator.contracts.Mediator
import it.solvatia.talritec.core.orchestrator.contracts.di.ClientCommandHandlerMapQualifier
import it.solvatia.talritec.core.orchestrator.contracts.di.ClientCommandWithResultHandlerMapQualifier
import it.solvatia.talritec.core.orchestrator.contracts.di.ServerCommandHandlerMapQualifier
import it.solvatia.talritec.core.orchestrator.contracts.di.ServerCommandWithResultHandlerMapQualifier

import javax.inject.Singleton

import kotlin.reflect.KClass

/**
 * Builds the one Mediator that routes commands through the handler maps. The server and client
 * maps share their Kotlin types, so the qualifiers tell Dagger which binding goes to which slot.
 * The idempotency store, event bus and app config repository are passed through unchanged.
 */
@Module
@InstallIn(SingletonComponent::class)
object MediatorModule {
    @Provides @Singleton
    fun provideMediator(
        idempotencyStore: IdempotencyStore,
        eventBus: EventBus,
        @ServerCommandHandlerMapQualifier serverHandlers: Map<@JvmSuppressWildcards KClass<out Command>, @JvmSuppressWildcards CommandHandler<*>>,
        @ClientCommandHandlerMapQualifier clientHandlers: Map<@JvmSuppressWildcards KClass<out Command>, @JvmSuppressWildcards CommandHandler<*>>,
        @ServerCommandWithResultHandlerMapQualifier serverResultHandlers: Map<@JvmSuppressWildcards KClass<out CommandWithResult<*>>, @JvmSuppressWildcards CommandWithResultHandler<*, *>>,
        @ClientCommandWithResultHandlerMapQualifier clientResultHandlers: Map<@JvmSuppressWildcards KClass<out CommandWithResult<*>>, @JvmSuppressWildcards CommandWithResultHandler<*, *>>,
        appConfigRepository: AppConfigRepository
    ): Mediator = Mediator(
        idempotencyStore = idempotencyStore,
        eventBus = eventBus,
        serverHandlers = serverHandlers,
        clientHandlers = clientHandlers,
        serverResultHandlers = serverResultHandlers,
        clientResultHandlers = clientResultHandlers,
        appConfigRepository = appConfigRepository
    )
}
