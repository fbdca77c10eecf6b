/*
 * DataStore serializer for UserPreferences. It reads with the protobuf parser and writes the
 * message's wire form. A parse failure is reported as a DataStore corruption.
 */
package it.solvatia.talritec.core.datastore

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream
import javax.inject.Inject

class UserPreferencesSerializer @Inject constructor() : Serializer<UserPreferences> {
    /**
     * DataStore uses this empty message when no stored data exists yet.
     */
    override val defaultValue: UserPreferences = UserPreferences.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): UserPreferences {
        try {
            return UserPreferences.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            // Only parse errors become CorruptionException, which DataStore's corruption handling
            // can act on. Other IOExceptions from the stream propagate unchanged.
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    override suspend fun writeTo(t: UserPreferences, output: OutputStream) = t.writeTo(output)
}
