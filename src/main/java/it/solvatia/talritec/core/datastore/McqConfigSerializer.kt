/*
 * Lets DataStore store McqConfigProto as protobuf bytes. readFrom parses the stream into a
 * message, and writeTo writes the message to the output.
 */
package it.solvatia.talritec.core.datastore

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream
import javax.inject.Inject

class McqConfigSerializer @Inject constructor() : Serializer<McqConfigProto> {
    /**
     * DataStore uses this value when nothing has been stored yet.
     */
    override val defaultValue: McqConfigProto = McqConfigProto.getDefaultInstance()
    override suspend fun readFrom(input: InputStream): McqConfigProto {
        try {
            return McqConfigProto.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            // Wrapping the error in CorruptionException marks the data as corrupt for DataStore,
            // so a configured corruption handler can replace it.
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    override suspend fun writeTo(
        t: McqConfigProto,
        output: OutputStream
    ) = t.writeTo(output)
}
