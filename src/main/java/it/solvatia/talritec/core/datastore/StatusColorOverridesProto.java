package it.solvatia.talritec.core.datastore;

/**
 * Overrides colori per stato.
 *
 * Protobuf type {@code StatusColorOverridesProto}
 */
public final class StatusColorOverridesProto extends
    com.google.protobuf.GeneratedMessageLite<
        StatusColorOverridesProto, StatusColorOverridesProto.Builder> implements
    // @@protoc_insertion_point(message_implements:StatusColorOverridesProto)
    StatusColorOverridesProtoOrBuilder {
  private StatusColorOverridesProto() {
    requested_ = "";
    requestedProcessing_ = "";
    processing_ = "";
    completed_ = "";
  }
  public static final int REQUESTED_FIELD_NUMBER = 1;
  private java.lang.String requested_;
  /**
   * <pre>
   * Colore REQUESTED
   * </pre>
   *
   * <code>string requested = 1;</code>
   * @return The requested.
   */
  @java.lang.Override
  public java.lang.String getRequested() {
    return requested_;
  }
  /**
   * <pre>
   * Colore REQUESTED
   * </pre>
   *
   * <code>string requested = 1;</code>
   * @return The bytes for requested.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getRequestedBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(requested_);
  }
  /**
   * <pre>
   * Colore REQUESTED
   * </pre>
   *
   * <code>string requested = 1;</code>
   * @param value The requested to set.
   */
  private void setRequested(
      java.lang.String value) {
    value.getClass();
  
    requested_ = value;
  }
  /**
   * <pre>
   * Colore REQUESTED
   * </pre>
   *
   * <code>string requested = 1;</code>
   */
  private void clearRequested() {

    requested_ = getDefaultInstance().getRequested();
  }
  /**
   * <pre>
   * Colore REQUESTED
   * </pre>
   *
   * <code>string requested = 1;</code>
   * @param value The bytes for requested to set.
   */
  private void setRequestedBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    requested_ = value.toStringUtf8();
    
  }

  public static final int REQUESTEDPROCESSING_FIELD_NUMBER = 2;
  private java.lang.String requestedProcessing_;
  /**
   * <pre>
   * Colore REQUESTED_PROCESSING
   * </pre>
   *
   * <code>string requestedProcessing = 2;</code>
   * @return The requestedProcessing.
   */
  @java.lang.Override
  public java.lang.String getRequestedProcessing() {
    return requestedProcessing_;
  }
  /**
   * <pre>
   * Colore REQUESTED_PROCESSING
   * </pre>
   *
   * <code>string requestedProcessing = 2;</code>
   * @return The bytes for requestedProcessing.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getRequestedProcessingBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(requestedProcessing_);
  }
  /**
   * <pre>
   * Colore REQUESTED_PROCESSING
   * </pre>
   *
   * <code>string requestedProcessing = 2;</code>
   * @param value The requestedProcessing to set.
   */
  private void setRequestedProcessing(
      java.lang.String value) {
    value.getClass();
  
    requestedProcessing_ = value;
  }
  /**
   * <pre>
   * Colore REQUESTED_PROCESSING
   * </pre>
   *
   * <code>string requestedProcessing = 2;</code>
   */
  private void clearRequestedProcessing() {

    requestedProcessing_ = getDefaultInstance().getRequestedProcessing();
  }
  /**
   * <pre>
   * Colore REQUESTED_PROCESSING
   * </pre>
   *
   * <code>string requestedProcessing = 2;</code>
   * @param value The bytes for requestedProcessing to set.
   */
  private void setRequestedProcessingBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    requestedProcessing_ = value.toStringUtf8();
    
  }

  public static final int PROCESSING_FIELD_NUMBER = 3;
  private java.lang.String processing_;
  /**
   * <pre>
   * Colore PROCESSING
   * </pre>
   *
   * <code>string processing = 3;</code>
   * @return The processing.
   */
  @java.lang.Override
  public java.lang.String getProcessing() {
    return processing_;
  }
  /**
   * <pre>
   * Colore PROCESSING
   * </pre>
   *
   * <code>string processing = 3;</code>
   * @return The bytes for processing.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getProcessingBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(processing_);
  }
  /**
   * <pre>
   * Colore PROCESSING
   * </pre>
   *
   * <code>string processing = 3;</code>
   * @param value The processing to set.
   */
  private void setProcessing(
      java.lang.String value) {
    value.getClass();
  
    processing_ = value;
  }
  /**
   * <pre>
   * Colore PROCESSING
   * </pre>
   *
   * <code>string processing = 3;</code>
   */
  private void clearProcessing() {

    processing_ = getDefaultInstance().getProcessing();
  }
  /**
   * <pre>
   * Colore PROCESSING
   * </pre>
   *
   * <code>string processing = 3;</code>
   * @param value The bytes for processing to set.
   */
  private void setProcessingBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    processing_ = value.toStringUtf8();
    
  }

  public static final int COMPLETED_FIELD_NUMBER = 4;
  private java.lang.String completed_;
  /**
   * <pre>
   * Colore COMPLETED
   * </pre>
   *
   * <code>string completed = 4;</code>
   * @return The completed.
   */
  @java.lang.Override
  public java.lang.String getCompleted() {
    return completed_;
  }
  /**
   * <pre>
   * Colore COMPLETED
   * </pre>
   *
   * <code>string completed = 4;</code>
   * @return The bytes for completed.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getCompletedBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(completed_);
  }
  /**
   * <pre>
   * Colore COMPLETED
   * </pre>
   *
   * <code>string completed = 4;</code>
   * @param value The completed to set.
   */
  private void setCompleted(
      java.lang.String value) {
    value.getClass();
  
    completed_ = value;
  }
  /**
   * <pre>
   * Colore COMPLETED
   * </pre>
   *
   * <code>string completed = 4;</code>
   */
  private void clearCompleted() {

    completed_ = getDefaultInstance().getCompleted();
  }
  /**
   * <pre>
   * Colore COMPLETED
   * </pre>
   *
   * <code>string completed = 4;</code>
   * @param value The bytes for completed to set.
   */
  private void setCompletedBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    completed_ = value.toStringUtf8();
    
  }

  public static it.solvatia.talritec.core.datastore.StatusColorOverridesProto parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static it.solvatia.talritec.core.datastore.StatusColorOverridesProto parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static it.solvatia.talritec.core.datastore.StatusColorOverridesProto parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static it.solvatia.talritec.core.datastore.StatusColorOverridesProto parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static it.solvatia.talritec.core.datastore.StatusColorOverridesProto parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static it.solvatia.talritec.core.datastore.StatusColorOverridesProto parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static it.solvatia.talritec.core.datastore.StatusColorOverridesProto parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static it.solvatia.talritec.core.datastore.StatusColorOverridesProto parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static it.solvatia.talritec.core.datastore.StatusColorOverridesProto parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static it.solvatia.talritec.core.datastore.StatusColorOverridesProto parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static it.solvatia.talritec.core.datastore.StatusColorOverridesProto parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static it.solvatia.talritec.core.datastore.StatusColorOverridesProto parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(it.solvatia.talritec.core.datastore.StatusColorOverridesProto prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   * Overrides colori per stato.
   * </pre>
   *
   * Protobuf type {@code StatusColorOverridesProto}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        it.solvatia.talritec.core.datastore.StatusColorOverridesProto, Builder> implements
      // @@protoc_insertion_point(builder_implements:StatusColorOverridesProto)
      it.solvatia.talritec.core.datastore.StatusColorOverridesProtoOrBuilder {
    // Construct using it.solvatia.talritec.core.datastore.StatusColorOverridesProto.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * Colore REQUESTED
     * </pre>
     *
     * <code>string requested = 1;</code>
     * @return The requested.
     */
    @java.lang.Override
    public java.lang.String getRequested() {
      return instance.getRequested();
    }
    /**
     * <pre>
     * Colore REQUESTED
     * </pre>
     *
     * <code>string requested = 1;</code>
     * @return The bytes for requested.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getRequestedBytes() {
      return instance.getRequestedBytes();
    }
    /**
     * <pre>
     * Colore REQUESTED
     * </pre>
     *
     * <code>string requested = 1;</code>
     * @param value The requested to set.
     * @return This builder for chaining.
     */
    public Builder setRequested(
        java.lang.String value) {
      copyOnWrite();
      instance.setRequested(value);
      return this;
    }
    /**
     * <pre>
     * Colore REQUESTED
     * </pre>
     *
     * <code>string requested = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearRequested() {
      copyOnWrite();
      instance.clearRequested();
      return this;
    }
    /**
     * <pre>
     * Colore REQUESTED
     * </pre>
     *
     * <code>string requested = 1;</code>
     * @param value The bytes for requested to set.
     * @return This builder for chaining.
     */
    public Builder setRequestedBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setRequestedBytes(value);
      return this;
    }

    /**
     * <pre>
     * Colore REQUESTED_PROCESSING
     * </pre>
     *
     * <code>string requestedProcessing = 2;</code>
     * @return The requestedProcessing.
     */
    @java.lang.Override
    public java.lang.String getRequestedProcessing() {
      return instance.getRequestedProcessing();
    }
    /**
     * <pre>
     * Colore REQUESTED_PROCESSING
     * </pre>
     *
     * <code>string requestedProcessing = 2;</code>
     * @return The bytes for requestedProcessing.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getRequestedProcessingBytes() {
      return instance.getRequestedProcessingBytes();
    }
    /**
     * <pre>
     * Colore REQUESTED_PROCESSING
     * </pre>
     *
     * <code>string requestedProcessing = 2;</code>
     * @param value The requestedProcessing to set.
     * @return This builder for chaining.
     */
    public Builder setRequestedProcessing(
        java.lang.String value) {
      copyOnWrite();
      instance.setRequestedProcessing(value);
      return this;
    }
    /**
     * <pre>
     * Colore REQUESTED_PROCESSING
     * </pre>
     *
     * <code>string requestedProcessing = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearRequestedProcessing() {
      copyOnWrite();
      instance.clearRequestedProcessing();
      return this;
    }
    /**
     * <pre>
     * Colore REQUESTED_PROCESSING
     * </pre>
     *
     * <code>string requestedProcessing = 2;</code>
     * @param value The bytes for requestedProcessing to set.
     * @return This builder for chaining.
     */
    public Builder setRequestedProcessingBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setRequestedProcessingBytes(value);
      return this;
    }

    /**
     * <pre>
     * Colore PROCESSING
     * </pre>
     *
     * <code>string processing = 3;</code>
     * @return The processing.
     */
    @java.lang.Override
    public java.lang.String getProcessing() {
      return instance.getProcessing();
    }
    /**
     * <pre>
     * Colore PROCESSING
     * </pre>
     *
     * <code>string processing = 3;</code>
     * @return The bytes for processing.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getProcessingBytes() {
      return instance.getProcessingBytes();
    }
    /**
     * <pre>
     * Colore PROCESSING
     * </pre>
     *
     * <code>string processing = 3;</code>
     * @param value The processing to set.
     * @return This builder for chaining.
     */
    public Builder setProcessing(
        java.lang.String value) {
      copyOnWrite();
      instance.setProcessing(value);
      return this;
    }
    /**
     * <pre>
     * Colore PROCESSING
     * </pre>
     *
     * <code>string processing = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearProcessing() {
      copyOnWrite();
      instance.clearProcessing();
      return this;
    }
    /**
     * <pre>
     * Colore PROCESSING
     * </pre>
     *
     * <code>string processing = 3;</code>
     * @param value The bytes for processing to set.
     * @return This builder for chaining.
     */
    public Builder setProcessingBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setProcessingBytes(value);
      return this;
    }

    /**
     * <pre>
     * Colore COMPLETED
     * </pre>
     *
     * <code>string completed = 4;</code>
     * @return The completed.
     */
    @java.lang.Override
    public java.lang.String getCompleted() {
      return instance.getCompleted();
    }
    /**
     * <pre>
     * Colore COMPLETED
     * </pre>
     *
     * <code>string completed = 4;</code>
     * @return The bytes for completed.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getCompletedBytes() {
      return instance.getCompletedBytes();
    }
    /**
     * <pre>
     * Colore COMPLETED
     * </pre>
     *
     * <code>string completed = 4;</code>
     * @param value The completed to set.
     * @return This builder for chaining.
     */
    public Builder setCompleted(
        java.lang.String value) {
      copyOnWrite();
      instance.setCompleted(value);
      return this;
    }
    /**
     * <pre>
     * Colore COMPLETED
     * </pre>
     *
     * <code>string completed = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearCompleted() {
      copyOnWrite();
      instance.clearCompleted();
      return this;
    }
    /**
     * <pre>
     * Colore COMPLETED
     * </pre>
     *
     * <code>string completed = 4;</code>
     * @param value The bytes for completed to set.
     * @return This builder for chaining.
     */
    public Builder setCompletedBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setCompletedBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:StatusColorOverridesProto)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new it.solvatia.talritec.core.datastore.StatusColorOverridesProto();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "requested_",
            "requestedProcessing_",
            "processing_",
            "completed_",
          };
          java.lang.String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
              "\u0003\u0208\u0004\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<it.solvatia.talritec.core.datastore.StatusColorOverridesProto> parser = PARSER;
        if (parser == null) {
          synchronized (it.solvatia.talritec.core.datastore.StatusColorOverridesProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<it.solvatia.talritec.core.datastore.StatusColorOverridesProto>(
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


  // @@protoc_insertion_point(class_scope:StatusColorOverridesProto)
  private static final it.solvatia.talritec.core.datastore.StatusColorOverridesProto DEFAULT_INSTANCE;
  static {
    StatusColorOverridesProto defaultInstance = new StatusColorOverridesProto();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      StatusColorOverridesProto.class, defaultInstance);
  }

  public static it.solvatia.talritec.core.datastore.StatusColorOverridesProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<StatusColorOverridesProto> PARSER;

  public static com.google.protobuf.Parser<StatusColorOverridesProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
