package it.solvatia.talritec.core.datastore;

public final class OrderConfigProto extends
    com.google.protobuf.GeneratedMessageLite<
        OrderConfigProto, OrderConfigProto.Builder> implements
    OrderConfigProtoOrBuilder {
  private OrderConfigProto() {
  }
  public static final int ISAUTOCOMPLETABLE_FIELD_NUMBER = 1;
  private boolean isAutoCompletable_;
  /**
   * <code>bool isAutoCompletable = 1;</code>
   * @return The isAutoCompletable.
   */
  @java.lang.Override
  public boolean getIsAutoCompletable() {
    return isAutoCompletable_;
  }
  /**
   * <code>bool isAutoCompletable = 1;</code>
   * @param value The isAutoCompletable to set.
   */
  private void setIsAutoCompletable(boolean value) {

    isAutoCompletable_ = value;
  }
  /**
   * <code>bool isAutoCompletable = 1;</code>
   */
  private void clearIsAutoCompletable() {

    isAutoCompletable_ = false;
  }

  public static final int KEEPORDERSWITHCOMPLETEDLINES_FIELD_NUMBER = 2;
  private boolean keepOrdersWithCompletedLines_;
  /**
   * <code>bool keepOrdersWithCompletedLines = 2;</code>
   * @return The keepOrdersWithCompletedLines.
   */
  @java.lang.Override
  public boolean getKeepOrdersWithCompletedLines() {
    return keepOrdersWithCompletedLines_;
  }
  /**
   * <code>bool keepOrdersWithCompletedLines = 2;</code>
   * @param value The keepOrdersWithCompletedLines to set.
   */
  private void setKeepOrdersWithCompletedLines(boolean value) {

    keepOrdersWithCompletedLines_ = value;
  }
  /**
   * <code>bool keepOrdersWithCompletedLines = 2;</code>
   */
  private void clearKeepOrdersWithCompletedLines() {

    keepOrdersWithCompletedLines_ = false;
  }

  public static it.solvatia.talritec.core.datastore.OrderConfigProto parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static it.solvatia.talritec.core.datastore.OrderConfigProto parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static it.solvatia.talritec.core.datastore.OrderConfigProto parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static it.solvatia.talritec.core.datastore.OrderConfigProto parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static it.solvatia.talritec.core.datastore.OrderConfigProto parseFrom(
      byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static it.solvatia.talritec.core.datastore.OrderConfigProto parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static it.solvatia.talritec.core.datastore.OrderConfigProto parseFrom(
      java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static it.solvatia.talritec.core.datastore.OrderConfigProto parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static it.solvatia.talritec.core.datastore.OrderConfigProto parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static it.solvatia.talritec.core.datastore.OrderConfigProto parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static it.solvatia.talritec.core.datastore.OrderConfigProto parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static it.solvatia.talritec.core.datastore.OrderConfigProto parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(it.solvatia.talritec.core.datastore.OrderConfigProto prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        it.solvatia.talritec.core.datastore.OrderConfigProto, Builder> implements
      it.solvatia.talritec.core.datastore.OrderConfigProtoOrBuilder {
    // Construct using it.solvatia.talritec.core.datastore.OrderConfigProto.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
   * <code>bool isAutoCompletable = 1;</code>
     * @return The isAutoCompletable.
     */
    @java.lang.Override
    public boolean getIsAutoCompletable() {
      return instance.getIsAutoCompletable();
    }
    /**
   * <code>bool isAutoCompletable = 1;</code>
     * @param value The isAutoCompletable to set.
     * @return This builder for chaining.
     */
    public Builder setIsAutoCompletable(boolean value) {
      copyOnWrite();
      instance.setIsAutoCompletable(value);
      return this;
    }
    /**
   * <code>bool isAutoCompletable = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearIsAutoCompletable() {
      copyOnWrite();
      instance.clearIsAutoCompletable();
      return this;
    }

    /**
   * <code>bool keepOrdersWithCompletedLines = 2;</code>
     * @return The keepOrdersWithCompletedLines.
     */
    @java.lang.Override
    public boolean getKeepOrdersWithCompletedLines() {
      return instance.getKeepOrdersWithCompletedLines();
    }
    /**
   * <code>bool keepOrdersWithCompletedLines = 2;</code>
     * @param value The keepOrdersWithCompletedLines to set.
     * @return This builder for chaining.
     */
    public Builder setKeepOrdersWithCompletedLines(boolean value) {
      copyOnWrite();
      instance.setKeepOrdersWithCompletedLines(value);
      return this;
    }
    /**
   * <code>bool keepOrdersWithCompletedLines = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearKeepOrdersWithCompletedLines() {
      copyOnWrite();
      instance.clearKeepOrdersWithCompletedLines();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:OrderConfigProto)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new it.solvatia.talritec.core.datastore.OrderConfigProto();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "isAutoCompletable_",
            "keepOrdersWithCompletedLines_",
          };
          java.lang.String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007\u0002\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<it.solvatia.talritec.core.datastore.OrderConfigProto> parser = PARSER;
        if (parser == null) {
          synchronized (it.solvatia.talritec.core.datastore.OrderConfigProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<it.solvatia.talritec.core.datastore.OrderConfigProto>(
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


  // @@protoc_insertion_point(class_scope:OrderConfigProto)
  private static final it.solvatia.talritec.core.datastore.OrderConfigProto DEFAULT_INSTANCE;
  static {
    OrderConfigProto defaultInstance = new OrderConfigProto();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      OrderConfigProto.class, defaultInstance);
  }

  public static it.solvatia.talritec.core.datastore.OrderConfigProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<OrderConfigProto> PARSER;

  public static com.google.protobuf.Parser<OrderConfigProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
