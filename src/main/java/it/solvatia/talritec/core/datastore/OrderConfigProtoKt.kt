/*
 * Builds OrderConfigProto messages with a Kotlin DSL. initializeorderConfigProto wraps a new
 * builder in a Dsl, runs the caller's block on it, then builds the message. Each Dsl property
 * reads and writes straight through to the wrapped builder, so values set in the block end up in
 * the built message.
 */
@file:JvmName("OrderConfigProtoKtKt")
@file:JvmMultifileClass

package it.solvatia.talritec.core.datastore

@kotlin.jvm.JvmName("-initializeorderConfigProto")
inline fun initializeorderConfigProto(block: OrderConfigProtoKt.Dsl.() -> Unit): OrderConfigProto =
  OrderConfigProtoKt.Dsl._create(OrderConfigProto.newBuilder()).apply { block() }._build()
object OrderConfigProtoKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: OrderConfigProto.Builder
  ) {
    companion object {
      /**
       * The private constructor means a Dsl is only made here, around a builder passed in by the
       * inline entry points, which need PublishedApi to call it.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: OrderConfigProto.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): OrderConfigProto = _builder.build()

    var isAutoCompletable: kotlin.Boolean
      @JvmName("getIsAutoCompletable")
      get() = _builder.getIsAutoCompletable()
      @JvmName("setIsAutoCompletable")
      set(value) {
        _builder.setIsAutoCompletable(value)
      }
    /**
     * Resets the field on the builder to its default value.
     */
    fun clearIsAutoCompletable() {
      _builder.clearIsAutoCompletable()
    }

    var keepOrdersWithCompletedLines: kotlin.Boolean
      @JvmName("getKeepOrdersWithCompletedLines")
      get() = _builder.getKeepOrdersWithCompletedLines()
      @JvmName("setKeepOrdersWithCompletedLines")
      set(value) {
        _builder.setKeepOrdersWithCompletedLines(value)
      }
    fun clearKeepOrdersWithCompletedLines() {
      _builder.clearKeepOrdersWithCompletedLines()
    }
  }
}
