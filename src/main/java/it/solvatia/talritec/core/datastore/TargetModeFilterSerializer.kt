/*
 * Lets a DataStore persist the target-mode filter list as raw protobuf bytes; parse failures
 * become CorruptionException so that DataStore's corruption handling applies.
 */
package it.solvatia.talritec.core.datastore

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer

import com.google.protobuf.InvalidProtocolBufferException

import it.solvatia.talritec.core.datastore_proto.TargetModeFilterProto
import it.solvatia.talritec.core.datastore_proto.TargetModeProto

import java.io.InputStream
import java.io.OutputStream

import javax.inject.Inject

class TargetModeFilterSerializer @Inject constructor() : Serializer<TargetModeFilterProto> {
	/**
	 * Used only when no data is stored yet, so every mode starts enabled. A stored file whose list
	 * is empty parses to an empty list instead, meaning no mode is enabled.
	 */
	override val defaultValue: TargetModeFilterProto = TargetModeFilterProto.newBuilder()
		.addFilters(TargetModeProto.EAT_IN)
		.addFilters(TargetModeProto.TAKE_AWAY)
		.addFilters(TargetModeProto.DELIVERY)
		.build()

	override suspend fun readFrom(input: InputStream): TargetModeFilterProto {
		try {
			return TargetModeFilterProto.parseFrom(input)
		} catch (exception: InvalidProtocolBufferException) {
			throw CorruptionException("Cannot read TargetConfigProto.", exception)
		}
	}

	override suspend fun writeTo(t: TargetModeFilterProto, output: OutputStream) {
		t.writeTo(output)
	}
}
