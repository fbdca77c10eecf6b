/*
 * Hilt module that binds IdempotencyStore app-wide to an in-memory implementation.
 */
package it.solvatia.talritec.core.orchestrator.contracts.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import it.solvatia.talritec.core.orchestrator.contracts.IdempotencyStore
import it.solvatia.talritec.core.orchestrator.contracts.infrastructure.InMemoryIdempotencyStore

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object IdempotencyModule {
	@Provides
	@Singleton
	fun provideIdempotencyStore(): IdempotencyStore {
		// With @Singleton in SingletonComponent, every injection point receives this same
		// instance.
		return InMemoryIdempotencyStore()
	}
}
