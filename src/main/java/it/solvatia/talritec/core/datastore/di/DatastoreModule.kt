/*
 * Builds one process-wide DataStore per protobuf settings type, each with its own file in the
 * app's datastore directory and its own serializer. Every provider follows the same recipe: the
 * serializer sets the default value and the parsing, a scope joining the application scope with
 * the IO dispatcher runs the store's file work, and a lambda names the backing file. @Singleton
 * matters because DataStore allows only one active instance per file in a process, and a second
 * instance on the same file fails when it is used. Consumers such as AppConfigDataSourceModule
 * receive these stores by their type.
 */
package it.solvatia.talritec.core.datastore.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import it.solvatia.talritec.core.common.network.di.ApplicationScope
import it.solvatia.talritec.core.common.network.di.Dispatcher
import it.solvatia.talritec.core.common.network.di.KmDispatcher
import it.solvatia.talritec.core.datastore.AppConfigProto
import it.solvatia.talritec.core.datastore.AppConfigSerializer
import it.solvatia.talritec.core.datastore.McqConfigProto
import it.solvatia.talritec.core.datastore.McqConfigSerializer
import it.solvatia.talritec.core.datastore.NetworkConfigProto
import it.solvatia.talritec.core.datastore.NetworkConfigSerializer
import it.solvatia.talritec.core.datastore.NotificationSoundConfigProto
import it.solvatia.talritec.core.datastore.NotificationSoundConfigSerializer
import it.solvatia.talritec.core.datastore.OperabilityConfigProto
import it.solvatia.talritec.core.datastore.OperabilityConfigSerializer
import it.solvatia.talritec.core.datastore.OrderConfigProto
import it.solvatia.talritec.core.datastore.OrderConfigSerializer
import it.solvatia.talritec.core.datastore.OrdersSyncStateProto
import it.solvatia.talritec.core.datastore.OrdersSyncStateSerializer
import it.solvatia.talritec.core.datastore.PrinterConfigProto
import it.solvatia.talritec.core.datastore.PrinterConfigSerializer
import it.solvatia.talritec.core.datastore.R
import it.solvatia.talritec.core.datastore.StatusConfigProto
import it.solvatia.talritec.core.datastore.StatusConfigSerializer
import it.solvatia.talritec.core.datastore.TargetModeFilterSerializer
import it.solvatia.talritec.core.datastore.TelemetryConfigProto
import it.solvatia.talritec.core.datastore.TelemetryConfigSerializer
import it.solvatia.talritec.core.datastore.TelemetryIdentityProto
import it.solvatia.talritec.core.datastore.TelemetryIdentitySerializer
import it.solvatia.talritec.core.datastore.UiConfigProto
import it.solvatia.talritec.core.datastore.UiConfigSerializer
import it.solvatia.talritec.core.datastore.UseCaseConfigProto
import it.solvatia.talritec.core.datastore.UseCaseConfigSerializer
import it.solvatia.talritec.core.datastore.UserPreferences
import it.solvatia.talritec.core.datastore.UserPreferencesSerializer
import it.solvatia.talritec.core.datastore.WaiterCallConfigProto
import it.solvatia.talritec.core.datastore.WaiterCallConfigSerializer
import it.solvatia.talritec.core.datastore_proto.TargetModeFilterProto
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

@Module
@InstallIn(SingletonComponent::class)
internal object DatastoreModule {

    /**
     * The scope is rebuilt from the application scope's context plus the IO dispatcher. The IO
     * dispatcher replaces any dispatcher that context held while its Job stays, so cancelling the
     * application scope also stops this store.
     */
    @Provides
    @Singleton
    internal fun providesUserPreferencesDataStore(
        @ApplicationContext context: Context,
        @Dispatcher(KmDispatcher.IO) ioDispatcher: CoroutineDispatcher,
        @ApplicationScope scope: CoroutineScope,
        userPreferencesSerializer: UserPreferencesSerializer
    ): DataStore<UserPreferences> =
        DataStoreFactory.create(
            serializer = userPreferencesSerializer,
            scope = CoroutineScope(scope.coroutineContext + ioDispatcher),
            produceFile = { context.dataStoreFile("user_preferences.pb") }
        )

    /**
     * The file name is part of the stored state: renaming "app_config.pb" makes existing installs
     * start again from the serializer's default value.
     */
    @Provides
    @Singleton
    internal fun providesAppConfigDataStore(
        @ApplicationContext context: Context,
        @Dispatcher(KmDispatcher.IO) ioDispatcher: CoroutineDispatcher,
        @ApplicationScope scope: CoroutineScope,
        appConfigSerializer: AppConfigSerializer
    ): DataStore<AppConfigProto> =
        DataStoreFactory.create(
            serializer = appConfigSerializer,
            scope = CoroutineScope(scope.coroutineContext + ioDispatcher),
            produceFile = { context.dataStoreFile("app_config.pb") }
        )

    /**
     * The serializer comes from the Hilt graph, so its default is fixed there and not in this
     * module. produceFile is a lambda, so "use_case_config.pb" is resolved only when the store
     * first needs it.
     */
    @Provides
    @Singleton
    internal fun provideUseCaseConfigDataStore(
        @ApplicationContext context: Context,
        @Dispatcher(KmDispatcher.IO) ioDispatcher: CoroutineDispatcher,
        @ApplicationScope scope: CoroutineScope,
        useCaseConfigSerializer: UseCaseConfigSerializer
    ): DataStore<UseCaseConfigProto> =
        DataStoreFactory.create(
            serializer = useCaseConfigSerializer,
            scope = CoroutineScope(scope.coroutineContext + ioDispatcher),
            produceFile = { context.dataStoreFile("use_case_config.pb") }
        )

    /**
     * Order settings have their own file, so a DataStore write, which replaces the whole message,
     * rewrites only this file.
     */
    @Provides
    @Singleton
    internal fun provideOrderConfigDataStore(
        @ApplicationContext context: Context,
        @Dispatcher(KmDispatcher.IO) ioDispatcher: CoroutineDispatcher,
        @ApplicationScope scope: CoroutineScope,
        orderConfigSerializer: OrderConfigSerializer
    ): DataStore<OrderConfigProto> =
        DataStoreFactory.create(
            serializer = orderConfigSerializer,
            scope = CoroutineScope(scope.coroutineContext + ioDispatcher),
            produceFile = { context.dataStoreFile("order_config.pb") }
        )

    /**
     * As with every store here, parsing and defaults belong to the injected serializer. The
     * application context is used so that the singleton store never keeps a shorter-lived context
     * alive.
     */
    @Provides
    @Singleton
    internal fun provideNetworkConfigDataStore(
        @ApplicationContext context: Context,
        @Dispatcher(KmDispatcher.IO) ioDispatcher: CoroutineDispatcher,
        @ApplicationScope scope: CoroutineScope,
        networkConfigSerializer: NetworkConfigSerializer
    ): DataStore<NetworkConfigProto> =
        DataStoreFactory.create(
            serializer = networkConfigSerializer,
            scope = CoroutineScope(scope.coroutineContext + ioDispatcher),
            produceFile = { context.dataStoreFile("network_config.pb") }
        )

    /**
     * Consumers inject by the DataStore type parameter, so a second provider returning
     * DataStore<StatusConfigProto> without a qualifier would be a duplicate binding in the graph.
     */
    @Provides
    @Singleton
    internal fun provideStatusConfigDataStore(
        @ApplicationContext context: Context,
        @Dispatcher(KmDispatcher.IO) ioDispatcher: CoroutineDispatcher,
        @ApplicationScope scope: CoroutineScope,
        statusConfigSerializer: StatusConfigSerializer
    ): DataStore<StatusConfigProto> =
        DataStoreFactory.create(
            serializer = statusConfigSerializer,
            scope = CoroutineScope(scope.coroutineContext + ioDispatcher),
            produceFile = { context.dataStoreFile("status_config.pb") }
        )

    /**
     * Holds OperabilityConfigProto in "critical_config.pb". Renaming that file would drop data
     * already saved under it. The method name does not affect injection, which goes by the return
     * type.
     */
    @Provides
    @Singleton
    internal fun provideCriticalConfigDataStore(
        @ApplicationContext context: Context,
        @Dispatcher(KmDispatcher.IO) ioDispatcher: CoroutineDispatcher,
        @ApplicationScope scope: CoroutineScope,
        operabilityConfigSerializer: OperabilityConfigSerializer
    ): DataStore<OperabilityConfigProto> =
        DataStoreFactory.create(
            serializer = operabilityConfigSerializer,
            scope = CoroutineScope(scope.coroutineContext + ioDispatcher),
            produceFile = { context.dataStoreFile("critical_config.pb") }
        )

    /**
     * Updates to the notification sound settings are processed by the store inside its scope, so
     * its file writes run on the IO dispatcher.
     */
    @Provides
    @Singleton
    internal fun provideNotificationSoundConfigDataStore(
        @ApplicationContext context: Context,
        @Dispatcher(KmDispatcher.IO) ioDispatcher: CoroutineDispatcher,
        @ApplicationScope scope: CoroutineScope,
        notificationSoundConfigSerializer: NotificationSoundConfigSerializer
    ): DataStore<NotificationSoundConfigProto> =
        DataStoreFactory.create(
            serializer = notificationSoundConfigSerializer,
            scope = CoroutineScope(scope.coroutineContext + ioDispatcher),
            produceFile = { context.dataStoreFile("notification_sound_config.pb") }
        )

    /**
     * Printer settings are kept in "printer_config.pb". Injection follows only the
     * DataStore<PrinterConfigProto> return type, not the method name.
     */
    @Provides
    @Singleton
    internal fun providePrintConfigDataStore(
        @ApplicationContext context: Context,
        @Dispatcher(KmDispatcher.IO) ioDispatcher: CoroutineDispatcher,
        @ApplicationScope scope: CoroutineScope,
        printerConfigSerializer: PrinterConfigSerializer,
    ): DataStore<PrinterConfigProto> =
        DataStoreFactory.create(
            serializer = printerConfigSerializer,
            scope = CoroutineScope(scope.coroutineContext + ioDispatcher),
            produceFile = { context.dataStoreFile("printer_config.pb") }
        )

    /**
     * Unlike the other providers, this one builds its serializer here. It passes the localized
     * waiter-call default text, read once from resources through the application context. That
     * text becomes the value only when the file does not exist yet, so after a value is saved, a
     * later language change leaves the stored message as it is.
     */
    @Provides
    @Singleton
    internal fun provideWaiterCallConfigDataStore(
        @ApplicationContext context: Context,
        @Dispatcher(KmDispatcher.IO) ioDispatcher: CoroutineDispatcher,
        @ApplicationScope scope: CoroutineScope
    ): DataStore<WaiterCallConfigProto> =
        DataStoreFactory.create(
            serializer = WaiterCallConfigSerializer(context.getString(R.string.waiter_call_default_message)),
            scope = CoroutineScope(scope.coroutineContext + ioDispatcher),
            produceFile = { context.dataStoreFile("waiter_call_config.pb") }
        )

    /**
     * Like the others, this store shares the application scope's lifetime, so it lives for the
     * whole process unless that scope is cancelled.
     */
    @Provides
    @Singleton
    internal fun provideUiConfigDataStore(
        @ApplicationContext context: Context,
        @Dispatcher(KmDispatcher.IO) ioDispatcher: CoroutineDispatcher,
        @ApplicationScope scope: CoroutineScope,
        uiConfigSerializer: UiConfigSerializer
    ): DataStore<UiConfigProto> =
        DataStoreFactory.create(
            serializer = uiConfigSerializer,
            scope = CoroutineScope(scope.coroutineContext + ioDispatcher),
            produceFile = { context.dataStoreFile("ui_config.pb") }
        )

    /**
     * TargetModeFilterProto is imported from the datastore_proto package, while its serializer and
     * every other proto type here come from the datastore package.
     */
    @Provides
    @Singleton
    internal fun provideTargetModeFilterDataStore(
        @ApplicationContext context: Context,
        @Dispatcher(KmDispatcher.IO) ioDispatcher: CoroutineDispatcher,
        @ApplicationScope scope: CoroutineScope,
        targetModeFilterSerializer: TargetModeFilterSerializer
    ): DataStore<TargetModeFilterProto> =
        DataStoreFactory.create(
            serializer = targetModeFilterSerializer,
            scope = CoroutineScope(scope.coroutineContext + ioDispatcher),
            produceFile = { context.dataStoreFile("target_mode_filter.pb") }
        )

    /**
     * Telemetry settings and telemetry identity use separate files, so one can be reset or
     * replaced without touching the other.
     */
    @Provides
    @Singleton
    internal fun provideTelemetryConfigDataStore(
        @ApplicationContext context: Context,
        @Dispatcher(KmDispatcher.IO) ioDispatcher: CoroutineDispatcher,
        @ApplicationScope scope: CoroutineScope,
        telemetryConfigSerializer: TelemetryConfigSerializer
    ): DataStore<TelemetryConfigProto> =
        DataStoreFactory.create(
            serializer = telemetryConfigSerializer,
            scope = CoroutineScope(scope.coroutineContext + ioDispatcher),
            produceFile = { context.dataStoreFile("telemetry_config.pb") }
        )

    /**
     * What a fresh install starts with is whatever TelemetryIdentitySerializer reports as its
     * defaultValue, because this module sets no initial value of its own.
     */
    @Provides
    @Singleton
    internal fun provideTelemetryIdentityDataStore(
        @ApplicationContext context: Context,
        @Dispatcher(KmDispatcher.IO) ioDispatcher: CoroutineDispatcher,
        @ApplicationScope scope: CoroutineScope,
        telemetryIdentitySerializer: TelemetryIdentitySerializer
    ): DataStore<TelemetryIdentityProto> =
        DataStoreFactory.create(
            serializer = telemetryIdentitySerializer,
            scope = CoroutineScope(scope.coroutineContext + ioDispatcher),
            produceFile = { context.dataStoreFile("telemetry_identity.pb") }
        )

    /**
     * Order sync state is kept apart from order configuration, so writes to it rewrite only
     * "orders_sync_state.pb".
     */
    @Provides
    @Singleton
    internal fun provideOrdersSyncStateDataStore(
        @ApplicationContext context: Context,
        @Dispatcher(KmDispatcher.IO) ioDispatcher: CoroutineDispatcher,
        @ApplicationScope scope: CoroutineScope,
        ordersSyncStateSerializer: OrdersSyncStateSerializer
    ): DataStore<OrdersSyncStateProto> =
        DataStoreFactory.create(
            serializer = ordersSyncStateSerializer,
            scope = CoroutineScope(scope.coroutineContext + ioDispatcher),
            produceFile = { context.dataStoreFile("orders_sync_state.pb") }
        )

    /**
     * Bound the same way as the rest: an injected serializer, the application scope on the IO
     * dispatcher, and "mcq_config.pb" in the datastore directory.
     */
    @Provides
    @Singleton
    internal fun provideMcqConfigDataStore(
        @ApplicationContext context: Context,
        @Dispatcher(KmDispatcher.IO) ioDispatcher: CoroutineDispatcher,
        @ApplicationScope scope: CoroutineScope,
        mcqConfigSerializer: McqConfigSerializer
    ): DataStore<McqConfigProto> =
        DataStoreFactory.create(
            serializer = mcqConfigSerializer,
            scope = CoroutineScope(scope.coroutineContext + ioDispatcher),
            produceFile = { context.dataStoreFile("mcq_config.pb") }
        )
}
