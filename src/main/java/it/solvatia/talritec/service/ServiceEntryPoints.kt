/*
 * Exposes singletons from the Hilt singleton component to code that cannot use constructor
 * injection. Callers fetch the mediator, both handlers, the IO dispatcher and the network config
 * repository through this interface.
 */
package it.solvatia.talritec.service

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import it.solvatia.talritec.core.common.network.di.Dispatcher
import it.solvatia.talritec.core.common.network.di.KmDispatcher
import it.solvatia.talritec.core.data.repository.preferences.NetworkConfigRepository
import it.solvatia.talritec.core.orchestrator.contracts.Mediator
import it.solvatia.talritec.handler.ClientHandler
import it.solvatia.talritec.handler.ServerHandler
import kotlinx.coroutines.CoroutineDispatcher

/** Hilt EntryPoint per raggiungere i singleton. */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface ServiceEntryPoints {
    fun mediator(): Mediator
    fun serverHandler(): ServerHandler
    fun clientHandler(): ClientHandler
    /**
     * The Dispatcher qualifier selects the IO binding among the CoroutineDispatcher bindings.
     */
    @Dispatcher(KmDispatcher.IO) fun ioDispatcher(): CoroutineDispatcher
    fun networkConfigRepository(): NetworkConfigRepository
}
