/*
 * Builds every settings DataStore and its repository the way the app's modules wire them, writes a
 * value through each repository and closes the stores. It then builds them again over the same
 * files to prove every value survives on disk. The inner Stores class owns one scope shared by all
 * its DataStores; close() cancels and joins it before the second instance opens the same files.
 * The reload also shows cross-store effects: enabling MCQ in server mode leaves the operability
 * and order flags off. A second test shows that a truncated file makes the app-config store, and
 * each serializer read directly, report CorruptionException.
 */
package it.solvatia.talritec.core.data.repository.preferences.infrastructure

import android.app.Application
import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import androidx.datastore.dataStoreFile
import it.solvatia.talritec.core.common.ApplicationMode
import it.solvatia.talritec.core.common.os.NotificationSoundType
import it.solvatia.talritec.core.datastore.*
import it.solvatia.talritec.core.datastore.di.AppConfigDataSourceModule
import it.solvatia.talritec.core.datastore.di.DatastoreModule as M
import it.solvatia.talritec.core.models.OrderSort
import it.solvatia.talritec.core.models.TargetMode
import it.solvatia.talritec.core.models.user.DarkThemeConfig
import it.solvatia.talritec.core.models.user.ThemeBrand
import java.io.ByteArrayInputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsStoresTest {
    private val ctx: Context = RuntimeEnvironment.getApplication()

    /** The stores and repositories as DatastoreModule / AppConfigDataSourceModule / RepositoriesModule wire them. */
    private inner class Stores {
        // Android DataStore does not allow two active instances on one file in a process. All
        // stores run in this one scope, so finishing it releases every file at once.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        private val io = Dispatchers.IO
        val appDs = AppConfigDataSourceModule.provideAppConfigDataSource(
            M.providesAppConfigDataStore(ctx, io, scope, AppConfigSerializer()), Dispatchers.Default)
        val app = AppConfigRepositoryImpl(appDs)
        val operabilityDs = OperabilityConfigDataSource(M.provideCriticalConfigDataStore(ctx, io, scope, OperabilityConfigSerializer()))
        val orderDs = OrderConfigDataSource(M.provideOrderConfigDataStore(ctx, io, scope, OrderConfigSerializer()))
        val operability = OperabilityConfigRepositoryImpl(operabilityDs)
        val order = OrderConfigRepositoryImpl(orderDs)
        // The MCQ repository also receives the app, operability and order data sources. This is
        // how enabling MCQ can change values in those other stores.
        val mcq = McqConfigRepositoryImpl(McqConfigDataSource(M.provideMcqConfigDataStore(ctx, io, scope, McqConfigSerializer())),
            appDs, operabilityDs, orderDs)
        val network = NetworkConfigRepositoryImpl(NetworkConfigDataSource(M.provideNetworkConfigDataStore(ctx, io, scope, NetworkConfigSerializer())))
        val sound = NotificationSoundConfigRepositoryImpl(NotificationSoundConfigDataSource(
            M.provideNotificationSoundConfigDataStore(ctx, io, scope, NotificationSoundConfigSerializer())))
        // The waiter-call repository also reads the app-config repository.
        val waiter = WaiterCallConfigRepositoryImpl(WaiterCallConfigDataSource(M.provideWaiterCallConfigDataStore(ctx, io, scope)), app)
        val ui = UiConfigRepositoryImpl(UiConfigDataSource(M.provideUiConfigDataStore(ctx, io, scope, UiConfigSerializer())))
        val targets = TargetConfigRepositoryImpl(TargetModeFilterDataSource(M.provideTargetModeFilterDataStore(ctx, io, scope, TargetModeFilterSerializer())))
        val user = UserDataRepositoryImpl(UserPreferencesDataSource(
            M.providesUserPreferencesDataStore(ctx, io, scope, UserPreferencesSerializer()), Dispatchers.Default))
        val sync = SyncStateRepositoryImpl(OrdersSyncStateDataSource(M.provideOrdersSyncStateDataStore(ctx, io, scope, OrdersSyncStateSerializer())))

        // cancelAndJoin waits until the store coroutines have finished, not just until they are
        // asked to stop. Only then can the next Stores safely open the same files.
        suspend fun close() = scope.coroutineContext.job.cancelAndJoin()
    }

    @Test
    fun settingsAreWrittenToTheirFilesAndReadBackThroughTheRepositories() = runBlocking {
        withTimeout(30_000) {
            val s = Stores()
            // These are defaults before any write: port 8060, the message from the resource, and
            // every target mode selected.
            assertEquals(8060, s.network.networkConfig.first().serverPort)
            assertEquals(ctx.getString(R.string.waiter_call_default_message), s.waiter.waiterCallConfig.first().waiterCallMessage)
            assertEquals(TargetMode.entries.toSet(), s.targets.selectedTargets.first())

            // The mode is set to SERVER before MCQ is enabled. The reload then expects the
            // operability and order flags to be off, even though they are set true just below.
            s.app.setAppMode(ApplicationMode.SERVER)
            s.app.setPassword("4321")
            s.app.setConfigured(true)
            s.operability.setAutoCompleteOrders(true)
            s.order.setAutoCompletable(true)
            s.order.setKeepOrdersWithCompletedLines(true)
            s.mcq.setMcqEnabled(true)
            s.mcq.setMcqServerAddress("127.0.0.1:7000")
            s.network.setLocalHost("127.0.0.1")
            s.network.setServerHost("localhost")
            s.network.setServerPort(8061)
            s.network.setClientPort(8071)
            s.network.setDestinationId(7)
            s.sound.setEnableNotifications(false)
            s.sound.setNotificationSoundType(NotificationSoundType.TYPE_NOTIFICATION)
            s.waiter.setEnableWaiterCall(true)
            s.waiter.setWaiterCallPort(9101)
            s.waiter.setWaiterCallMessage("Al tavolo")
            s.ui.setOrderSort(OrderSort.BY_SEQUENCE)
            s.ui.setIsAscending(false)
            // Deselecting TAKE_AWAY leaves EAT_IN and DELIVERY, the set checked after the reload.
            s.targets.update(TargetMode.TAKE_AWAY, false)
            s.user.setThemeBrand(ThemeBrand.OCEAN_BLUE)
            s.user.setDarkThemeConfig(DarkThemeConfig.DARK)
            // Sync state is keyed by destination. Destination 8 is never written, so it must read
            // back as null.
            s.sync.setLastOrdersChangeId(7, 42)
            s.sync.setLastOrdersEventId(7, 5)
            s.close()

            // New DataStore instances over the same files, so every value below is read from disk.
            val r = Stores()
            val app = r.app.appConfig.first()
            assertEquals(ApplicationMode.SERVER, app.appMode)
            assertEquals("4321", app.password)
            assertTrue(app.isConfigured)
            assertFalse("MCQ on in server mode turns auto-complete off", r.operability.operabilityConfig.first().autoCompleteOrders)
            assertEquals(false to false, r.order.orderConfig.first().let { it.isAutoCompletable to it.keepOrdersWithCompletedLines })
            assertEquals(true to "127.0.0.1:7000", r.mcq.mcqConfig.first().let { it.isEnabled to it.serverAddress })
            val net = r.network.networkConfig.first()
            // The five network fields are compared as one list, so a single failure message shows
            // all of them.
            assertEquals(listOf("127.0.0.1", "localhost", 8061, 8071, 7),
                listOf(net.localHost, net.serverHost, net.serverPort, net.clientPort, net.destinationId))
            val sound = r.sound.notificationSoundConfig.first()
            assertEquals(false to NotificationSoundType.TYPE_NOTIFICATION, sound.enableNotifications to sound.notificationSoundType)
            val waiter = r.waiter.waiterCallConfig.first()
            assertEquals(Triple(true, 9101, "Al tavolo"), Triple(waiter.enableWaiterCall, waiter.waiterCallPort, waiter.waiterCallMessage))
            val dock = r.ui.uiConfig.first().dockUIFilterConfig
            assertEquals(OrderSort.BY_SEQUENCE to false, dock.orderSortConfig to dock.isAscending)
            assertEquals(setOf(TargetMode.EAT_IN, TargetMode.DELIVERY), r.targets.selectedTargets.first())
            val user = r.user.userData.first()
            assertEquals(ThemeBrand.OCEAN_BLUE to DarkThemeConfig.DARK, user.themeBrand to user.darkThemeConfig)
            assertEquals(42L, r.sync.getLastOrdersChangeId(7))
            assertEquals(5L, r.sync.getLastOrdersEventId(7))
            assertNull(r.sync.getLastOrdersChangeId(8))
            r.close()
        }
    }

    @Test
    fun aCorruptStoreFileIsReportedAsCorrupt() = runBlocking {
        withTimeout(30_000) {
            // This byte sequence is written as the whole store file. The test needs only that
            // every serializer below refuses it.
            val truncated = byteArrayOf(0x0A, 0x05, 0x01)
            // dataStoreFile resolves the file the app-config store reads. Its directory is created
            // because no store may have run yet in this test.
            ctx.dataStoreFile("app_config.pb").apply { parentFile?.mkdirs() }.writeBytes(truncated)
            val s = Stores()
            // runBlocking is needed because assertThrows takes a plain block. The corruption
            // surfaces on the first read of the flow.
            assertThrows(CorruptionException::class.java) { runBlocking { s.app.appConfig.first() } }
            s.close()
            val serializers: List<Serializer<*>> = listOf(AppConfigSerializer(), McqConfigSerializer(), NetworkConfigSerializer(),
                NotificationSoundConfigSerializer(), OperabilityConfigSerializer(), OrderConfigSerializer(), OrdersSyncStateSerializer(),
                PrinterConfigSerializer(), StatusConfigSerializer(), TargetModeFilterSerializer(), TelemetryConfigSerializer(),
                TelemetryIdentitySerializer(), UiConfigSerializer(), UseCaseConfigSerializer(), UserPreferencesSerializer(),
                WaiterCallConfigSerializer("x"))
            // Each serializer gets the same bytes directly. runCatching captures whatever is
            // thrown. The failure message names the serializer and the actual error, including
            // null when nothing was thrown.
            for (serializer in serializers) {
                val error = runCatching { serializer.readFrom(ByteArrayInputStream(truncated)) }.exceptionOrNull()
                assertTrue("${serializer::class.simpleName}: $error", error is CorruptionException)
            }
        }
    }
}
