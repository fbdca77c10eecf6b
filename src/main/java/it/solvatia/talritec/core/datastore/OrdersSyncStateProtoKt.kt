/*
 * Provides a Kotlin builder DSL over a mutable OrdersSyncStateProto.Builder, which holds two maps
 * from an Int destination key to a Long id. A Dsl instance is created around a builder with
 * _create, the caller's block mutates the builder through the map extension functions, and _build
 * turns the result into an immutable message. Every put, set, remove, putAll and clear writes
 * straight into the wrapped builder. Nothing is buffered, so the builder is the only state the DSL
 * holds.
 */
package it.solvatia.talritec.core.datastore

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public object OrdersSyncStateProtoKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: it.solvatia.talritec.core.datastore.OrdersSyncStateProto.Builder
  ) {
    /**
     * _create is the only way to get a Dsl, because the constructor is private. The Dsl takes
     * whichever builder it is given and mutates it in place, so the caller decides whether editing
     * starts from an empty message or from an existing one.
     */
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: it.solvatia.talritec.core.datastore.OrdersSyncStateProto.Builder): Dsl = Dsl(builder)
    }

    /**
     * Builds the message from the builder's current contents. Changes made after this call are not
     * in the returned message.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): it.solvatia.talritec.core.datastore.OrdersSyncStateProto = _builder.build()

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class LastOrdersChangeIdByDestinationProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
     /**
     * `map&lt;int32, int64&gt; last_orders_change_id_by_destination`
     */
     public val lastOrdersChangeIdByDestination: com.google.protobuf.kotlin.DslMap<
        kotlin.Int,
        kotlin.Long,
        LastOrdersChangeIdByDestinationProxy
      >
      /**
       * Both maps have Int keys and Long values, so only the proxy type argument tells them apart.
       * That is what lets the put, set, remove, putAll and clear extensions below resolve to the
       * right field. Reading goes through a DslMap view of the builder's map.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("getLastOrdersChangeIdByDestinationMap")
      get() = com.google.protobuf.kotlin.DslMap(
        _builder.getLastOrdersChangeIdByDestinationMap()
      )
    /**
     * `map&lt;int32, int64&gt; last_orders_change_id_by_destination`
     */
    @kotlin.jvm.JvmName("putLastOrdersChangeIdByDestination")
    public fun com.google.protobuf.kotlin.DslMap<
      kotlin.Int,
      kotlin.Long,
      LastOrdersChangeIdByDestinationProxy
    >.put(key: kotlin.Int, value: kotlin.Long) {
       // Writes into the builder, and a key that is already present gets the new value.
       _builder.putLastOrdersChangeIdByDestination(key, value)
    }
    /**
     * `map&lt;int32, int64&gt; last_orders_change_id_by_destination`
     */
    @kotlin.jvm.JvmName("setLastOrdersChangeIdByDestination")
    public operator fun com.google.protobuf.kotlin.DslMap<
      kotlin.Int,
      kotlin.Long,
      LastOrdersChangeIdByDestinationProxy
    >.set(key: kotlin.Int, value: kotlin.Long) {
       // Lets callers write index syntax, for example lastOrdersChangeIdByDestination[3] = 42L,
       // which reaches the same builder call as put(3, 42L).
       put(key, value)
    }
    /**
     * `map&lt;int32, int64&gt; last_orders_change_id_by_destination`
     */
    @kotlin.jvm.JvmName("removeLastOrdersChangeIdByDestination")
    public fun com.google.protobuf.kotlin.DslMap<
      kotlin.Int,
      kotlin.Long,
      LastOrdersChangeIdByDestinationProxy
    >.remove(key: kotlin.Int) {
       // Removing a key that is absent leaves the map unchanged.
       _builder.removeLastOrdersChangeIdByDestination(key)
    }
    /**
     * `map&lt;int32, int64&gt; last_orders_change_id_by_destination`
     */
    @kotlin.jvm.JvmName("putAllLastOrdersChangeIdByDestination")
    public fun com.google.protobuf.kotlin.DslMap<
      kotlin.Int,
      kotlin.Long,
      LastOrdersChangeIdByDestinationProxy
    >.putAll(map: kotlin.collections.Map<kotlin.Int, kotlin.Long>) {
       // Every entry of the given map overwrites a matching key, and keys that are not in the
       // given map keep their values.
       _builder.putAllLastOrdersChangeIdByDestination(map)
    }
    /**
     * `map&lt;int32, int64&gt; last_orders_change_id_by_destination`
     */
    @kotlin.jvm.JvmName("clearLastOrdersChangeIdByDestination")
    public fun com.google.protobuf.kotlin.DslMap<
      kotlin.Int,
      kotlin.Long,
      LastOrdersChangeIdByDestinationProxy
    >.clear() {
       // Empties only the change-id map. The event-id map is left as it is.
       _builder.clearLastOrdersChangeIdByDestination()
    }

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class LastOrdersEventIdByDestinationProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
     /**
     * `map&lt;int32, int64&gt; last_orders_event_id_by_destination`
     */
     public val lastOrdersEventIdByDestination: com.google.protobuf.kotlin.DslMap<
        kotlin.Int,
        kotlin.Long,
        LastOrdersEventIdByDestinationProxy
      >
      /**
       * The event-id map works the same way as the change-id map above, but its proxy type keeps
       * its extensions apart from those of the change-id map.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("getLastOrdersEventIdByDestinationMap")
      get() = com.google.protobuf.kotlin.DslMap(
        _builder.getLastOrdersEventIdByDestinationMap()
      )
    /**
     * `map&lt;int32, int64&gt; last_orders_event_id_by_destination`
     */
    @kotlin.jvm.JvmName("putLastOrdersEventIdByDestination")
    public fun com.google.protobuf.kotlin.DslMap<
      kotlin.Int,
      kotlin.Long,
      LastOrdersEventIdByDestinationProxy
    >.put(key: kotlin.Int, value: kotlin.Long) {
       // Writes into the builder, and a key that is already present gets the new value.
       _builder.putLastOrdersEventIdByDestination(key, value)
    }
    /**
     * `map&lt;int32, int64&gt; last_orders_event_id_by_destination`
     */
    @kotlin.jvm.JvmName("setLastOrdersEventIdByDestination")
    public operator fun com.google.protobuf.kotlin.DslMap<
      kotlin.Int,
      kotlin.Long,
      LastOrdersEventIdByDestinationProxy
    >.set(key: kotlin.Int, value: kotlin.Long) {
       // Index syntax, for example lastOrdersEventIdByDestination[3] = 7L, is routed to put.
       put(key, value)
    }
    /**
     * `map&lt;int32, int64&gt; last_orders_event_id_by_destination`
     */
    @kotlin.jvm.JvmName("removeLastOrdersEventIdByDestination")
    public fun com.google.protobuf.kotlin.DslMap<
      kotlin.Int,
      kotlin.Long,
      LastOrdersEventIdByDestinationProxy
    >.remove(key: kotlin.Int) {
       // Removing a key that is absent leaves the map unchanged.
       _builder.removeLastOrdersEventIdByDestination(key)
    }
    /**
     * `map&lt;int32, int64&gt; last_orders_event_id_by_destination`
     */
    @kotlin.jvm.JvmName("putAllLastOrdersEventIdByDestination")
    public fun com.google.protobuf.kotlin.DslMap<
      kotlin.Int,
      kotlin.Long,
      LastOrdersEventIdByDestinationProxy
    >.putAll(map: kotlin.collections.Map<kotlin.Int, kotlin.Long>) {
       // Matching keys are overwritten, and other keys keep their values.
       _builder.putAllLastOrdersEventIdByDestination(map)
    }
    /**
     * `map&lt;int32, int64&gt; last_orders_event_id_by_destination`
     */
    @kotlin.jvm.JvmName("clearLastOrdersEventIdByDestination")
    public fun com.google.protobuf.kotlin.DslMap<
      kotlin.Int,
      kotlin.Long,
      LastOrdersEventIdByDestinationProxy
    >.clear() {
       // Empties only the event-id map.
       _builder.clearLastOrdersEventIdByDestination()
    }
  }
}
