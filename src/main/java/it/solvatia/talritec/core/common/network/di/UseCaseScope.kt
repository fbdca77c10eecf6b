package it.solvatia.talritec.core.common.network.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Qualifier per il CoroutineScope riservato all'esecuzione dei UseCases.
 * 
 * Fornisce un CoroutineScope con SupervisorJob per isolare il fallimento di 
 * singole operazioni. Utilizza il dispatcher IO per tutte le operazioni.
 */
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class UseCaseScope
