/*
 * Checks that a startup event built with TelemetryModule's providers reaches Sentry only once
 * s.telemetry is enabled. It also checks that a legacy SharedPreferences client key is moved into
 * the identity datastore. Sentry events are captured in beforeSend. The test emits once while
 * telemetry is disabled, then enables it and re-emits until an event is captured, and finally
 * checks that event's level, message prefix and tags.
 */
package it.talritec.core.telemetry.di

import android.app.Application
import android.content.Context
import io.sentry.NoOpTransportFactory
import io.sentry.Sentry
import io.sentry.SentryEvent
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import it.solvatia.talritec.core.common.network.di.DispatchersModule
import it.solvatia.talritec.core.datastore.TelemetryIdentityDataSource
import it.solvatia.talritec.core.datastore.TelemetryIdentitySerializer
import it.solvatia.talritec.core.datastore.di.DatastoreModule
import it.solvatia.talritec.core.utils.infrastructure.KmSentryLogger
import it.solvatia.talritec.testing.Stores
import it.talritec.core.telemetry.KmEnvironment
import it.talritec.core.telemetry.KmParticipant
import it.talritec.core.telemetry.ParticipantType
import it.talritec.core.telemetry.infrastructure.SentryTelemetrySink
import it.talritec.core.telemetry.infrastructure.SharedPreferencesLegacyClientKeyReader
import it.talritec.core.telemetry.infrastructure.TelemetryEvent
import java.util.Collections
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TelemetryModuleTest {
    @Test
    fun startupTelemetryReachesSentryOnlyWhenEnabled() = runBlocking {
        // beforeSend may run on another thread than the loop that polls this list, so the list is
        // synchronized.
        val events = Collections.synchronizedList(mutableListOf<SentryEvent>())
        // Loopback DSN, no transport: events stop at beforeSend.
        Sentry.init(SentryOptions().apply {
            dsn = "http://key@127.0.0.1:9/1"
            setTransportFactory(NoOpTransportFactory.getInstance())
            beforeSend = SentryOptions.BeforeSendCallback { e, _ -> events += e; null }
        })
        try {
            Stores().use { s ->
                val legacy = s.context.getSharedPreferences("km_telemetry_identity", Context.MODE_PRIVATE)
                // commit writes synchronously, so the key is stored before the client-key store
                // can read it.
                legacy.edit().putString("client_key", "legacy-key").commit()
                val identity = TelemetryIdentityDataSource(
                    DatastoreModule.provideTelemetryIdentityDataStore(s.context, DispatchersModule.providesIODispatcher(), s.appScope, TelemetryIdentitySerializer())
                )
                val m = TelemetryModule
                val sink = m.provideTelemetrySink(s.telemetry, SentryTelemetrySink(m.provideKmLog(KmSentryLogger())))
                val telemetry = m.provideTelemetry(m.provideClientKeyStore(identity, SharedPreferencesLegacyClientKeyReader(s.context)), sink)
                val env = KmEnvironment("tenant-1", KmParticipant("srv-1", ParticipantType.SERVER_KM), KmParticipant("dp-1", ParticipantType.DATA_PROVIDER))
                val startup = TelemetryEvent.Startup(env, "2.13.1r", "59", 3)

                telemetry.emit(startup)
                assertTrue(events.isEmpty())

                s.telemetry.setEnabled(true)
                // Delivery may lag, so the same event is re-sent every 20 ms until one is
                // captured; after 10 s withTimeout throws and the test fails.
                withTimeout(10_000) { while (events.isEmpty()) { telemetry.emit(startup); delay(20) } }
                val e = events[0]
                assertEquals(SentryLevel.INFO, e.level)
                assertTrue(e.message!!.formatted!!.startsWith("KM_STARTUP | "))
                assertEquals("startup", e.getTag("km.event"))
                assertEquals("tenant-1", e.getTag("km.tenant_id"))
                // The active-client count 3 passed to Startup comes back as the string tag "3".
                assertEquals("3", e.getTag("km.clients_active_count"))
                // The legacy key becomes both the event tag and the datastore value, and it is
                // removed from the legacy preferences.
                assertEquals("legacy-key", e.getTag("km.client_key"))
                assertEquals("legacy-key", identity.getClientKey())
                assertNull(legacy.getString("client_key", null))
            }
        } finally {
            // Sentry is global, so closing it here, even when an assertion fails, keeps the
            // capturing setup from reaching other tests.
            Sentry.close()
        }
    }
}
