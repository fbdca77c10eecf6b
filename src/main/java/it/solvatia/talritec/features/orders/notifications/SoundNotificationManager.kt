/*
 * Posts local notifications whose sound depends on a configured sound type. Constructing the
 * manager registers two channels: an alarm channel at high importance and a notification channel
 * at default importance. sendNotification then picks one of them from the config's
 * NotificationSoundType. Posting stops early when the config disables notifications or, on Android
 * 13 and later, when POST_NOTIFICATIONS has not been granted.
 */
package it.solvatia.talritec.features.orders.notifications

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import it.solvatia.talritec.core.common.os.NotificationSoundType
import it.solvatia.talritec.core.models.app.NotificationSoundConfig

class SoundNotificationManager(
    private val context: Context
) {

    companion object {
        private const val ALARM_CHANNEL_ID = "alarm_channel"
        private const val NOTIF_CHANNEL_ID = "notification_channel"
        private const val ALARM_CHANNEL_NAME = "Allarmi"
        private const val NOTIF_CHANNEL_NAME = "Notifiche"
        private const val TAG = "SoundNotificationMgr"
    }

    /**
     * Channels must exist before the first notify call on Android 8 and later, so they are created
     * as soon as an instance is built. Re-creating a channel id that already exists does not
     * change its sound or importance, so a later instance cannot reconfigure them.
     */
    init {
        createNotificationChannels()
    }

    private fun createNotificationChannels() {
        // Channels exist only from API 26. On older versions nothing is registered, and the
        // builder's own setSound supplies the sound.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val alarmChannel = NotificationChannel(
                ALARM_CHANNEL_ID,
                ALARM_CHANNEL_NAME,
                NotificationManager.IMPORTANCE_HIGH
            ).apply {
                setSound(
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM),
                    AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_ALARM)
                        .build()
                )
            }

            val notificationChannel = NotificationChannel(
                NOTIF_CHANNEL_ID,
                NOTIF_CHANNEL_NAME,
                NotificationManager.IMPORTANCE_DEFAULT
            ).apply {
                setSound(
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
                    AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .build()
                )
            }

            // A null NotificationManager skips registration without any error or log.
            context.getSystemService(NotificationManager::class.java)?.apply {
                createNotificationChannel(alarmChannel)
                createNotificationChannel(notificationChannel)
            }
        }
    }

    fun sendNotification(
        config: NotificationSoundConfig,
        title: String,
        content: String,
        notificationId: Int = 0
    ) {
        // Disabled notifications return before the permission check, so nothing is logged in that
        // case.
        if (!config.enableNotifications) return

        // POST_NOTIFICATIONS is a runtime permission only from API 33, so below that the check is
        // skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS)
                != PackageManager.PERMISSION_GRANTED
            ) {
                Log.w(TAG, "Skipping notification: POST_NOTIFICATIONS permission not granted")
                return
            }
        }

        // TYPE_ALARM maps to the high-importance alarm channel and TYPE_NOTIFICATION to the
        // default one. Because this when yields a value without an else branch, a new sound type
        // must be mapped here before the code compiles.
        val channelId = when (config.notificationSoundType) {
            NotificationSoundType.TYPE_ALARM -> ALARM_CHANNEL_ID
            NotificationSoundType.TYPE_NOTIFICATION -> NOTIF_CHANNEL_ID
        }

        // On API 26 and later the channel's sound governs. This setSound only matters on older
        // versions, where both sound types play the default notification tone.
        val builder = NotificationCompat.Builder(context, channelId)
            .setContentTitle(title)
            .setContentText(content)
            .setSmallIcon(android.R.drawable.ic_lock_idle_alarm)
            .setAutoCancel(true)
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))

        // A SecurityException from notify is logged and swallowed, so callers get no signal that
        // posting failed.
        try {
            // With the default notificationId of 0, each call replaces the previously posted
            // notification instead of adding another.
            NotificationManagerCompat.from(context).notify(notificationId, builder.build())
        } catch (e: SecurityException) {
            Log.e(TAG, "Failed to post notification", e)
        }
    }
}
