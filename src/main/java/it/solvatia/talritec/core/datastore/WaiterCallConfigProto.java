package it.solvatia.talritec.core.datastore;

public final class WaiterCallConfigProto extends
    com.google.protobuf.GeneratedMessageLite<
        WaiterCallConfigProto, WaiterCallConfigProto.Builder> implements
    WaiterCallConfigProtoOrBuilder {
  private WaiterCallConfigProto() {
    waiterCallIp_ = "";
    waiterCallMessage_ = "";
  }
  public static final int ENABLEWAITERCALL_FIELD_NUMBER = 1;
  private boolean enableWaiterCall_;
  /**
   * <code>bool enableWaiterCall = 1;</code>
   * @return The enableWaiterCall.
   */
  @java.lang.Override
  public boolean getEnableWaiterCall() {
    return enableWaiterCall_;
  }
  /**
   * <code>bool enableWaiterCall = 1;</code>
   * @param value The enableWaiterCall to set.
   */
  private void setEnableWaiterCall(boolean value) {

    enableWaiterCall_ = value;
  }
  /**
   * <code>bool enableWaiterCall = 1;</code>
   */
  private void clearEnableWaiterCall() {

    enableWaiterCall_ = false;
  }

  public static final int WAITERCALLIP_FIELD_NUMBER = 2;
  private java.lang.String waiterCallIp_;
  /**
   * <code>string waiterCallIp = 2;</code>
   * @return The waiterCallIp.
   */
  @java.lang.Override
  public java.lang.String getWaiterCallIp() {
    return waiterCallIp_;
  }
  /**
   * <code>string waiterCallIp = 2;</code>
   * @return The bytes for waiterCallIp.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getWaiterCallIpBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(waiterCallIp_);
  }
  /**
   * <code>string waiterCallIp = 2;</code>
   * @param value The waiterCallIp to set.
   */
  private void setWaiterCallIp(
      java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();

    waiterCallIp_ = value;
  }
  /**
   * <code>string waiterCallIp = 2;</code>
   */
  private void clearWaiterCallIp() {

    waiterCallIp_ = getDefaultInstance().getWaiterCallIp();
  }
  /**
   * <code>string waiterCallIp = 2;</code>
   * @param value The bytes for waiterCallIp to set.
   */
  private void setWaiterCallIpBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    waiterCallIp_ = value.toStringUtf8();

  }

  public static final int WAITERCALLPORT_FIELD_NUMBER = 3;
  private int waiterCallPort_;
  /**
   * <code>int32 waiterCallPort = 3;</code>
   * @return The waiterCallPort.
   */
  @java.lang.Override
  public int getWaiterCallPort() {
    return waiterCallPort_;
  }
  /**
   * <code>int32 waiterCallPort = 3;</code>
   * @param value The waiterCallPort to set.
   */
  private void setWaiterCallPort(int value) {

    waiterCallPort_ = value;
  }
  /**
   * <code>int32 waiterCallPort = 3;</code>
   */
  private void clearWaiterCallPort() {

    waiterCallPort_ = 0;
  }

  public static final int WAITERCALLMESSAGE_FIELD_NUMBER = 4;
  private java.lang.String waiterCallMessage_;
  /**
   * <code>string waiterCallMessage = 4;</code>
   * @return The waiterCallMessage.
   */
  @java.lang.Override
  public java.lang.String getWaiterCallMessage() {
    return waiterCallMessage_;
  }
  /**
   * <code>string waiterCallMessage = 4;</code>
   * @return The bytes for waiterCallMessage.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getWaiterCallMessageBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(waiterCallMessage_);
  }
  /**
   * <code>string waiterCallMessage = 4;</code>
   * @param value The waiterCallMessage to set.
   */
  private void setWaiterCallMessage(
      java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();

    waiterCallMessage_ = value;
  }
  /**
   * <code>string waiterCallMessage = 4;</code>
   */
  private void clearWaiterCallMessage() {

    waiterCallMessage_ = getDefaultInstance().getWaiterCallMessage();
  }
  /**
   * <code>string waiterCallMessage = 4;</code>
   * @param value The bytes for waiterCallMessage to set.
   */
  private void setWaiterCallMessageBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    waiterCallMessage_ = value.toStringUtf8();

  }

  public static it.solvatia.talritec.core.datastore.WaiterCallConfigProto parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static it.solvatia.talritec.core.datastore.WaiterCallConfigProto parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static it.solvatia.talritec.core.datastore.WaiterCallConfigProto parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static it.solvatia.talritec.core.datastore.WaiterCallConfigProto parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static it.solvatia.talritec.core.datastore.WaiterCallConfigProto parseFrom(
      byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static it.solvatia.talritec.core.datastore.WaiterCallConfigProto parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static it.solvatia.talritec.core.datastore.WaiterCallConfigProto parseFrom(
      java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static it.solvatia.talritec.core.datastore.WaiterCallConfigProto parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static it.solvatia.talritec.core.datastore.WaiterCallConfigProto parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static it.solvatia.talritec.core.datastore.WaiterCallConfigProto parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static it.solvatia.talritec.core.datastore.WaiterCallConfigProto parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static it.solvatia.talritec.core.datastore.WaiterCallConfigProto parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(it.solvatia.talritec.core.datastore.WaiterCallConfigProto prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        it.solvatia.talritec.core.datastore.WaiterCallConfigProto, Builder> implements
      it.solvatia.talritec.core.datastore.WaiterCallConfigProtoOrBuilder {
    // Construct using it.solvatia.talritec.core.datastore.WaiterCallConfigProto.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
   * <code>bool enableWaiterCall = 1;</code>
     * @return The enableWaiterCall.
     */
    @java.lang.Override
    public boolean getEnableWaiterCall() {
      return instance.getEnableWaiterCall();
    }
    /**
   * <code>bool enableWaiterCall = 1;</code>
     * @param value The enableWaiterCall to set.
     * @return This builder for chaining.
     */
    public Builder setEnableWaiterCall(boolean value) {
      copyOnWrite();
      instance.setEnableWaiterCall(value);
      return this;
    }
    /**
   * <code>bool enableWaiterCall = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearEnableWaiterCall() {
      copyOnWrite();
      instance.clearEnableWaiterCall();
      return this;
    }

    /**
   * <code>string waiterCallIp = 2;</code>
     * @return The waiterCallIp.
     */
    @java.lang.Override
    public java.lang.String getWaiterCallIp() {
      return instance.getWaiterCallIp();
    }
    /**
   * <code>string waiterCallIp = 2;</code>
     * @return The bytes for waiterCallIp.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getWaiterCallIpBytes() {
      return instance.getWaiterCallIpBytes();
    }
    /**
   * <code>string waiterCallIp = 2;</code>
     * @param value The waiterCallIp to set.
     * @return This builder for chaining.
     */
    public Builder setWaiterCallIp(
        java.lang.String value) {
      copyOnWrite();
      instance.setWaiterCallIp(value);
      return this;
    }
    /**
   * <code>string waiterCallIp = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearWaiterCallIp() {
      copyOnWrite();
      instance.clearWaiterCallIp();
      return this;
    }
    /**
   * <code>string waiterCallIp = 2;</code>
     * @param value The bytes for waiterCallIp to set.
     * @return This builder for chaining.
     */
    public Builder setWaiterCallIpBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setWaiterCallIpBytes(value);
      return this;
    }

    /**
   * <code>int32 waiterCallPort = 3;</code>
     * @return The waiterCallPort.
     */
    @java.lang.Override
    public int getWaiterCallPort() {
      return instance.getWaiterCallPort();
    }
    /**
   * <code>int32 waiterCallPort = 3;</code>
     * @param value The waiterCallPort to set.
     * @return This builder for chaining.
     */
    public Builder setWaiterCallPort(int value) {
      copyOnWrite();
      instance.setWaiterCallPort(value);
      return this;
    }
    /**
   * <code>int32 waiterCallPort = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearWaiterCallPort() {
      copyOnWrite();
      instance.clearWaiterCallPort();
      return this;
    }

    /**
   * <code>string waiterCallMessage = 4;</code>
     * @return The waiterCallMessage.
     */
    @java.lang.Override
    public java.lang.String getWaiterCallMessage() {
      return instance.getWaiterCallMessage();
    }
    /**
   * <code>string waiterCallMessage = 4;</code>
     * @return The bytes for waiterCallMessage.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getWaiterCallMessageBytes() {
      return instance.getWaiterCallMessageBytes();
    }
    /**
   * <code>string waiterCallMessage = 4;</code>
     * @param value The waiterCallMessage to set.
     * @return This builder for chaining.
     */
    public Builder setWaiterCallMessage(
        java.lang.String value) {
      copyOnWrite();
      instance.setWaiterCallMessage(value);
      return this;
    }
    /**
   * <code>string waiterCallMessage = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearWaiterCallMessage() {
      copyOnWrite();
      instance.clearWaiterCallMessage();
      return this;
    }
    /**
   * <code>string waiterCallMessage = 4;</code>
     * @param value The bytes for waiterCallMessage to set.
     * @return This builder for chaining.
     */
    public Builder setWaiterCallMessageBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setWaiterCallMessageBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:WaiterCallConfigProto)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new it.solvatia.talritec.core.datastore.WaiterCallConfigProto();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "enableWaiterCall_",
            "waiterCallIp_",
            "waiterCallPort_",
            "waiterCallMessage_",
          };
          java.lang.String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0007\u0002\u0208\u0003\u0004\u0004\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<it.solvatia.talritec.core.datastore.WaiterCallConfigProto> parser = PARSER;
        if (parser == null) {
          synchronized (it.solvatia.talritec.core.datastore.WaiterCallConfigProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<it.solvatia.talritec.core.datastore.WaiterCallConfigProto>(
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


  // @@protoc_insertion_point(class_scope:WaiterCallConfigProto)
  private static final it.solvatia.talritec.core.datastore.WaiterCallConfigProto DEFAULT_INSTANCE;
  static {
    WaiterCallConfigProto defaultInstance = new WaiterCallConfigProto();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      WaiterCallConfigProto.class, defaultInstance);
  }

  public static it.solvatia.talritec.core.datastore.WaiterCallConfigProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<WaiterCallConfigProto> PARSER;

  public static com.google.protobuf.Parser<WaiterCallConfigProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
