package it.solvatia.talritec.core.datastore;

public final class NetworkConfigProto extends
    com.google.protobuf.GeneratedMessageLite<
        NetworkConfigProto, NetworkConfigProto.Builder> implements
    NetworkConfigProtoOrBuilder {
  private NetworkConfigProto() {
    localHost_ = "";
    serverHost_ = "";
  }
  public static final int LOCAL_HOST_FIELD_NUMBER = 1;
  private java.lang.String localHost_;
  /**
   * <code>string local_host = 1;</code>
   * @return The localHost.
   */
  @java.lang.Override
  public java.lang.String getLocalHost() {
    return localHost_;
  }
  /**
   * <code>string local_host = 1;</code>
   * @return The bytes for localHost.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getLocalHostBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(localHost_);
  }
  /**
   * <code>string local_host = 1;</code>
   * @param value The localHost to set.
   */
  private void setLocalHost(
      java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();

    localHost_ = value;
  }
  /**
   * <code>string local_host = 1;</code>
   */
  private void clearLocalHost() {

    localHost_ = getDefaultInstance().getLocalHost();
  }
  /**
   * <code>string local_host = 1;</code>
   * @param value The bytes for localHost to set.
   */
  private void setLocalHostBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    localHost_ = value.toStringUtf8();

  }

  public static final int CLIENT_PORT_FIELD_NUMBER = 2;
  private int clientPort_;
  /**
   * <code>int32 client_port = 2;</code>
   * @return The clientPort.
   */
  @java.lang.Override
  public int getClientPort() {
    return clientPort_;
  }
  /**
   * <code>int32 client_port = 2;</code>
   * @param value The clientPort to set.
   */
  private void setClientPort(int value) {

    clientPort_ = value;
  }
  /**
   * <code>int32 client_port = 2;</code>
   */
  private void clearClientPort() {

    clientPort_ = 0;
  }

  public static final int SERVER_HOST_FIELD_NUMBER = 3;
  private java.lang.String serverHost_;
  /**
   * <code>string server_host = 3;</code>
   * @return The serverHost.
   */
  @java.lang.Override
  public java.lang.String getServerHost() {
    return serverHost_;
  }
  /**
   * <code>string server_host = 3;</code>
   * @return The bytes for serverHost.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getServerHostBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(serverHost_);
  }
  /**
   * <code>string server_host = 3;</code>
   * @param value The serverHost to set.
   */
  private void setServerHost(
      java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();

    serverHost_ = value;
  }
  /**
   * <code>string server_host = 3;</code>
   */
  private void clearServerHost() {

    serverHost_ = getDefaultInstance().getServerHost();
  }
  /**
   * <code>string server_host = 3;</code>
   * @param value The bytes for serverHost to set.
   */
  private void setServerHostBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    serverHost_ = value.toStringUtf8();

  }

  public static final int SERVER_PORT_FIELD_NUMBER = 4;
  private int serverPort_;
  /**
   * <code>int32 server_port = 4;</code>
   * @return The serverPort.
   */
  @java.lang.Override
  public int getServerPort() {
    return serverPort_;
  }
  /**
   * <code>int32 server_port = 4;</code>
   * @param value The serverPort to set.
   */
  private void setServerPort(int value) {

    serverPort_ = value;
  }
  /**
   * <code>int32 server_port = 4;</code>
   */
  private void clearServerPort() {

    serverPort_ = 0;
  }

  public static final int DESTINATION_ID_FIELD_NUMBER = 5;
  private int destinationId_;
  /**
   * <code>int32 destination_id = 5;</code>
   * @return The destinationId.
   */
  @java.lang.Override
  public int getDestinationId() {
    return destinationId_;
  }
  /**
   * <code>int32 destination_id = 5;</code>
   * @param value The destinationId to set.
   */
  private void setDestinationId(int value) {

    destinationId_ = value;
  }
  /**
   * <code>int32 destination_id = 5;</code>
   */
  private void clearDestinationId() {

    destinationId_ = 0;
  }

  public static it.solvatia.talritec.core.datastore.NetworkConfigProto parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static it.solvatia.talritec.core.datastore.NetworkConfigProto parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static it.solvatia.talritec.core.datastore.NetworkConfigProto parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static it.solvatia.talritec.core.datastore.NetworkConfigProto parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static it.solvatia.talritec.core.datastore.NetworkConfigProto parseFrom(
      byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static it.solvatia.talritec.core.datastore.NetworkConfigProto parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static it.solvatia.talritec.core.datastore.NetworkConfigProto parseFrom(
      java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static it.solvatia.talritec.core.datastore.NetworkConfigProto parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static it.solvatia.talritec.core.datastore.NetworkConfigProto parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static it.solvatia.talritec.core.datastore.NetworkConfigProto parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static it.solvatia.talritec.core.datastore.NetworkConfigProto parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static it.solvatia.talritec.core.datastore.NetworkConfigProto parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(it.solvatia.talritec.core.datastore.NetworkConfigProto prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        it.solvatia.talritec.core.datastore.NetworkConfigProto, Builder> implements
      it.solvatia.talritec.core.datastore.NetworkConfigProtoOrBuilder {
    // Construct using it.solvatia.talritec.core.datastore.NetworkConfigProto.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
   * <code>string local_host = 1;</code>
     * @return The localHost.
     */
    @java.lang.Override
    public java.lang.String getLocalHost() {
      return instance.getLocalHost();
    }
    /**
   * <code>string local_host = 1;</code>
     * @return The bytes for localHost.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getLocalHostBytes() {
      return instance.getLocalHostBytes();
    }
    /**
   * <code>string local_host = 1;</code>
     * @param value The localHost to set.
     * @return This builder for chaining.
     */
    public Builder setLocalHost(
        java.lang.String value) {
      copyOnWrite();
      instance.setLocalHost(value);
      return this;
    }
    /**
   * <code>string local_host = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearLocalHost() {
      copyOnWrite();
      instance.clearLocalHost();
      return this;
    }
    /**
   * <code>string local_host = 1;</code>
     * @param value The bytes for localHost to set.
     * @return This builder for chaining.
     */
    public Builder setLocalHostBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setLocalHostBytes(value);
      return this;
    }

    /**
   * <code>int32 client_port = 2;</code>
     * @return The clientPort.
     */
    @java.lang.Override
    public int getClientPort() {
      return instance.getClientPort();
    }
    /**
   * <code>int32 client_port = 2;</code>
     * @param value The clientPort to set.
     * @return This builder for chaining.
     */
    public Builder setClientPort(int value) {
      copyOnWrite();
      instance.setClientPort(value);
      return this;
    }
    /**
   * <code>int32 client_port = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearClientPort() {
      copyOnWrite();
      instance.clearClientPort();
      return this;
    }

    /**
   * <code>string server_host = 3;</code>
     * @return The serverHost.
     */
    @java.lang.Override
    public java.lang.String getServerHost() {
      return instance.getServerHost();
    }
    /**
   * <code>string server_host = 3;</code>
     * @return The bytes for serverHost.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getServerHostBytes() {
      return instance.getServerHostBytes();
    }
    /**
   * <code>string server_host = 3;</code>
     * @param value The serverHost to set.
     * @return This builder for chaining.
     */
    public Builder setServerHost(
        java.lang.String value) {
      copyOnWrite();
      instance.setServerHost(value);
      return this;
    }
    /**
   * <code>string server_host = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearServerHost() {
      copyOnWrite();
      instance.clearServerHost();
      return this;
    }
    /**
   * <code>string server_host = 3;</code>
     * @param value The bytes for serverHost to set.
     * @return This builder for chaining.
     */
    public Builder setServerHostBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setServerHostBytes(value);
      return this;
    }

    /**
   * <code>int32 server_port = 4;</code>
     * @return The serverPort.
     */
    @java.lang.Override
    public int getServerPort() {
      return instance.getServerPort();
    }
    /**
   * <code>int32 server_port = 4;</code>
     * @param value The serverPort to set.
     * @return This builder for chaining.
     */
    public Builder setServerPort(int value) {
      copyOnWrite();
      instance.setServerPort(value);
      return this;
    }
    /**
   * <code>int32 server_port = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearServerPort() {
      copyOnWrite();
      instance.clearServerPort();
      return this;
    }

    /**
   * <code>int32 destination_id = 5;</code>
     * @return The destinationId.
     */
    @java.lang.Override
    public int getDestinationId() {
      return instance.getDestinationId();
    }
    /**
   * <code>int32 destination_id = 5;</code>
     * @param value The destinationId to set.
     * @return This builder for chaining.
     */
    public Builder setDestinationId(int value) {
      copyOnWrite();
      instance.setDestinationId(value);
      return this;
    }
    /**
   * <code>int32 destination_id = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearDestinationId() {
      copyOnWrite();
      instance.clearDestinationId();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:NetworkConfigProto)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new it.solvatia.talritec.core.datastore.NetworkConfigProto();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "localHost_",
            "clientPort_",
            "serverHost_",
            "serverPort_",
            "destinationId_",
          };
          java.lang.String info =
              "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u0004\u0003\u0208\u0004\u0004\u0005\u0004";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<it.solvatia.talritec.core.datastore.NetworkConfigProto> parser = PARSER;
        if (parser == null) {
          synchronized (it.solvatia.talritec.core.datastore.NetworkConfigProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<it.solvatia.talritec.core.datastore.NetworkConfigProto>(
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


  // @@protoc_insertion_point(class_scope:NetworkConfigProto)
  private static final it.solvatia.talritec.core.datastore.NetworkConfigProto DEFAULT_INSTANCE;
  static {
    NetworkConfigProto defaultInstance = new NetworkConfigProto();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      NetworkConfigProto.class, defaultInstance);
  }

  public static it.solvatia.talritec.core.datastore.NetworkConfigProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<NetworkConfigProto> PARSER;

  public static com.google.protobuf.Parser<NetworkConfigProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
