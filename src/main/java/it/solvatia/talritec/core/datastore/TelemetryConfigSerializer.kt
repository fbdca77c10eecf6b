/*
 * Lets DataStore persist TelemetryConfigProto as protobuf bytes: writeTo encodes the message and
 * readFrom decodes it.
 */
package it.solvatia.talritec.core.datastore

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream
import javax.inject.Inject

class TelemetryConfigSerializer @Inject constructor() : Serializer<TelemetryConfigProto> {
    /**
     * DataStore uses this all-default message when no file exists yet.
     */
    override val defaultValue: TelemetryConfigProto = TelemetryConfigProto.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): TelemetryConfigProto =
        try {
            TelemetryConfigProto.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            // Wrapping the parse error as CorruptionException lets DataStore treat the file as
            // corrupt instead of failing with an unrelated error.
            throw CorruptionException("Cannot read telemetry config proto.", exception)
        }

    override suspend fun writeTo(
        t: TelemetryConfigProto,
        output: OutputStream,
    ) {
        t.writeTo(output)
    }
}
