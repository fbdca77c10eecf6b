/*
 * Hilt bindings for the MCQ sender and its HTTP client, each created once per application.
 */
package it.solvatia.talritec.mcq.di

import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import it.solvatia.talritec.core.data.repository.preferences.McqConfigRepository
import it.solvatia.talritec.mcq.McqSender
import it.solvatia.talritec.mcq.McqSenderImpl
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object McqModule {
    /**
     * Uses Ktor's CIO engine. As a singleton, every MCQ send shares this one client and its
     * connections.
     */
    @Provides
    @Singleton
    fun provideMcqHttpClient(): HttpClient = HttpClient(CIO)

    /**
     * The client reaches McqSenderImpl as a Lazy, so it is built only when a send first needs it.
     */
    @Provides
    @Singleton
    fun provideMcqSender(mcqConfigRepository: McqConfigRepository, httpClient: Lazy<HttpClient>): McqSender =
        McqSenderImpl(mcqConfigRepository, httpClient)
}
