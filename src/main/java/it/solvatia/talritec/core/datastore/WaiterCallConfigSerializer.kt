/*
 * Stores the waiter-call settings as a protobuf message for DataStore. A store with no file yet
 * starts from a caller-supplied message, and bytes that cannot be parsed are reported as
 * corruption.
 */
package it.solvatia.talritec.core.datastore

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream

class WaiterCallConfigSerializer(
    defaultMessage: String
) : Serializer<WaiterCallConfigProto> {

    /**
     * DataStore uses this value only while the backing file does not exist yet.
     */
    override val defaultValue: WaiterCallConfigProto =
        WaiterCallConfigProto.newBuilder()
            .setWaiterCallMessage(defaultMessage)
            .build()

    override suspend fun readFrom(input: InputStream): WaiterCallConfigProto =
        try {
            WaiterCallConfigProto.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            // No corruption handler is configured for this store, so the exception reaches readers
            // of its data instead of being reset.
            throw CorruptionException("Cannot read proto.", exception)
        }

    override suspend fun writeTo(t: WaiterCallConfigProto, output: OutputStream) =
        t.writeTo(output)
}
