/*
 * Entry points for building an OperabilityConfigProto with the Dsl: operabilityConfigProto starts
 * from an empty builder.
 */
package it.solvatia.talritec.core.datastore

@kotlin.jvm.JvmName("-initializeoperabilityConfigProto")
public inline fun operabilityConfigProto(
    block: OperabilityConfigProtoKt.Dsl.() -> kotlin.Unit,
): it.solvatia.talritec.core.datastore.OperabilityConfigProto =
    OperabilityConfigProtoKt.Dsl
        ._create(it.solvatia.talritec.core.datastore.OperabilityConfigProto.newBuilder()).apply { block() }._build()

/**
 * Starts from this message's builder, so fields the block does not touch keep their values; the
 * receiver itself stays unchanged.
 */
public inline fun it.solvatia.talritec.core.datastore.OperabilityConfigProto.copy(
    block: OperabilityConfigProtoKt.Dsl.() -> kotlin.Unit,
): it.solvatia.talritec.core.datastore.OperabilityConfigProto =
    OperabilityConfigProtoKt.Dsl
        ._create(this.toBuilder()).apply { block() }._build()
