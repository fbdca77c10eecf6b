/*
 * Tells DataStore how to persist UseCaseConfigProto, starting from the protobuf default instance,
 * in which every field holds its default value and linesConfig is unset.
 */
package it.solvatia.talritec.core.datastore

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream
import javax.inject.Inject

internal class UseCaseConfigSerializer @Inject constructor(): Serializer<UseCaseConfigProto> {

    override val defaultValue: UseCaseConfigProto = UseCaseConfigProto.getDefaultInstance()

    /**
     * Malformed bytes become CorruptionException, so DataStore treats the stored file as corrupt
     * rather than failing with a protobuf error.
     */
    override suspend fun readFrom(input: InputStream): UseCaseConfigProto {

        try {
            return UseCaseConfigProto.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    override suspend fun writeTo(t: UseCaseConfigProto, output: OutputStream) {

        t.writeTo(output)
    }
}
