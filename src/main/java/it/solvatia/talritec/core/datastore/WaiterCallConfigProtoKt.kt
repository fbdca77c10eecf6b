/*
 * Provides a Kotlin builder scope, Dsl, that wraps a WaiterCallConfigProto.Builder so that message
 * fields can be set as plain properties inside a block. A Dsl is obtained only through _create, is
 * changed through its property setters and clear functions, and is finished with _build. All of
 * its state lives in the wrapped builder, and reads return whatever that builder currently holds.
 */
package it.solvatia.talritec.core.datastore

public object WaiterCallConfigProtoKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: it.solvatia.talritec.core.datastore.WaiterCallConfigProto.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: it.solvatia.talritec.core.datastore.WaiterCallConfigProto.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): it.solvatia.talritec.core.datastore.WaiterCallConfigProto = _builder.build()

    public var enableWaiterCall: kotlin.Boolean
      @JvmName("getEnableWaiterCall")
      get() = _builder.getEnableWaiterCall()
      @JvmName("setEnableWaiterCall")
      set(value) {
        _builder.setEnableWaiterCall(value)
      }
    public fun clearEnableWaiterCall() {
      _builder.clearEnableWaiterCall()
    }

    public var waiterCallIp: kotlin.String
      @JvmName("getWaiterCallIp")
      get() = _builder.getWaiterCallIp()
      @JvmName("setWaiterCallIp")
      set(value) {
        _builder.setWaiterCallIp(value)
      }
    public fun clearWaiterCallIp() {
      _builder.clearWaiterCallIp()
    }

    public var waiterCallPort: kotlin.Int
      @JvmName("getWaiterCallPort")
      get() = _builder.getWaiterCallPort()
      @JvmName("setWaiterCallPort")
      set(value) {
        _builder.setWaiterCallPort(value)
      }
    public fun clearWaiterCallPort() {
      _builder.clearWaiterCallPort()
    }

    public var waiterCallMessage: kotlin.String
      @JvmName("getWaiterCallMessage")
      get() = _builder.getWaiterCallMessage()
      @JvmName("setWaiterCallMessage")
      set(value) {
        _builder.setWaiterCallMessage(value)
      }
    public fun clearWaiterCallMessage() {
      _builder.clearWaiterCallMessage()
    }
  }
}
