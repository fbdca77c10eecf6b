/*
 * Lets DataStore store OrdersSyncStateProto as protobuf bytes. It writes the message to the
 * stream, parses it back, and reports bytes that cannot be parsed as corruption.
 */
package it.solvatia.talritec.core.datastore

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream
import javax.inject.Inject

class OrdersSyncStateSerializer @Inject constructor() : Serializer<OrdersSyncStateProto> {
    /**
     * DataStore serves this empty instance when no stored data exists yet, so both maps start out
     * empty.
     */
    override val defaultValue: OrdersSyncStateProto = OrdersSyncStateProto.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): OrdersSyncStateProto =
        try {
            OrdersSyncStateProto.parseFrom(input)
        } catch (error: InvalidProtocolBufferException) {
            // Wrapping the parse failure in CorruptionException lets DataStore treat it as corrupt
            // data rather than as an ordinary I/O error.
            throw CorruptionException("Cannot read OrdersSyncStateProto.", error)
        }

    override suspend fun writeTo(t: OrdersSyncStateProto, output: OutputStream) {
        t.writeTo(output)
    }
}
