/*
 * Encodes and decodes TelemetryIdentityProto for DataStore as protobuf bytes, in the same way as
 * the config serializer.
 */
package it.solvatia.talritec.core.datastore

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream
import javax.inject.Inject

class TelemetryIdentitySerializer @Inject constructor() : Serializer<TelemetryIdentityProto> {
    /**
     * DataStore serves this value when the identity file does not exist yet, giving an empty
     * client key and legacyMigrated false.
     */
    override val defaultValue: TelemetryIdentityProto =
        TelemetryIdentityProto.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): TelemetryIdentityProto {
        try {
            return TelemetryIdentityProto.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            // A malformed file surfaces as CorruptionException, the error type DataStore
            // recognises for damaged data.
            throw CorruptionException("Cannot read telemetry identity proto.", exception)
        }
    }

    override suspend fun writeTo(t: TelemetryIdentityProto, output: OutputStream) = t.writeTo(output)
}
