/*
 * Offers two entry points for the config DSL. telemetryConfigProto starts from an empty builder.
 * copy starts from toBuilder() of an existing message, so fields the block does not touch keep
 * their old values and the receiver stays unchanged.
 */
package it.solvatia.talritec.core.datastore

/**
 * Constructs an instance of [it.solvatia.talritec.core.datastore.TelemetryConfigProto].
 * @param block A DSL block for building the instance of [it.solvatia.talritec.core.datastore.TelemetryConfigProto].
 */
@kotlin.jvm.JvmName("-initializetelemetryConfigProto")
inline fun telemetryConfigProto(block: it.solvatia.talritec.core.datastore.TelemetryConfigProtoKt.Dsl.() -> kotlin.Unit):
  it.solvatia.talritec.core.datastore.TelemetryConfigProto =
  it.solvatia.talritec.core.datastore.TelemetryConfigProtoKt.Dsl._create(it.solvatia.talritec.core.datastore.TelemetryConfigProto.newBuilder()).apply { block() }._build()
/**
 * With an empty block, copy returns a message equal to the receiver.
 */
@kotlin.jvm.JvmSynthetic
inline fun it.solvatia.talritec.core.datastore.TelemetryConfigProto.copy(block: it.solvatia.talritec.core.datastore.TelemetryConfigProtoKt.Dsl.() -> kotlin.Unit):
  it.solvatia.talritec.core.datastore.TelemetryConfigProto =
  it.solvatia.talritec.core.datastore.TelemetryConfigProtoKt.Dsl._create(this.toBuilder()).apply { block() }._build()
