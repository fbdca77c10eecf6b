/*
 * Tells DataStore how to turn the stored bytes into an AppConfigProto and back, using the protobuf
 * binary format.
 */
package it.solvatia.talritec.core.datastore

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream
import javax.inject.Inject

class AppConfigSerializer @Inject constructor() : Serializer<AppConfigProto> {
    /**
     * Used when nothing has been stored yet, so every field reads as its default.
     */
    override val defaultValue: AppConfigProto = AppConfigProto.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): AppConfigProto {
        try {
            return AppConfigProto.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            // Turning a parse error into CorruptionException lets a DataStore corruption handler,
            // if one is set, replace the bad data.
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    override suspend fun writeTo(t: AppConfigProto, output: OutputStream) = t.writeTo(output)

}
