/*
 * Tells Hilt which concrete class to supply whenever code in the application-wide singleton
 * component asks for one of the data-layer repository interfaces. Each abstract @Binds method
 * takes an implementation as its parameter and returns the interface. Dagger then generates code
 * that hands out the implementation's own binding under the interface type, so this class is never
 * instantiated. The implementations therefore need injectable constructors or bindings of their
 * own elsewhere. Some methods add @Singleton, which makes the component keep one instance for that
 * interface; the rest leave lifetime to however the implementation itself is bound.
 */
package it.solvatia.talritec.core.data.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import it.solvatia.talritec.core.data.repository.CategoryConfigurationRepository
import it.solvatia.talritec.core.data.repository.DestinationRepository
import it.solvatia.talritec.core.data.repository.OperatorRepository
import it.solvatia.talritec.core.data.repository.OrderLineRepository
import it.solvatia.talritec.core.data.repository.OrderRepository
import it.solvatia.talritec.core.data.repository.PlainMessageRepository
import it.solvatia.talritec.core.data.repository.SyncEventRepository
import it.solvatia.talritec.core.data.repository.infrastructure.CategoryConfigurationRepositoryImpl
import it.solvatia.talritec.core.data.repository.infrastructure.DestinationRepositoryImpl
import it.solvatia.talritec.core.data.repository.infrastructure.OperatorRepositoryImpl
import it.solvatia.talritec.core.data.repository.infrastructure.OrderLineRepositoryImpl
import it.solvatia.talritec.core.data.repository.infrastructure.OrderRepositoryImpl
import it.solvatia.talritec.core.data.repository.infrastructure.PlainMessageRepositoryImpl
import it.solvatia.talritec.core.data.repository.infrastructure.SyncEventRepositoryImpl
import it.solvatia.talritec.core.data.repository.preferences.AppConfigRepository
import it.solvatia.talritec.core.data.repository.preferences.McqConfigRepository
import it.solvatia.talritec.core.data.repository.preferences.NetworkConfigRepository
import it.solvatia.talritec.core.data.repository.preferences.NotificationSoundConfigRepository
import it.solvatia.talritec.core.data.repository.preferences.OperabilityConfigRepository
import it.solvatia.talritec.core.data.repository.preferences.OrderConfigRepository
import it.solvatia.talritec.core.data.repository.preferences.PrinterConfigRepository
import it.solvatia.talritec.core.data.repository.preferences.StatusConfigRepository
import it.solvatia.talritec.core.data.repository.preferences.SyncStateRepository
import it.solvatia.talritec.core.data.repository.preferences.TargetConfigRepository
import it.solvatia.talritec.core.data.repository.preferences.TelemetryConfigRepository
import it.solvatia.talritec.core.data.repository.preferences.UiConfigRepository
import it.solvatia.talritec.core.data.repository.preferences.UseCaseConfigRepository
import it.solvatia.talritec.core.data.repository.preferences.UserDataRepository
import it.solvatia.talritec.core.data.repository.preferences.WaiterCallConfigRepository
import it.solvatia.talritec.core.data.repository.preferences.infrastructure.AppConfigRepositoryImpl
import it.solvatia.talritec.core.data.repository.preferences.infrastructure.McqConfigRepositoryImpl
import it.solvatia.talritec.core.data.repository.preferences.infrastructure.NetworkConfigRepositoryImpl
import it.solvatia.talritec.core.data.repository.preferences.infrastructure.NotificationSoundConfigRepositoryImpl
import it.solvatia.talritec.core.data.repository.preferences.infrastructure.OperabilityConfigRepositoryImpl
import it.solvatia.talritec.core.data.repository.preferences.infrastructure.OrderConfigRepositoryImpl
import it.solvatia.talritec.core.data.repository.preferences.infrastructure.PrinterConfigRepositoryImpl
import it.solvatia.talritec.core.data.repository.preferences.infrastructure.StatusConfigRepositoryImpl
import it.solvatia.talritec.core.data.repository.preferences.infrastructure.SyncStateRepositoryImpl
import it.solvatia.talritec.core.data.repository.preferences.infrastructure.TargetConfigRepositoryImpl
import it.solvatia.talritec.core.data.repository.preferences.infrastructure.TelemetryConfigRepositoryImpl
import it.solvatia.talritec.core.data.repository.preferences.infrastructure.UiConfigRepositoryImpl
import it.solvatia.talritec.core.data.repository.preferences.infrastructure.UseCaseConfigRepositoryImpl
import it.solvatia.talritec.core.data.repository.preferences.infrastructure.UserDataRepositoryImpl
import it.solvatia.talritec.core.data.repository.preferences.infrastructure.WaiterCallConfigRepositoryImpl

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal abstract class RepositoriesModule {

    @Binds
    internal abstract fun bindDestinationRepository(
        repository: DestinationRepositoryImpl
    ): DestinationRepository

    @Binds
    internal abstract fun bindPlainMessageRepository(
        repository: PlainMessageRepositoryImpl
    ): PlainMessageRepository

    @Binds
    internal abstract fun bindOrderConfigRepository(
        repository: OrderConfigRepositoryImpl
    ): OrderConfigRepository

    @Binds
    internal abstract fun bindCategoryConfigurationRepository(
        repository: CategoryConfigurationRepositoryImpl
    ): CategoryConfigurationRepository

    @Binds
    internal abstract fun bindOrderRepository(
        repository: OrderRepositoryImpl
    ): OrderRepository

    @Binds
    internal abstract fun bindOrderLineRepository(
        repository: OrderLineRepositoryImpl
    ): OrderLineRepository

    @Binds
    internal abstract fun bindOperatorRepository(
        repository: OperatorRepositoryImpl
    ): OperatorRepository

    @Binds
    internal abstract fun bindAppConfigRepository(
        repository: AppConfigRepositoryImpl
    ): AppConfigRepository

    @Binds
    internal abstract fun bindNetworkConfigRepository(
        repository: NetworkConfigRepositoryImpl
    ): NetworkConfigRepository

    @Binds
    internal abstract fun bindUiConfigRepository(
        repository: UiConfigRepositoryImpl
    ): UiConfigRepository

    @Binds
    internal abstract fun bindUserDataRepository(
        repository: UserDataRepositoryImpl
    ): UserDataRepository

    @Binds
    internal abstract fun bindPrinterConfigRepository(
        repository: PrinterConfigRepositoryImpl
    ): PrinterConfigRepository

    @Binds
    @Singleton
    internal abstract fun bindTelemetryConfigRepository(
        repository: TelemetryConfigRepositoryImpl
    ): TelemetryConfigRepository

    @Binds
    internal abstract fun bindNotificationSoundConfigRepository(
        repository: NotificationSoundConfigRepositoryImpl
    ): NotificationSoundConfigRepository

    @Binds
    internal abstract fun bindStatusConfigRepository(
        repository: StatusConfigRepositoryImpl
    ): StatusConfigRepository

    /**
     * Dagger keys bindings by return type, not method name, so this method supplies
     * OperabilityConfigRepository with OperabilityConfigRepositoryImpl. Renaming the method
     * changes nothing for consumers.
     */
    @Binds
    internal abstract fun bindCriticalConfigRepository(
        repository: OperabilityConfigRepositoryImpl
    ): OperabilityConfigRepository

    @Binds
    internal abstract fun bindUseCaseConfigRepository(
        repository: UseCaseConfigRepositoryImpl
    ): UseCaseConfigRepository

    /**
     * Scoped like the telemetry binding, so there is one shared WaiterCallConfigRepository per
     * component.
     */
    @Binds
    @Singleton
    internal abstract fun bindWaiterCallConfigRepository(
        repository: WaiterCallConfigRepositoryImpl
    ): WaiterCallConfigRepository

    @Binds
    @Singleton
    internal abstract fun bindSyncStateRepository(
        impl: SyncStateRepositoryImpl
    ): SyncStateRepository

    /**
     * The parameter name, impl here instead of repository, has no effect on the binding; only the
     * parameter and return types matter. This binding is also cached as a single
     * SyncEventRepository.
     */
    @Binds
    @Singleton
    internal abstract fun bindSyncEventRepository(
        impl: SyncEventRepositoryImpl
    ): SyncEventRepository

    /**
     * Cached by the component as a single shared McqConfigRepository instance.
     */
    @Binds
    @Singleton
    internal abstract fun bindMcqConfigRepository(
        impl: McqConfigRepositoryImpl
    ): McqConfigRepository

    /**
     * Declared without internal, but the enclosing class is internal, so the method is still not
     * reachable outside this Kotlin module. The binding is scoped like the ones above.
     */
    @Binds
    @Singleton
    abstract fun bindTargetConfigRepository(
        impl: TargetConfigRepositoryImpl
    ): TargetConfigRepository
}
