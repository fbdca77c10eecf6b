package it.solvatia.talritec.core.datastore;

public final class McqConfigProto extends
    com.google.protobuf.GeneratedMessageLite<
        McqConfigProto, McqConfigProto.Builder> implements
    McqConfigProtoOrBuilder {
  private McqConfigProto() {
    serverAddress_ = "";
  }
  public static final int ISENABLED_FIELD_NUMBER = 1;
  private boolean isEnabled_;
  /**
   * <code>bool isEnabled = 1;</code>
   * @return The isEnabled.
   */
  @java.lang.Override
  public boolean getIsEnabled() {
    return isEnabled_;
  }
  /**
   * <code>bool isEnabled = 1;</code>
   * @param value The isEnabled to set.
   */
  private void setIsEnabled(boolean value) {

    isEnabled_ = value;
  }
  /**
   * <code>bool isEnabled = 1;</code>
   */
  private void clearIsEnabled() {

    isEnabled_ = false;
  }

  public static final int SERVERADDRESS_FIELD_NUMBER = 2;
  private java.lang.String serverAddress_;
  /**
   * <code>string serverAddress = 2;</code>
   * @return The serverAddress.
   */
  @java.lang.Override
  public java.lang.String getServerAddress() {
    return serverAddress_;
  }
  /**
   * <code>string serverAddress = 2;</code>
   * @return The bytes for serverAddress.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getServerAddressBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(serverAddress_);
  }
  /**
   * <code>string serverAddress = 2;</code>
   * @param value The serverAddress to set.
   */
  private void setServerAddress(
      java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();

    serverAddress_ = value;
  }
  /**
   * <code>string serverAddress = 2;</code>
   */
  private void clearServerAddress() {

    serverAddress_ = getDefaultInstance().getServerAddress();
  }
  /**
   * <code>string serverAddress = 2;</code>
   * @param value The bytes for serverAddress to set.
   */
  private void setServerAddressBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    serverAddress_ = value.toStringUtf8();

  }

  public static it.solvatia.talritec.core.datastore.McqConfigProto parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static it.solvatia.talritec.core.datastore.McqConfigProto parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static it.solvatia.talritec.core.datastore.McqConfigProto parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static it.solvatia.talritec.core.datastore.McqConfigProto parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static it.solvatia.talritec.core.datastore.McqConfigProto parseFrom(
      byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static it.solvatia.talritec.core.datastore.McqConfigProto parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static it.solvatia.talritec.core.datastore.McqConfigProto parseFrom(
      java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static it.solvatia.talritec.core.datastore.McqConfigProto parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static it.solvatia.talritec.core.datastore.McqConfigProto parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static it.solvatia.talritec.core.datastore.McqConfigProto parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static it.solvatia.talritec.core.datastore.McqConfigProto parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static it.solvatia.talritec.core.datastore.McqConfigProto parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(it.solvatia.talritec.core.datastore.McqConfigProto prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        it.solvatia.talritec.core.datastore.McqConfigProto, Builder> implements
      it.solvatia.talritec.core.datastore.McqConfigProtoOrBuilder {
    // Construct using it.solvatia.talritec.core.datastore.McqConfigProto.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
   * <code>bool isEnabled = 1;</code>
     * @return The isEnabled.
     */
    @java.lang.Override
    public boolean getIsEnabled() {
      return instance.getIsEnabled();
    }
    /**
   * <code>bool isEnabled = 1;</code>
     * @param value The isEnabled to set.
     * @return This builder for chaining.
     */
    public Builder setIsEnabled(boolean value) {
      copyOnWrite();
      instance.setIsEnabled(value);
      return this;
    }
    /**
   * <code>bool isEnabled = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearIsEnabled() {
      copyOnWrite();
      instance.clearIsEnabled();
      return this;
    }

    /**
   * <code>string serverAddress = 2;</code>
     * @return The serverAddress.
     */
    @java.lang.Override
    public java.lang.String getServerAddress() {
      return instance.getServerAddress();
    }
    /**
   * <code>string serverAddress = 2;</code>
     * @return The bytes for serverAddress.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getServerAddressBytes() {
      return instance.getServerAddressBytes();
    }
    /**
   * <code>string serverAddress = 2;</code>
     * @param value The serverAddress to set.
     * @return This builder for chaining.
     */
    public Builder setServerAddress(
        java.lang.String value) {
      copyOnWrite();
      instance.setServerAddress(value);
      return this;
    }
    /**
   * <code>string serverAddress = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearServerAddress() {
      copyOnWrite();
      instance.clearServerAddress();
      return this;
    }
    /**
   * <code>string serverAddress = 2;</code>
     * @param value The bytes for serverAddress to set.
     * @return This builder for chaining.
     */
    public Builder setServerAddressBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setServerAddressBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:McqConfigProto)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new it.solvatia.talritec.core.datastore.McqConfigProto();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "isEnabled_",
            "serverAddress_",
          };
          java.lang.String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007\u0002\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<it.solvatia.talritec.core.datastore.McqConfigProto> parser = PARSER;
        if (parser == null) {
          synchronized (it.solvatia.talritec.core.datastore.McqConfigProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<it.solvatia.talritec.core.datastore.McqConfigProto>(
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


  // @@protoc_insertion_point(class_scope:McqConfigProto)
  private static final it.solvatia.talritec.core.datastore.McqConfigProto DEFAULT_INSTANCE;
  static {
    McqConfigProto defaultInstance = new McqConfigProto();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      McqConfigProto.class, defaultInstance);
  }

  public static it.solvatia.talritec.core.datastore.McqConfigProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<McqConfigProto> PARSER;

  public static com.google.protobuf.Parser<McqConfigProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
