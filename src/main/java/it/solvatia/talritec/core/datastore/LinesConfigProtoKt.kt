/*
 * Gives a Kotlin block-style way to fill a LinesConfigProto, whose single field useSequence reads
 * and writes straight through the wrapped builder. A Dsl comes only from _create, and _build
 * returns an immutable message.
 */
package it.solvatia.talritec.core.datastore

object LinesConfigProtoKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: it.solvatia.talritec.core.datastore.LinesConfigProto.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: it.solvatia.talritec.core.datastore.LinesConfigProto.Builder): Dsl = Dsl(builder)
    }

    /**
     * Snapshots the builder, so later setter calls cannot change a message already returned.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): it.solvatia.talritec.core.datastore.LinesConfigProto = _builder.build()

    var useSequence: kotlin.Boolean
      @JvmName("getUseSequence")
      get() = _builder.getUseSequence()
      @JvmName("setUseSequence")
      set(value) {
        _builder.setUseSequence(value)
      }
    /**
     * Sets useSequence back to false, its default.
     */
    fun clearUseSequence() {
      _builder.clearUseSequence()
    }
  }
}
