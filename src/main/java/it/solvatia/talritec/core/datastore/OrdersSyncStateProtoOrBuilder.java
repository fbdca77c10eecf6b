package it.solvatia.talritec.core.datastore;

/**
 * Read-only view shared by the message and its builder. Both maps are keyed by destination id and
 * default missing values to 0. Absence can only be detected through the contains methods, because
 * OrDefault returns the caller's fallback and OrThrow raises IllegalArgumentException.
 */
public interface OrdersSyncStateProtoOrBuilder extends
        // @@protoc_insertion_point(interface_extends:OrdersSyncStateProto)
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>map&lt;int32, int64&gt; last_orders_change_id_by_destination = 1;</code>
     */
    int getLastOrdersChangeIdByDestinationCount();
    /**
     * <code>map&lt;int32, int64&gt; last_orders_change_id_by_destination = 1;</code>
     */
    boolean containsLastOrdersChangeIdByDestination(
            int key);
    /**
     * Use {@link #getLastOrdersChangeIdByDestinationMap()} instead.
     */
    @java.lang.Deprecated
    java.util.Map<java.lang.Integer, java.lang.Long>
    getLastOrdersChangeIdByDestination();
    /**
     * <code>map&lt;int32, int64&gt; last_orders_change_id_by_destination = 1;</code>
     */
    java.util.Map<java.lang.Integer, java.lang.Long>
    getLastOrdersChangeIdByDestinationMap();
    /**
     * <code>map&lt;int32, int64&gt; last_orders_change_id_by_destination = 1;</code>
     */

    long getLastOrdersChangeIdByDestinationOrDefault(
            int key,
            long defaultValue);
    /**
     * <code>map&lt;int32, int64&gt; last_orders_change_id_by_destination = 1;</code>
     */

    long getLastOrdersChangeIdByDestinationOrThrow(
            int key);

    /**
     * <code>map&lt;int32, int64&gt; last_orders_event_id_by_destination = 2;</code>
     */
    int getLastOrdersEventIdByDestinationCount();
    /**
     * <code>map&lt;int32, int64&gt; last_orders_event_id_by_destination = 2;</code>
     */
    boolean containsLastOrdersEventIdByDestination(
            int key);
    /**
     * Use {@link #getLastOrdersEventIdByDestinationMap()} instead.
     */
    @java.lang.Deprecated
    java.util.Map<java.lang.Integer, java.lang.Long>
    getLastOrdersEventIdByDestination();
    /**
     * <code>map&lt;int32, int64&gt; last_orders_event_id_by_destination = 2;</code>
     */
    java.util.Map<java.lang.Integer, java.lang.Long>
    getLastOrdersEventIdByDestinationMap();
    /**
     * <code>map&lt;int32, int64&gt; last_orders_event_id_by_destination = 2;</code>
     */

    long getLastOrdersEventIdByDestinationOrDefault(
            int key,
            long defaultValue);
    /**
     * <code>map&lt;int32, int64&gt; last_orders_event_id_by_destination = 2;</code>
     */

    long getLastOrdersEventIdByDestinationOrThrow(
            int key);
}
