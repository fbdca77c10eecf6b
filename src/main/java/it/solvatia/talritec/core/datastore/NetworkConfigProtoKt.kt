package it.solvatia.talritec.core.datastore

/**
 * Builds a NetworkConfigProto from a fresh builder, so every field the block leaves unset keeps
 * its proto3 default: empty string for hosts, 0 for ports and destination id.
 */
@kotlin.jvm.JvmName("-initializenetworkConfigProto")
public inline fun networkConfigProto(block: it.solvatia.talritec.core.datastore.NetworkConfigProtoKt.Dsl.() -> kotlin.Unit): it.solvatia.talritec.core.datastore.NetworkConfigProto =
  it.solvatia.talritec.core.datastore.NetworkConfigProtoKt.Dsl._create(it.solvatia.talritec.core.datastore.NetworkConfigProto.newBuilder()).apply { block() }._build()
/**
 * ```
 * // This defines the network configuration.
 * ```
 *
 * Protobuf type `it.solvatia.talritec.core.datastore.NetworkConfigProto`
 */
public object NetworkConfigProtoKt {
  // Mutable wrapper over a proto builder. Each instance writes into exactly one builder, and only
  // _create can make one, so the DSL cannot run outside networkConfigProto or copy.
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: it.solvatia.talritec.core.datastore.NetworkConfigProto.Builder
  ) {
    public companion object {
      /**
       * Published so the inline builders can call it from the caller's code while it stays hidden
       * from ordinary Kotlin use.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: it.solvatia.talritec.core.datastore.NetworkConfigProto.Builder): Dsl = Dsl(builder)
    }

    /**
     * Finishes the wrapped builder. Any setter calls made on the DSL after this do not change the
     * message already returned.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): it.solvatia.talritec.core.datastore.NetworkConfigProto = _builder.build()

    /**
     * ```
     * // The local device IP address
     * ```
     *
     * `string local_host = 1;`
     */
    public var localHost: kotlin.String
      @JvmName("getLocalHost")
      get() = _builder.getLocalHost()
      @JvmName("setLocalHost")
      set(value) {
        // A null here fails inside the generated builder, since proto string fields do not hold
        // null.
        _builder.setLocalHost(value)
      }
    /**
     * ```
     * // The local device IP address
     * ```
     *
     * `string local_host = 1;`
     */
    public fun clearLocalHost() {
      // Resets local_host to the empty string; proto3 has no separate unset state for a plain
      // string.
      _builder.clearLocalHost()
    }

    /**
     * ```
     * // The local device port used in incoming network communications
     * ```
     *
     * `int32 client_port = 2;`
     */
    public var clientPort: kotlin.Int
      @JvmName("getClientPort")
      get() = _builder.getClientPort()
      @JvmName("setClientPort")
      set(value) {
        // The value is stored unchecked as int32, so a negative number or one above 65535 is kept
        // as written.
        _builder.setClientPort(value)
      }
    /**
     * ```
     * // The local device port used in incoming network communications
     * ```
     *
     * `int32 client_port = 2;`
     */
    public fun clearClientPort() {
      _builder.clearClientPort()
    }

    /**
     * ```
     * // The server IP address
     * ```
     *
     * `string server_host = 3;`
     */
    public var serverHost: kotlin.String
      @JvmName("getServerHost")
      get() = _builder.getServerHost()
      @JvmName("setServerHost")
      set(value) {
        _builder.setServerHost(value)
      }
    /**
     * ```
     * // The server IP address
     * ```
     *
     * `string server_host = 3;`
     */
    public fun clearServerHost() {
      _builder.clearServerHost()
    }

    /**
     * ```
     * // The server port used in outgoing network communications
     * ```
     *
     * `int32 server_port = 4;`
     */
    public var serverPort: kotlin.Int
      @JvmName("getServerPort")
      get() = _builder.getServerPort()
      @JvmName("setServerPort")
      set(value) {
        _builder.setServerPort(value)
      }
    /**
     * ```
     * // The server port used in outgoing network communications
     * ```
     *
     * `int32 server_port = 4;`
     */
    public fun clearServerPort() {
      // Resets server_port to 0, which reads back the same as a port explicitly set to 0.
      _builder.clearServerPort()
    }

    /**
     * ```
     *
     * //The configured page id that shall be used by this device
     * ```
     *
     * `int32 destination_id = 5;`
     */
    public var destinationId: kotlin.Int
      @JvmName("getDestinationId")
      get() = _builder.getDestinationId()
      @JvmName("setDestinationId")
      set(value) {
        _builder.setDestinationId(value)
      }
    /**
     * ```
     *
     * //The configured page id that shall be used by this device
     * ```
     *
     * `int32 destination_id = 5;`
     */
    public fun clearDestinationId() {
      _builder.clearDestinationId()
    }
  }
}
/**
 * The receiver is left unchanged; the block edits a builder seeded from it. For example, copy {
 * serverPort = 9100 } yields a new message with every other field kept.
 */
@kotlin.jvm.JvmSynthetic
public inline fun it.solvatia.talritec.core.datastore.NetworkConfigProto.copy(block: it.solvatia.talritec.core.datastore.NetworkConfigProtoKt.Dsl.() -> kotlin.Unit): it.solvatia.talritec.core.datastore.NetworkConfigProto =
  it.solvatia.talritec.core.datastore.NetworkConfigProtoKt.Dsl._create(this.toBuilder()).apply { block() }._build()
