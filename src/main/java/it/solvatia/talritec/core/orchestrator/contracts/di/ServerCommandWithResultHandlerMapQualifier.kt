/*
 * Qualifier keeping this binding separate from others of the same injected type.
 */
package it.solvatia.talritec.core.orchestrator.contracts.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ServerCommandWithResultHandlerMapQualifier
