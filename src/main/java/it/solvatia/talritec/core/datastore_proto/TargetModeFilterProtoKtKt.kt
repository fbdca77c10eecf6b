package it.solvatia.talritec.core.datastore_proto

/**
 * Builds a [TargetModeFilterProto] by applying [block] to a fresh builder.
 */
@kotlin.jvm.JvmName("-initializetargetModeFilterProto")
public inline fun targetModeFilterProto(block: it.solvatia.talritec.core.datastore_proto.TargetModeFilterProtoKt.Dsl.() -> kotlin.Unit): it.solvatia.talritec.core.datastore_proto.TargetModeFilterProto =
  it.solvatia.talritec.core.datastore_proto.TargetModeFilterProtoKt.Dsl._create(it.solvatia.talritec.core.datastore_proto.TargetModeFilterProto.newBuilder()).apply { block() }._build()
/**
 * Returns a copy of this message with [block] applied.
 */
@kotlin.jvm.JvmSynthetic
public inline fun it.solvatia.talritec.core.datastore_proto.TargetModeFilterProto.copy(block: it.solvatia.talritec.core.datastore_proto.TargetModeFilterProtoKt.Dsl.() -> kotlin.Unit): it.solvatia.talritec.core.datastore_proto.TargetModeFilterProto =
  it.solvatia.talritec.core.datastore_proto.TargetModeFilterProtoKt.Dsl._create(this.toBuilder()).apply { block() }._build()
