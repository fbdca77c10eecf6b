/*
 * Builds identity messages. telemetryIdentityProto applies the block to a fresh builder. copy
 * applies it to toBuilder() of the receiver, so untouched fields carry over and the receiver
 * itself is left unchanged.
 */
package it.solvatia.talritec.core.datastore

/**
 * Constructs an instance of [it.solvatia.talritec.core.datastore.TelemetryIdentityProto].
 * @param block A DSL block for building the instance of [it.solvatia.talritec.core.datastore.TelemetryIdentityProto].
 */
@kotlin.jvm.JvmName("-initializetelemetryIdentityProto")
inline fun telemetryIdentityProto(block: it.solvatia.talritec.core.datastore.TelemetryIdentityProtoKt.Dsl.() -> kotlin.Unit):
  it.solvatia.talritec.core.datastore.TelemetryIdentityProto =
  it.solvatia.talritec.core.datastore.TelemetryIdentityProtoKt.Dsl._create(it.solvatia.talritec.core.datastore.TelemetryIdentityProto.newBuilder()).apply { block() }._build()
/**
 * Only the returned message reflects the block's assignments, because the receiver is immutable.
 */
@kotlin.jvm.JvmSynthetic
inline fun it.solvatia.talritec.core.datastore.TelemetryIdentityProto.copy(block: it.solvatia.talritec.core.datastore.TelemetryIdentityProtoKt.Dsl.() -> kotlin.Unit):
  it.solvatia.talritec.core.datastore.TelemetryIdentityProto =
  it.solvatia.talritec.core.datastore.TelemetryIdentityProtoKt.Dsl._create(this.toBuilder()).apply { block() }._build()
