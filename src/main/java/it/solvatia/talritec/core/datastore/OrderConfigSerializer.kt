/*
 * Lets DataStore save OrderConfigProto as protobuf binary, reading or writing the whole message
 * each time.
 */
package it.solvatia.talritec.core.datastore

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream
import javax.inject.Inject

class OrderConfigSerializer @Inject constructor() : Serializer<OrderConfigProto> {
    /**
     * DataStore uses this when nothing is stored yet, so every field starts at its default.
     */
    override val defaultValue: OrderConfigProto = OrderConfigProto.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): OrderConfigProto {
        try {
            return OrderConfigProto.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            // Turns malformed bytes into the exception type that DataStore treats as corrupt data,
            // rather than a parse failure.
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    override suspend fun writeTo(t: OrderConfigProto, output: OutputStream) = t.writeTo(output)
}
