/*
 * Entry points for the Dsl. statusConfigProto starts from an empty builder, while copy starts from
 * toBuilder() of an existing message, so any field the block leaves alone keeps its original
 * value. Both run the block on the Dsl and then build. colorOverridesOrNull maps an absent
 * colorOverrides field to null.
 */
package it.solvatia.talritec.core.datastore

@kotlin.jvm.JvmName("-initializestatusConfigProto")
public inline fun statusConfigProto(block: it.solvatia.talritec.core.datastore.StatusConfigProtoKt.Dsl.() -> kotlin.Unit): it.solvatia.talritec.core.datastore.StatusConfigProto =
  it.solvatia.talritec.core.datastore.StatusConfigProtoKt.Dsl._create(it.solvatia.talritec.core.datastore.StatusConfigProto.newBuilder()).apply { block() }._build()
public inline fun it.solvatia.talritec.core.datastore.StatusConfigProto.copy(block: it.solvatia.talritec.core.datastore.StatusConfigProtoKt.Dsl.() -> kotlin.Unit): it.solvatia.talritec.core.datastore.StatusConfigProto =
  it.solvatia.talritec.core.datastore.StatusConfigProtoKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Returns the value of the "colorOverrides" field in the proto,
 * or `null` if it's not set.
 */
@get:kotlin.jvm.JvmSynthetic
public val it.solvatia.talritec.core.datastore.StatusConfigProtoOrBuilder.colorOverridesOrNull: it.solvatia.talritec.core.datastore.StatusColorOverridesProto?
  get() = if (hasColorOverrides()) getColorOverrides() else null
