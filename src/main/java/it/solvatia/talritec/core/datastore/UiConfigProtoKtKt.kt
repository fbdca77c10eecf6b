/*
 * Runs a Dsl block against a builder: copy starts from an existing message and leaves it
 * unchanged, uiConfigProto starts empty, and dockUIFilterOrNull turns an unset filter into null.
 */
@file:JvmName("UiConfigProtoKtKt")

package it.solvatia.talritec.core.datastore

inline fun UiConfigProto.copy(block: UiConfigProtoKt.Dsl.() -> Unit): UiConfigProto =
    UiConfigProtoKt.Dsl._create(this.toBuilder()).apply { block() }._build()

@kotlin.jvm.JvmName("-initializeuiConfigProto")
inline fun uiConfigProto(block: UiConfigProtoKt.Dsl.() -> Unit): UiConfigProto =
    UiConfigProtoKt.Dsl._create(UiConfigProto.newBuilder()).apply { block() }._build()

val UiConfigProtoOrBuilder.dockUIFilterOrNull: DockUIFilterConfigProto?
    get() = if (hasDockUIFilter()) dockUIFilter else null
