/*
 * Provides a builder-backed DSL for McqConfigProto messages. The top-level McqConfigProto function
 * starts from a new builder, and copy starts from toBuilder of an existing message. Both then run
 * the caller's block on a Dsl and build an immutable message from it. Dsl only forwards property
 * reads, writes and clears to its wrapped builder, so its changes matter only until _build is
 * called.
 */
package it.solvatia.talritec.core.datastore

@kotlin.jvm.JvmName("_initializemcqConfigProto")
public inline fun McqConfigProto(block: it.solvatia.talritec.core.datastore.McqConfigProtoKt.Dsl.() -> kotlin.Unit): it.solvatia.talritec.core.datastore.McqConfigProto =
  it.solvatia.talritec.core.datastore.McqConfigProtoKt.Dsl._create(it.solvatia.talritec.core.datastore.McqConfigProto.newBuilder()).apply { block() }._build()
public object McqConfigProtoKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: it.solvatia.talritec.core.datastore.McqConfigProto.Builder
  ) {
    /**
     * _create and _build are internal but PublishedApi, so the public inline functions can still
     * reach them once inlined into callers elsewhere.
     */
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: it.solvatia.talritec.core.datastore.McqConfigProto.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): it.solvatia.talritec.core.datastore.McqConfigProto = _builder.build()

    /**
     * The getter reads the builder's current state, so within one block it returns any value
     * assigned earlier in that block.
     */
    public var isEnabled: kotlin.Boolean
      @JvmName("getIsEnabled")
      get() = _builder.getIsEnabled()
      @JvmName("setIsEnabled")
      set(value) {
        _builder.setIsEnabled(value)
      }
    /**
     * Resets the field to its proto default instead of leaving it unset.
     */
    public fun clearIsEnabled() {
      _builder.clearIsEnabled()
    }

    public var serverAddress: kotlin.String
      @JvmName("getServerAddress")
      get() = _builder.getServerAddress()
      @JvmName("setServerAddress")
      set(value) {
        _builder.setServerAddress(value)
      }
    public fun clearServerAddress() {
      _builder.clearServerAddress()
    }
  }
}
/**
 * Returns a new message and leaves the receiver unchanged. Fields the block does not touch keep
 * the receiver's values.
 */
@kotlin.jvm.JvmSynthetic
public inline fun it.solvatia.talritec.core.datastore.McqConfigProto.copy(block: it.solvatia.talritec.core.datastore.McqConfigProtoKt.Dsl.() -> kotlin.Unit): it.solvatia.talritec.core.datastore.McqConfigProto =
  it.solvatia.talritec.core.datastore.McqConfigProtoKt.Dsl._create(this.toBuilder()).apply { block() }._build()
