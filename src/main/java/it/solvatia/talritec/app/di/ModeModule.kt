/*
 * Adds ClientHandler and ServerHandler to a Dagger multibound map of ModeHandler keyed by
 * ApplicationMode. Code that injects that map can then look up the handler for the current mode.
 * Reusing a key here would make the map binding fail.
 */
package it.solvatia.talritec.app.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import it.solvatia.talritec.core.common.ApplicationMode
import it.solvatia.talritec.handler.ClientHandler
import it.solvatia.talritec.handler.ModeHandler
import it.solvatia.talritec.handler.ServerHandler

@Module
@InstallIn(SingletonComponent::class)
abstract class ModeModule {

    @Binds
    @IntoMap
    @ModeKey(ApplicationMode.CLIENT)
    abstract fun bindClient(impl: ClientHandler): ModeHandler

    @Binds
    @IntoMap
    @ModeKey(ApplicationMode.SERVER)
    abstract fun bindServer(impl: ServerHandler): ModeHandler
}
