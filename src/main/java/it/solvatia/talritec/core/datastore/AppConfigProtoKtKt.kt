/*
 * appConfigProto starts from an empty builder. copy starts from this message's builder, so fields
 * the block leaves alone keep their values. The receiver itself never changes.
 */
@file:JvmName("AppConfigProtoKtKt")

package it.solvatia.talritec.core.datastore

@kotlin.jvm.JvmName("-initializeappConfigProto")
inline fun appConfigProto(block: it.solvatia.talritec.core.datastore.AppConfigProtoKt.Dsl.() -> kotlin.Unit): it.solvatia.talritec.core.datastore.AppConfigProto =
  it.solvatia.talritec.core.datastore.AppConfigProtoKt.Dsl._create(it.solvatia.talritec.core.datastore.AppConfigProto.newBuilder()).apply { block() }._build()

inline fun AppConfigProto.copy(block: AppConfigProtoKt.Dsl.() -> Unit): AppConfigProto =
  AppConfigProtoKt.Dsl._create(this.toBuilder()).apply { block() }._build()
