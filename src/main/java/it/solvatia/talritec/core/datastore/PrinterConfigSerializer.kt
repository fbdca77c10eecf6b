/*
 * Lets a DataStore keep a PrinterConfigProto as protobuf bytes, falling back to the empty default
 * instance when nothing has been stored.
 */
package it.solvatia.talritec.core.datastore

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream
import javax.inject.Inject

class PrinterConfigSerializer @Inject constructor() : Serializer<PrinterConfigProto> {
  override val defaultValue: PrinterConfigProto = PrinterConfigProto.getDefaultInstance()

  override suspend fun readFrom(input: InputStream): PrinterConfigProto =
    try {
      PrinterConfigProto.parseFrom(input)
    } catch (exception: InvalidProtocolBufferException) {
      // Rethrowing as CorruptionException marks the stored bytes as corrupt for DataStore instead
      // of surfacing a protobuf parse error.
      throw CorruptionException("Cannot read proto.", exception)
    }

  override suspend fun writeTo(t: PrinterConfigProto, output: OutputStream) =
    t.writeTo(output)
}
