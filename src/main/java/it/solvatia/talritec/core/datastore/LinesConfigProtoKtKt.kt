/*
 * linesConfigProto starts from an empty builder, so an empty block gives useSequence false. copy
 * starts from this message's builder and returns a new message, leaving the receiver unchanged.
 */
@file:JvmName("LinesConfigProtoKtKt")

package it.solvatia.talritec.core.datastore

@kotlin.jvm.JvmName("-initializelinesConfigProto")
inline fun linesConfigProto(block: it.solvatia.talritec.core.datastore.LinesConfigProtoKt.Dsl.() -> kotlin.Unit): it.solvatia.talritec.core.datastore.LinesConfigProto =
  it.solvatia.talritec.core.datastore.LinesConfigProtoKt.Dsl._create(it.solvatia.talritec.core.datastore.LinesConfigProto.newBuilder()).apply { block() }._build()

inline fun LinesConfigProto.copy(block: LinesConfigProtoKt.Dsl.() -> Unit): LinesConfigProto =
  LinesConfigProtoKt.Dsl._create(this.toBuilder()).apply { block() }._build()
