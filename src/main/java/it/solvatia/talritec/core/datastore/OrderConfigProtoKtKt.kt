/*
 * Returns an edited copy: the block changes a builder made from this message, so the original
 * message stays unchanged.
 */
@file:JvmName("OrderConfigProtoKtKt")
@file:JvmMultifileClass

package it.solvatia.talritec.core.datastore

inline fun OrderConfigProto.copy(block: OrderConfigProtoKt.Dsl.() -> Unit): OrderConfigProto =
  OrderConfigProtoKt.Dsl._create(this.toBuilder()).apply { block() }._build()
