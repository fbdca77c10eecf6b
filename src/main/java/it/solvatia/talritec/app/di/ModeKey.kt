/*
 * Map key annotation that lets Dagger multibindings index providers by ApplicationMode.
 */
package it.solvatia.talritec.app.di

import dagger.MapKey
import it.solvatia.talritec.core.common.ApplicationMode

@MapKey
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.BINARY)
annotation class ModeKey(
    val value: ApplicationMode
)
