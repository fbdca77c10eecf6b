/*
 * Lets DataStore store OperabilityConfigProto in its binary protobuf form and read it back.
 */
package it.solvatia.talritec.core.datastore

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream
import javax.inject.Inject

class OperabilityConfigSerializer @Inject constructor(): Serializer<OperabilityConfigProto> {
    /**
     * With no stored data, every setting reads as its proto default: all flags false, the timeout
     * 0 and mode the enum's zero value.
     */
    override val defaultValue: OperabilityConfigProto = OperabilityConfigProto.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): OperabilityConfigProto {
        try {
            return OperabilityConfigProto.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            // Lets DataStore recognise undecodable bytes as corrupt data rather than as a generic
            // read failure.
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    override suspend fun writeTo(t: OperabilityConfigProto, output: OutputStream) {
        return t.writeTo(output)
    }
}
