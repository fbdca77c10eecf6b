/*
 * Registers one app-wide KmLog binding with Hilt, so every KmLog injected from the singleton
 * component is the same KmSentryLogger instance.
 */
package it.solvatia.talritec.core.utils.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import it.solvatia.talritec.core.utils.KmLog
import it.solvatia.talritec.core.utils.infrastructure.KmSentryLogger
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object SentryModule {

    @Provides
    @Singleton
    fun provideKmLogger(): KmLog {
        return KmSentryLogger()
    }
}
