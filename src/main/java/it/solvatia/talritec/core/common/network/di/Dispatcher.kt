package it.solvatia.talritec.core.common.network.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Qualifier per iniettare dispatcher coroutine specifici.
 * 
 * Utilizzo:
 * ```kotlin
 * class MyRepository @Inject constructor(
 *     @Dispatcher(KmDispatcher.IO) private val ioDispatcher: CoroutineDispatcher
 * )
 * ```
 * 
 * @property kmDispatcher Il tipo di dispatcher da utilizzare
 */
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class Dispatcher(
    val kmDispatcher: KmDispatcher,
)
