/*
 * Offers two inline entry points to the Dsl. waiterCallConfigProto starts from an empty builder,
 * while copy starts from this.toBuilder(). As a result, copy keeps every field the block leaves
 * untouched and returns a new message rather than changing the original.
 */
package it.solvatia.talritec.core.datastore

@kotlin.jvm.JvmSynthetic
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public inline fun waiterCallConfigProto(block: WaiterCallConfigProtoKt.Dsl.() -> kotlin.Unit): it.solvatia.talritec.core.datastore.WaiterCallConfigProto =
  WaiterCallConfigProtoKt.Dsl._create(it.solvatia.talritec.core.datastore.WaiterCallConfigProto.newBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public inline fun it.solvatia.talritec.core.datastore.WaiterCallConfigProto.copy(block: WaiterCallConfigProtoKt.Dsl.() -> kotlin.Unit): it.solvatia.talritec.core.datastore.WaiterCallConfigProto =
  WaiterCallConfigProtoKt.Dsl._create(this.toBuilder()).apply { block() }._build()
