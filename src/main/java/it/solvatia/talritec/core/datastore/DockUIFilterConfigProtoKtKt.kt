/*
 * dockUIFilterConfigProto fills a fresh builder through the block. copy starts from this message's
 * values, so only the fields the block touches change. That includes the targetModeGroupOrder
 * list, which the block can add to, set by index or clear.
 */
@file:JvmName("DockUIFilterConfigProtoKtKt")

package it.solvatia.talritec.core.datastore

@kotlin.jvm.JvmName("-initializedockUIFilterConfigProto")
inline fun dockUIFilterConfigProto(block: it.solvatia.talritec.core.datastore.DockUIFilterConfigProtoKt.Dsl.() -> kotlin.Unit): it.solvatia.talritec.core.datastore.DockUIFilterConfigProto =
  it.solvatia.talritec.core.datastore.DockUIFilterConfigProtoKt.Dsl._create(it.solvatia.talritec.core.datastore.DockUIFilterConfigProto.newBuilder()).apply { block() }._build()

inline fun DockUIFilterConfigProto.copy(block: DockUIFilterConfigProtoKt.Dsl.() -> Unit): DockUIFilterConfigProto =
  DockUIFilterConfigProtoKt.Dsl._create(this.toBuilder()).apply { block() }._build()
