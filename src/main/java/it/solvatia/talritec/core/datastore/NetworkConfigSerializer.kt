/*
 * Converts NetworkConfigProto to and from bytes for an androidx DataStore, with the empty default
 * instance as the value before anything is stored.
 */
package it.solvatia.talritec.core.datastore

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream
import javax.inject.Inject

class NetworkConfigSerializer @Inject constructor() : Serializer<NetworkConfigProto> {
    override val defaultValue: NetworkConfigProto = NetworkConfigProto.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): NetworkConfigProto {
        try {
            return NetworkConfigProto.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            // A protobuf parse error is rethrown as CorruptionException, the type DataStore treats
            // as corrupted stored data.
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    override suspend fun writeTo(t: NetworkConfigProto, output: OutputStream) =
        t.writeTo(output)
}
