/*
 * Builds and edits StatusColorOverridesProto messages through a receiver block.
 * statusColorOverridesProto starts from an empty builder, and copy starts from toBuilder() of an
 * existing message. Both run the block against a Dsl, then build once. The Dsl holds only the
 * wrapped builder, so each of its four string properties reads and writes that builder directly.
 */
package it.solvatia.talritec.core.datastore

@kotlin.jvm.JvmName("-initializestatusColorOverridesProto")
public inline fun statusColorOverridesProto(block: it.solvatia.talritec.core.datastore.StatusColorOverridesProtoKt.Dsl.() -> kotlin.Unit): it.solvatia.talritec.core.datastore.StatusColorOverridesProto =
  it.solvatia.talritec.core.datastore.StatusColorOverridesProtoKt.Dsl._create(it.solvatia.talritec.core.datastore.StatusColorOverridesProto.newBuilder()).apply { block() }._build()
public object StatusColorOverridesProtoKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: it.solvatia.talritec.core.datastore.StatusColorOverridesProto.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: it.solvatia.talritec.core.datastore.StatusColorOverridesProto.Builder): Dsl = Dsl(builder)
    }

    /**
     * Returns the message built from the builder as the block left it; fields never assigned read
     * as empty strings.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): it.solvatia.talritec.core.datastore.StatusColorOverridesProto = _builder.build()

    /**
     * <code>string requested = 1;</code>
     */
     public var requested: kotlin.String
      /**
       * None of the four fields has a has method, so an empty string and a value never set can't
       * be told apart. Any text, the empty string included, is stored as given.
       */
      @JvmName("getRequested")
      get() = _builder.getRequested()
      @JvmName("setRequested")
      set(value) {
        _builder.setRequested(value)
      }
    /**
     * <code>string requested = 1;</code>
     */
    public fun clearRequested() {
      _builder.clearRequested()
    }

    /**
     * <code>string requested_processing = 2;</code>
     */
     public var requestedProcessing: kotlin.String
      @JvmName("getRequestedProcessing")
      get() = _builder.getRequestedProcessing()
      @JvmName("setRequestedProcessing")
      set(value) {
        _builder.setRequestedProcessing(value)
      }
    /**
     * <code>string requested_processing = 2;</code>
     */
    public fun clearRequestedProcessing() {
      _builder.clearRequestedProcessing()
    }

    /**
     * <code>string processing = 3;</code>
     */
     public var processing: kotlin.String
      @JvmName("getProcessing")
      get() = _builder.getProcessing()
      @JvmName("setProcessing")
      set(value) {
        _builder.setProcessing(value)
      }
    /**
     * <code>string processing = 3;</code>
     */
    public fun clearProcessing() {
      _builder.clearProcessing()
    }

    /**
     * <code>string completed = 4;</code>
     */
     public var completed: kotlin.String
      @JvmName("getCompleted")
      get() = _builder.getCompleted()
      @JvmName("setCompleted")
      set(value) {
        _builder.setCompleted(value)
      }
    /**
     * <code>string completed = 4;</code>
     */
    public fun clearCompleted() {
      // Restores the empty string, the same value a new message reads for completed.
      _builder.clearCompleted()
    }
  }
}
/**
 * Fields the block doesn't touch keep this message's values, so copy { completed = "x" } changes
 * only field 4. The receiver stays unchanged.
 */
public inline fun StatusColorOverridesProto.copy(block: `it`.solvatia.talritec.core.datastore.StatusColorOverridesProtoKt.Dsl.() -> kotlin.Unit): it.solvatia.talritec.core.datastore.StatusColorOverridesProto =
  `it`.solvatia.talritec.core.datastore.StatusColorOverridesProtoKt.Dsl._create(this.toBuilder()).apply { block() }._build()
