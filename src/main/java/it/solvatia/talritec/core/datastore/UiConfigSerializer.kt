/*
 * Tells DataStore how to store UiConfigProto as protobuf bytes and what to return when nothing has
 * been stored yet.
 */
package it.solvatia.talritec.core.datastore

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream
import javax.inject.Inject

internal class UiConfigSerializer @Inject constructor() : Serializer<UiConfigProto> {

    /**
     * Used when no stored data exists: three columns, medium font, no image reversal, and a filter
     * whose display mode is STAGGERED, which matches displayModeOrDefault's fallback.
     */
    override val defaultValue: UiConfigProto =
        UiConfigProto.newBuilder()
            .setNumberOfColumnsDisplayed(3)
            .setFontSize(FontSizeProto.M)
            .setReverseImageStateWithCategory(false)
            .setDockUIFilter(
                DockUIFilterConfigProto.newBuilder()
                    .setDisplayMode(DisplayModeProto.STAGGERED)
                    .build()
            )
            .build()

    /**
     * Parse failures are wrapped in CorruptionException so DataStore's corruption handling can
     * react to them.
     */
    override suspend fun readFrom(input: InputStream): UiConfigProto =
        try {
            UiConfigProto.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            throw CorruptionException("Cannot read proto.", exception)
        }

    override suspend fun writeTo(t: UiConfigProto, output: OutputStream) =
        t.writeTo(output)
}
