/*
 * Lets a DataStore persist StatusConfigProto as raw protobuf bytes. An empty store yields the
 * default instance, with every field at its default.
 */
package it.solvatia.talritec.core.datastore

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer

import com.google.protobuf.InvalidProtocolBufferException

import java.io.InputStream
import java.io.OutputStream

import javax.inject.Inject

class StatusConfigSerializer @Inject constructor() : Serializer<StatusConfigProto> {
	override val defaultValue: StatusConfigProto = StatusConfigProto.getDefaultInstance()

	override suspend fun readFrom(input: InputStream): StatusConfigProto {
		try {
			return StatusConfigProto.parseFrom(input)
		} catch (exception: InvalidProtocolBufferException) {
			// Turning a parse failure into CorruptionException lets DataStore's corruption
			// handling deal with a damaged file.
			throw CorruptionException("Cannot read proto.", exception)
		}
	}

	override suspend fun writeTo(t: StatusConfigProto, output: OutputStream) {
		t.writeTo(output)
	}
}
