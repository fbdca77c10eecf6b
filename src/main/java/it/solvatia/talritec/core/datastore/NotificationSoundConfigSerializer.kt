/*
 * Tells DataStore how to turn the notification sound settings into protobuf bytes and back, and
 * what to use before anything has been stored.
 */
package it.solvatia.talritec.core.datastore

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream
import javax.inject.Inject

class NotificationSoundConfigSerializer @Inject constructor(): Serializer<NotificationSoundConfigProto> {
    /**
     * DataStore returns this when no stored data exists yet, so a first read has notifications on
     * and the notification sound type, rather than the proto defaults of false and the enum's zero
     * value.
     */
    override val defaultValue: NotificationSoundConfigProto =
        NotificationSoundConfigProto.newBuilder()
            .setEnableNotifications(true)
            .setNotificationSoundType(NotificationSoundTypeProto.TYPE_NOTIFICATION)
            .build()

    override suspend fun readFrom(input: InputStream): NotificationSoundConfigProto {
        try {
            return NotificationSoundConfigProto.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            // Turning undecodable bytes into CorruptionException lets DataStore treat them as
            // corrupt data, which a corruption handler can replace if one is set, instead of
            // reporting a generic read failure.
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    override suspend fun writeTo(t: NotificationSoundConfigProto, output: OutputStream) {
        return t.writeTo(output)
    }
}
