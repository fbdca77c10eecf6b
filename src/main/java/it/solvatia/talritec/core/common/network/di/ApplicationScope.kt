package it.solvatia.talritec.core.common.network.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Qualifier per il CoroutineScope a livello applicazione.
 * 
 * Questo scope utilizza il dispatcher per operazioni non legate alla UI ([KmDispatcher.Default]).
 */
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class ApplicationScope
