/*
 * Base class for foreground services. onCreate registers a low-importance channel and promotes the
 * service with a startup notification. The first onStartCommand launches the subclass's suspend
 * startup work on a background scope, then swaps the notification to the running text. onDestroy
 * calls the stop hook, resets the start guard and cancels the scope. A companion flag reports
 * whether an instance is alive.
 */
package it.solvatia.talritec.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import it.solvatia.talritec.R
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

abstract class BaseKmService : Service() {
    /**
     * With a supervisor job, one failing child does not cancel the scope; cancelling it in
     * onDestroy ends any startup work still running.
     */
    private val job: CompletableJob = SupervisorJob()
    private val serviceScope = CoroutineScope(Dispatchers.Default + job)

    /**
     * This is only used in log output.
     */
    private var modeSwitchId: Long? = null
    /**
     * Makes startup run once per instance; it is reset in onDestroy.
     */
    private val startedOnce = AtomicBoolean(false)

    protected abstract fun startupNotificationText(): String
    protected abstract fun runningNotificationText(): String

    override fun onCreate() {
        super.onCreate()
        isRunning = true
        // On API 26+, the channel must exist before a notification that names it is posted.
        createNotificationChannel()
        startForeground(NOTIFICATION_ID, buildNotification(startupNotificationText()))
        isRunning = true
    }

    override fun onDestroy() {
        onServiceStopped()
        startedOnce.set(false)
        isRunning = false
        job.cancel()
        println(javaClass.simpleName + " | destroyed (modeSwitchId=${modeSwitchId})")
        super.onDestroy()
    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int
    ): Int {
        // This is read on every start command, including repeats; a missing extra gives -1, and
        // any negative value maps to null.
        modeSwitchId = intent?.getLongExtra(EXTRA_MODE_SWITCH_ID, -1L)?.takeIf { it >= 0 }
        // Only the first call since creation wins the compareAndSet; later calls return early.
        if (!startedOnce.compareAndSet(false, true)) return START_STICKY
        println(javaClass.simpleName + " | start (modeSwitchId=${modeSwitchId})")
        // The notification switches to the running text only after onServiceStarted returns, so if
        // it throws, the notify is skipped.
        serviceScope.launch {
            this@BaseKmService.onServiceStarted()
            notificationManager.notify(NOTIFICATION_ID, buildNotification(runningNotificationText()))
        }
        // START_STICKY lets the system recreate the service with a null intent, which leaves
        // modeSwitchId null.
        return START_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        // The STOP_FOREGROUND_REMOVE form needs API 24; older versions use the boolean overload,
        // which also removes the notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            stopForeground(STOP_FOREGROUND_REMOVE)
        } else {
            @Suppress("DEPRECATION")
            stopForeground(true)
        }
        stopSelf()
        super.onTaskRemoved(rootIntent)
    }

    protected abstract suspend fun onServiceStarted()

    /**
     * Runs first in onDestroy, before the scope is cancelled; the default does nothing.
     */
    protected open fun onServiceStopped() {

    }

    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = getString(R.string.notification_channel_name)
            val descriptionText = getString(R.string.notification_channel_description)
            val importance = NotificationManager.IMPORTANCE_LOW
            val channel = NotificationChannel(CHANNEL_ID, name, importance).apply {
                description = descriptionText
            }
            notificationManager.createNotificationChannel(channel)
        }
    }

    protected fun buildNotification(content: String): Notification =
        NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle(getString(R.string.notification_title_active))
            .setContentText(content)
            // FIXME: scegliere e utilizzare un'icona personalizzata
            .setSmallIcon(android.R.drawable.stat_notify_sync)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .build()

    /**
     * Looked up on each access; the !! throws if the system returns null.
     */
    val notificationManager: NotificationManager
        get() = getSystemService(NotificationManager::class.java)!!

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        const val ACTION_SERVICE_STOPPED = "it.solvatia.talritec.SERVICE_STOPPED"
        const val EXTRA_SERVICE = "service"
        const val EXTRA_MODE_SWITCH_ID = "mode_switch_id"

        const val CHANNEL_ID = "talritec_channel"
        const val NOTIFICATION_ID = 1

        /**
         * Set in onCreate and cleared in onDestroy; the companion is shared by every subclass, so
         * the flag does not tell which service is running.
         */
        var isRunning = false
            private set
    }
}
