/*
 * Provides builder-block helpers for UseCaseConfigProto: copy edits a clone of an existing message
 * and leaves the original unchanged, useCaseConfigProto starts from an empty message, and
 * linesConfigOrNull turns an unset linesConfig into null.
 */
@file:JvmName("UseCaseConfigProtoKtKt")

package it.solvatia.talritec.core.datastore

inline fun UseCaseConfigProto.copy(block: UseCaseConfigProtoKt.Dsl.() -> Unit): UseCaseConfigProto =
    UseCaseConfigProtoKt.Dsl._create(this.toBuilder()).apply { block() }._build()

@kotlin.jvm.JvmName("-initializeuseCaseConfigProto")
inline fun useCaseConfigProto(block: UseCaseConfigProtoKt.Dsl.() -> Unit): UseCaseConfigProto =
    UseCaseConfigProtoKt.Dsl._create(UseCaseConfigProto.newBuilder()).apply { block() }._build()

val UseCaseConfigProtoOrBuilder.linesConfigOrNull: LinesConfigProto?
    get() = if (hasLinesConfig()) linesConfig else null
