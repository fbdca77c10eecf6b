package it.solvatia.talritec.core.datastore;

/**
 * Watermark di sync degli ordini: per destinazione il change_id e l'event_id
 * più recenti.
 */
public final class OrdersSyncStateProto extends
        com.google.protobuf.GeneratedMessageLite<
                OrdersSyncStateProto, OrdersSyncStateProto.Builder>
        implements OrdersSyncStateProtoOrBuilder {
    private OrdersSyncStateProto() {
    }
    public static final int LAST_ORDERS_CHANGE_ID_BY_DESTINATION_FIELD_NUMBER = 1;
    private static final class LastOrdersChangeIdByDestinationDefaultEntryHolder {
        static final com.google.protobuf.MapEntryLite<java.lang.Integer, java.lang.Long> defaultEntry =
                com.google.protobuf.MapEntryLite
                .<java.lang.Integer, java.lang.Long>newDefaultInstance(
                        com.google.protobuf.WireFormat.FieldType.INT32,
                        0,
                        com.google.protobuf.WireFormat.FieldType.INT64,
                        0L);
    }
    private com.google.protobuf.MapFieldLite<
            java.lang.Integer, java.lang.Long> lastOrdersChangeIdByDestination_ =
            com.google.protobuf.MapFieldLite.emptyMapField();
    private com.google.protobuf.MapFieldLite<java.lang.Integer, java.lang.Long>
    internalGetLastOrdersChangeIdByDestination() {
        return lastOrdersChangeIdByDestination_;
    }
    private com.google.protobuf.MapFieldLite<java.lang.Integer, java.lang.Long>
    internalGetMutableLastOrdersChangeIdByDestination() {
        if (!lastOrdersChangeIdByDestination_.isMutable()) {
            lastOrdersChangeIdByDestination_ =
                lastOrdersChangeIdByDestination_.mutableCopy();
        }
        return lastOrdersChangeIdByDestination_;
    }
    @java.lang.Override
    public int getLastOrdersChangeIdByDestinationCount() {
        return internalGetLastOrdersChangeIdByDestination().size();
    }
    /**
     * <code>map&lt;int32, int64&gt; last_orders_change_id_by_destination = 1;</code>
     */
    @java.lang.Override
    public boolean containsLastOrdersChangeIdByDestination(
            int key) {
        
        return internalGetLastOrdersChangeIdByDestination().containsKey(key);
    }
    /**
     * Use {@link #getLastOrdersChangeIdByDestinationMap()} instead.
     */
    @java.lang.Override
    @java.lang.Deprecated
    public java.util.Map<java.lang.Integer, java.lang.Long> getLastOrdersChangeIdByDestination() {
        return getLastOrdersChangeIdByDestinationMap();
    }
    /**
     * <code>map&lt;int32, int64&gt; last_orders_change_id_by_destination = 1;</code>
     */
    @java.lang.Override
    public java.util.Map<java.lang.Integer, java.lang.Long> getLastOrdersChangeIdByDestinationMap() {
        return java.util.Collections.unmodifiableMap(
                internalGetLastOrdersChangeIdByDestination());
    }
    /**
     * <code>map&lt;int32, int64&gt; last_orders_change_id_by_destination = 1;</code>
     */
    @java.lang.Override
    public long getLastOrdersChangeIdByDestinationOrDefault(
            int key,
            long defaultValue) {
        
        java.util.Map<java.lang.Integer, java.lang.Long> map =
            internalGetLastOrdersChangeIdByDestination();
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;int32, int64&gt; last_orders_change_id_by_destination = 1;</code>
     */
    @java.lang.Override
    public long getLastOrdersChangeIdByDestinationOrThrow(
            int key) {
        
        java.util.Map<java.lang.Integer, java.lang.Long> map =
            internalGetLastOrdersChangeIdByDestination();
        if (!map.containsKey(key)) {
            throw new java.lang.IllegalArgumentException();
        }
        return map.get(key);
    }
    private java.util.Map<java.lang.Integer, java.lang.Long>
    getMutableLastOrdersChangeIdByDestinationMap() {
        return internalGetMutableLastOrdersChangeIdByDestination();
    }

    public static final int LAST_ORDERS_EVENT_ID_BY_DESTINATION_FIELD_NUMBER = 2;
    private static final class LastOrdersEventIdByDestinationDefaultEntryHolder {
        static final com.google.protobuf.MapEntryLite<java.lang.Integer, java.lang.Long> defaultEntry =
                com.google.protobuf.MapEntryLite
                .<java.lang.Integer, java.lang.Long>newDefaultInstance(
                        com.google.protobuf.WireFormat.FieldType.INT32,
                        0,
                        com.google.protobuf.WireFormat.FieldType.INT64,
                        0L);
    }
    private com.google.protobuf.MapFieldLite<
            java.lang.Integer, java.lang.Long> lastOrdersEventIdByDestination_ =
            com.google.protobuf.MapFieldLite.emptyMapField();
    private com.google.protobuf.MapFieldLite<java.lang.Integer, java.lang.Long>
    internalGetLastOrdersEventIdByDestination() {
        return lastOrdersEventIdByDestination_;
    }
    private com.google.protobuf.MapFieldLite<java.lang.Integer, java.lang.Long>
    internalGetMutableLastOrdersEventIdByDestination() {
        if (!lastOrdersEventIdByDestination_.isMutable()) {
            lastOrdersEventIdByDestination_ =
                lastOrdersEventIdByDestination_.mutableCopy();
        }
        return lastOrdersEventIdByDestination_;
    }
    @java.lang.Override
    public int getLastOrdersEventIdByDestinationCount() {
        return internalGetLastOrdersEventIdByDestination().size();
    }
    /**
     * <code>map&lt;int32, int64&gt; last_orders_event_id_by_destination = 2;</code>
     */
    @java.lang.Override
    public boolean containsLastOrdersEventIdByDestination(
            int key) {
        
        return internalGetLastOrdersEventIdByDestination().containsKey(key);
    }
    /**
     * Use {@link #getLastOrdersEventIdByDestinationMap()} instead.
     */
    @java.lang.Override
    @java.lang.Deprecated
    public java.util.Map<java.lang.Integer, java.lang.Long> getLastOrdersEventIdByDestination() {
        return getLastOrdersEventIdByDestinationMap();
    }
    /**
     * <code>map&lt;int32, int64&gt; last_orders_event_id_by_destination = 2;</code>
     */
    @java.lang.Override
    public java.util.Map<java.lang.Integer, java.lang.Long> getLastOrdersEventIdByDestinationMap() {
        return java.util.Collections.unmodifiableMap(
                internalGetLastOrdersEventIdByDestination());
    }
    /**
     * <code>map&lt;int32, int64&gt; last_orders_event_id_by_destination = 2;</code>
     */
    @java.lang.Override
    public long getLastOrdersEventIdByDestinationOrDefault(
            int key,
            long defaultValue) {
        
        java.util.Map<java.lang.Integer, java.lang.Long> map =
            internalGetLastOrdersEventIdByDestination();
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;int32, int64&gt; last_orders_event_id_by_destination = 2;</code>
     */
    @java.lang.Override
    public long getLastOrdersEventIdByDestinationOrThrow(
            int key) {
        
        java.util.Map<java.lang.Integer, java.lang.Long> map =
            internalGetLastOrdersEventIdByDestination();
        if (!map.containsKey(key)) {
            throw new java.lang.IllegalArgumentException();
        }
        return map.get(key);
    }
    private java.util.Map<java.lang.Integer, java.lang.Long>
    getMutableLastOrdersEventIdByDestinationMap() {
        return internalGetMutableLastOrdersEventIdByDestination();
    }

    public static it.solvatia.talritec.core.datastore.OrdersSyncStateProto parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static it.solvatia.talritec.core.datastore.OrdersSyncStateProto parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static it.solvatia.talritec.core.datastore.OrdersSyncStateProto parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static it.solvatia.talritec.core.datastore.OrdersSyncStateProto parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static it.solvatia.talritec.core.datastore.OrdersSyncStateProto parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static it.solvatia.talritec.core.datastore.OrdersSyncStateProto parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static it.solvatia.talritec.core.datastore.OrdersSyncStateProto parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static it.solvatia.talritec.core.datastore.OrdersSyncStateProto parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static it.solvatia.talritec.core.datastore.OrdersSyncStateProto parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static it.solvatia.talritec.core.datastore.OrdersSyncStateProto parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static it.solvatia.talritec.core.datastore.OrdersSyncStateProto parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static it.solvatia.talritec.core.datastore.OrdersSyncStateProto parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(it.solvatia.talritec.core.datastore.OrdersSyncStateProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * Watermark di sync degli ordini: per destinazione il change_id e l'event_id
     * più recenti.
     * </pre>
     *
     * Protobuf type {@code OrdersSyncStateProto}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    it.solvatia.talritec.core.datastore.OrdersSyncStateProto, Builder>
            implements
            // @@protoc_insertion_point(builder_implements:OrdersSyncStateProto)
            it.solvatia.talritec.core.datastore.OrdersSyncStateProtoOrBuilder {
        // Construct using it.solvatia.talritec.core.datastore.OrdersSyncStateProto.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @java.lang.Override
        public int getLastOrdersChangeIdByDestinationCount() {
            return instance.getLastOrdersChangeIdByDestinationMap().size();
        }
        /**
         * <code>map&lt;int32, int64&gt; last_orders_change_id_by_destination = 1;</code>
         */
        @java.lang.Override

        public boolean containsLastOrdersChangeIdByDestination(
                int key) {
            
            return instance.getLastOrdersChangeIdByDestinationMap().containsKey(key);
        }
        public Builder clearLastOrdersChangeIdByDestination() {
            copyOnWrite();
            instance.getMutableLastOrdersChangeIdByDestinationMap().clear();
            return this;
        }
        /**
         * <code>map&lt;int32, int64&gt; last_orders_change_id_by_destination = 1;</code>
         */
        public Builder removeLastOrdersChangeIdByDestination(
                int key) {
            
            copyOnWrite();
            instance.getMutableLastOrdersChangeIdByDestinationMap().remove(key);
            return this;
        }
        /**
         * Use {@link #getLastOrdersChangeIdByDestinationMap()} instead.
         */
        @java.lang.Override
        @java.lang.Deprecated
        public java.util.Map<java.lang.Integer, java.lang.Long> getLastOrdersChangeIdByDestination() {
            return getLastOrdersChangeIdByDestinationMap();
        }
        /**
         * <code>map&lt;int32, int64&gt; last_orders_change_id_by_destination = 1;</code>
         */
        @java.lang.Override
        public java.util.Map<java.lang.Integer, java.lang.Long> getLastOrdersChangeIdByDestinationMap() {
            return java.util.Collections.unmodifiableMap(
                    instance.getLastOrdersChangeIdByDestinationMap());
        }
        /**
         * <code>map&lt;int32, int64&gt; last_orders_change_id_by_destination = 1;</code>
         */
        @java.lang.Override

        public long getLastOrdersChangeIdByDestinationOrDefault(
                int key,
                long defaultValue) {
            
            java.util.Map<java.lang.Integer, java.lang.Long> map =
                instance.getLastOrdersChangeIdByDestinationMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }
        /**
         * <code>map&lt;int32, int64&gt; last_orders_change_id_by_destination = 1;</code>
         */
        @java.lang.Override

        public long getLastOrdersChangeIdByDestinationOrThrow(
                int key) {
            
            java.util.Map<java.lang.Integer, java.lang.Long> map =
                instance.getLastOrdersChangeIdByDestinationMap();
            if (!map.containsKey(key)) {
                throw new java.lang.IllegalArgumentException();
            }
            return map.get(key);
        }
        public Builder putLastOrdersChangeIdByDestination(
                int key,
                long value) {
            
            
            copyOnWrite();
            instance.getMutableLastOrdersChangeIdByDestinationMap().put(key, value);
            return this;
        }
        /**
         * <code>map&lt;int32, int64&gt; last_orders_change_id_by_destination = 1;</code>
         */
        public Builder putAllLastOrdersChangeIdByDestination(
                java.util.Map<java.lang.Integer, java.lang.Long> values) {
            copyOnWrite();
            instance.getMutableLastOrdersChangeIdByDestinationMap().putAll(values);
            return this;
        }

        @java.lang.Override
        public int getLastOrdersEventIdByDestinationCount() {
            return instance.getLastOrdersEventIdByDestinationMap().size();
        }
        /**
         * <code>map&lt;int32, int64&gt; last_orders_event_id_by_destination = 2;</code>
         */
        @java.lang.Override

        public boolean containsLastOrdersEventIdByDestination(
                int key) {
            
            return instance.getLastOrdersEventIdByDestinationMap().containsKey(key);
        }
        public Builder clearLastOrdersEventIdByDestination() {
            copyOnWrite();
            instance.getMutableLastOrdersEventIdByDestinationMap().clear();
            return this;
        }
        /**
         * <code>map&lt;int32, int64&gt; last_orders_event_id_by_destination = 2;</code>
         */
        public Builder removeLastOrdersEventIdByDestination(
                int key) {
            
            copyOnWrite();
            instance.getMutableLastOrdersEventIdByDestinationMap().remove(key);
            return this;
        }
        /**
         * Use {@link #getLastOrdersEventIdByDestinationMap()} instead.
         */
        @java.lang.Override
        @java.lang.Deprecated
        public java.util.Map<java.lang.Integer, java.lang.Long> getLastOrdersEventIdByDestination() {
            return getLastOrdersEventIdByDestinationMap();
        }
        /**
         * <code>map&lt;int32, int64&gt; last_orders_event_id_by_destination = 2;</code>
         */
        @java.lang.Override
        public java.util.Map<java.lang.Integer, java.lang.Long> getLastOrdersEventIdByDestinationMap() {
            return java.util.Collections.unmodifiableMap(
                    instance.getLastOrdersEventIdByDestinationMap());
        }
        /**
         * <code>map&lt;int32, int64&gt; last_orders_event_id_by_destination = 2;</code>
         */
        @java.lang.Override

        public long getLastOrdersEventIdByDestinationOrDefault(
                int key,
                long defaultValue) {
            
            java.util.Map<java.lang.Integer, java.lang.Long> map =
                instance.getLastOrdersEventIdByDestinationMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }
        /**
         * <code>map&lt;int32, int64&gt; last_orders_event_id_by_destination = 2;</code>
         */
        @java.lang.Override

        public long getLastOrdersEventIdByDestinationOrThrow(
                int key) {
            
            java.util.Map<java.lang.Integer, java.lang.Long> map =
                instance.getLastOrdersEventIdByDestinationMap();
            if (!map.containsKey(key)) {
                throw new java.lang.IllegalArgumentException();
            }
            return map.get(key);
        }
        public Builder putLastOrdersEventIdByDestination(
                int key,
                long value) {
            
            
            copyOnWrite();
            instance.getMutableLastOrdersEventIdByDestinationMap().put(key, value);
            return this;
        }
        /**
         * <code>map&lt;int32, int64&gt; last_orders_event_id_by_destination = 2;</code>
         */
        public Builder putAllLastOrdersEventIdByDestination(
                java.util.Map<java.lang.Integer, java.lang.Long> values) {
            copyOnWrite();
            instance.getMutableLastOrdersEventIdByDestinationMap().putAll(values);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:OrdersSyncStateProto)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new it.solvatia.talritec.core.datastore.OrdersSyncStateProto();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                    "lastOrdersChangeIdByDestination_",
                    LastOrdersChangeIdByDestinationDefaultEntryHolder.defaultEntry,
                    "lastOrdersEventIdByDestination_",
                    LastOrdersEventIdByDestinationDefaultEntryHolder.defaultEntry,
                };
                java.lang.String info =
                    "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0002\u0000\u0000\u00012\u00022";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<it.solvatia.talritec.core.datastore.OrdersSyncStateProto> parser = PARSER;
                if (parser == null) {
                    synchronized (it.solvatia.talritec.core.datastore.OrdersSyncStateProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                new DefaultInstanceBasedParser<it.solvatia.talritec.core.datastore.OrdersSyncStateProto>(
                                    DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
            return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
            return null;
        }
        }
        throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:OrdersSyncStateProto)
    private static final it.solvatia.talritec.core.datastore.OrdersSyncStateProto DEFAULT_INSTANCE;
    static {
        OrdersSyncStateProto defaultInstance = new OrdersSyncStateProto();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          OrdersSyncStateProto.class, defaultInstance);
    }

    public static it.solvatia.talritec.core.datastore.OrdersSyncStateProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<OrdersSyncStateProto> PARSER;

    public static com.google.protobuf.Parser<it.solvatia.talritec.core.datastore.OrdersSyncStateProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
