/*
 * Entry points to the DSL that pair Dsl._create with a builder, run the caller's block on it and
 * return the built message.
 */
package it.solvatia.talritec.core.datastore

/**
 * Starts from a new, empty builder, so any map entry the block does not set is absent from the
 * result.
 */
@kotlin.jvm.JvmName("_initializeordersSyncStateProto")
@kotlin.jvm.JvmSynthetic
public inline fun ordersSyncStateProto(block: it.solvatia.talritec.core.datastore.OrdersSyncStateProtoKt.Dsl.() -> kotlin.Unit): it.solvatia.talritec.core.datastore.OrdersSyncStateProto =
  it.solvatia.talritec.core.datastore.OrdersSyncStateProtoKt.Dsl._create(it.solvatia.talritec.core.datastore.OrdersSyncStateProto.newBuilder()).apply { block() }._build()
/**
 * Starts from this.toBuilder(), so existing entries stay unless the block changes them. The
 * receiver message itself is not modified, and a new message is returned.
 */
@kotlin.jvm.JvmSynthetic
public inline fun it.solvatia.talritec.core.datastore.OrdersSyncStateProto.copy(block: it.solvatia.talritec.core.datastore.OrdersSyncStateProtoKt.Dsl.() -> kotlin.Unit): it.solvatia.talritec.core.datastore.OrdersSyncStateProto =
  it.solvatia.talritec.core.datastore.OrdersSyncStateProtoKt.Dsl._create(this.toBuilder()).apply { block() }._build()
