/*
 * Qualifier that tells Dagger apart bindings of the same type.
 */
package it.solvatia.talritec.core.orchestrator.contracts.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ServerCommandHandlerMapQualifier
