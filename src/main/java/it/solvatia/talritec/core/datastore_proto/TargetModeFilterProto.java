package it.solvatia.talritec.core.datastore_proto;

/**
 * Protobuf type {@code TargetModeFilterProto}
 */
public final class TargetModeFilterProto extends
    com.google.protobuf.GeneratedMessageLite<
        TargetModeFilterProto, TargetModeFilterProto.Builder> implements
    TargetModeFilterProtoOrBuilder {
  private TargetModeFilterProto() {
    filters_ = emptyIntList();
  }
  private int filtersMemoizedSerializedSize;
  public static final int FILTERS_FIELD_NUMBER = 1;
  private com.google.protobuf.Internal.IntList filters_;
  private static final com.google.protobuf.Internal.ListAdapter.Converter<
      java.lang.Integer, it.solvatia.talritec.core.datastore_proto.TargetModeProto> filters_converter_ =
          new com.google.protobuf.Internal.ListAdapter.Converter<
              java.lang.Integer, it.solvatia.talritec.core.datastore_proto.TargetModeProto>() {
                public it.solvatia.talritec.core.datastore_proto.TargetModeProto convert(java.lang.Integer from) {
                  it.solvatia.talritec.core.datastore_proto.TargetModeProto result = it.solvatia.talritec.core.datastore_proto.TargetModeProto.forNumber(from);
                  return result == null ? it.solvatia.talritec.core.datastore_proto.TargetModeProto.UNRECOGNIZED : result;
                }
              };
  /**
   * <code>repeated TargetModeProto filters = 1;</code>
   * @return A list containing the filters.
   */
  @java.lang.Override
  public java.util.List<it.solvatia.talritec.core.datastore_proto.TargetModeProto> getFiltersList() {
    return new com.google.protobuf.Internal.ListAdapter<
        java.lang.Integer, it.solvatia.talritec.core.datastore_proto.TargetModeProto>(filters_, filters_converter_);
  }
  /**
   * <code>repeated TargetModeProto filters = 1;</code>
   * @return The count of filters.
   */
  @java.lang.Override
  public int getFiltersCount() {
    return filters_.size();
  }
  /**
   * <code>repeated TargetModeProto filters = 1;</code>
   * @param index The index of the element to return.
   * @return The filters at the given index.
   */
  @java.lang.Override
  public it.solvatia.talritec.core.datastore_proto.TargetModeProto getFilters(int index) {
    it.solvatia.talritec.core.datastore_proto.TargetModeProto result = it.solvatia.talritec.core.datastore_proto.TargetModeProto.forNumber(filters_.getInt(index));
    return result == null ? it.solvatia.talritec.core.datastore_proto.TargetModeProto.UNRECOGNIZED : result;
  }
  /**
   * <code>repeated TargetModeProto filters = 1;</code>
   * @return A list containing the enum numeric values on the wire for filters.
   */
  @java.lang.Override
  public java.util.List<java.lang.Integer> getFiltersValueList() {
    return filters_;
  }
  /**
   * <code>repeated TargetModeProto filters = 1;</code>
   * @param index The index of the value to return.
   * @return The enum numeric value on the wire at the given index.
   */
  @java.lang.Override
  public int getFiltersValue(int index) {
    return filters_.getInt(index);
  }
  private void ensureFiltersIsMutable() {
    com.google.protobuf.Internal.IntList tmp = filters_;
    if (!tmp.isModifiable()) {
      filters_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  /**
   * <code>repeated TargetModeProto filters = 1;</code>
   * @param index The index to set the value at.
   * @param value The filters to set.
   */
  private void setFilters(
      int index, it.solvatia.talritec.core.datastore_proto.TargetModeProto value) {
    value.getClass();
  ensureFiltersIsMutable();
    filters_.setInt(index, value.getNumber());
  }
  /**
   * <code>repeated TargetModeProto filters = 1;</code>
   * @param value The filters to add.
   */
  private void addFilters(it.solvatia.talritec.core.datastore_proto.TargetModeProto value) {
    value.getClass();
  ensureFiltersIsMutable();
    filters_.addInt(value.getNumber());
  }
  /**
   * <code>repeated TargetModeProto filters = 1;</code>
   * @param values The filters to add.
   */
  private void addAllFilters(
      java.lang.Iterable<? extends it.solvatia.talritec.core.datastore_proto.TargetModeProto> values) {
    ensureFiltersIsMutable();
    for (it.solvatia.talritec.core.datastore_proto.TargetModeProto value : values) {
      filters_.addInt(value.getNumber());
    }
  }
  /**
   * <code>repeated TargetModeProto filters = 1;</code>
   */
  private void clearFilters() {
    filters_ = emptyIntList();
  }
  /**
   * <code>repeated TargetModeProto filters = 1;</code>
   * @param index The index to set the value at.
   * @param value The enum numeric value on the wire for filters to set.
   */
  private void setFiltersValue(
      int index, int value) {
      ensureFiltersIsMutable();
    filters_.setInt(index, value);
  }
  /**
   * <code>repeated TargetModeProto filters = 1;</code>
   * @param value The enum numeric value on the wire for filters to add.
   */
  private void addFiltersValue(int value) {
    ensureFiltersIsMutable();
    filters_.addInt(value);
  }
  /**
   * <code>repeated TargetModeProto filters = 1;</code>
   * @param values The enum numeric values on the wire for filters to add.
   */
  private void addAllFiltersValue(
      java.lang.Iterable<java.lang.Integer> values) {
    ensureFiltersIsMutable();
    for (java.lang.Integer value : values) {
      filters_.addInt(value);
    }
  }

  public static it.solvatia.talritec.core.datastore_proto.TargetModeFilterProto parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static it.solvatia.talritec.core.datastore_proto.TargetModeFilterProto parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static it.solvatia.talritec.core.datastore_proto.TargetModeFilterProto parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static it.solvatia.talritec.core.datastore_proto.TargetModeFilterProto parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static it.solvatia.talritec.core.datastore_proto.TargetModeFilterProto parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static it.solvatia.talritec.core.datastore_proto.TargetModeFilterProto parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static it.solvatia.talritec.core.datastore_proto.TargetModeFilterProto parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static it.solvatia.talritec.core.datastore_proto.TargetModeFilterProto parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static it.solvatia.talritec.core.datastore_proto.TargetModeFilterProto parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static it.solvatia.talritec.core.datastore_proto.TargetModeFilterProto parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static it.solvatia.talritec.core.datastore_proto.TargetModeFilterProto parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static it.solvatia.talritec.core.datastore_proto.TargetModeFilterProto parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(it.solvatia.talritec.core.datastore_proto.TargetModeFilterProto prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code TargetModeFilterProto}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        it.solvatia.talritec.core.datastore_proto.TargetModeFilterProto, Builder> implements
      it.solvatia.talritec.core.datastore_proto.TargetModeFilterProtoOrBuilder {
    // Construct using it.solvatia.talritec.core.datastore_proto.TargetModeFilterProto.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>repeated TargetModeProto filters = 1;</code>
     * @return A list containing the filters.
     */
    @java.lang.Override
    public java.util.List<it.solvatia.talritec.core.datastore_proto.TargetModeProto> getFiltersList() {
      return instance.getFiltersList();
    }
    /**
     * <code>repeated TargetModeProto filters = 1;</code>
     * @return The count of filters.
     */
    @java.lang.Override
    public int getFiltersCount() {
      return instance.getFiltersCount();
    }
    /**
     * <code>repeated TargetModeProto filters = 1;</code>
     * @param index The index of the element to return.
     * @return The filters at the given index.
     */
    @java.lang.Override
    public it.solvatia.talritec.core.datastore_proto.TargetModeProto getFilters(int index) {
      return instance.getFilters(index);
    }
    /**
     * <code>repeated TargetModeProto filters = 1;</code>
     * @param index The index to set the value at.
     * @param value The filters to set.
     * @return This builder for chaining.
     */
    public Builder setFilters(
        int index, it.solvatia.talritec.core.datastore_proto.TargetModeProto value) {
      copyOnWrite();
      instance.setFilters(index, value);
      return this;
    }
    /**
     * <code>repeated TargetModeProto filters = 1;</code>
     * @param value The filters to add.
     * @return This builder for chaining.
     */
    public Builder addFilters(it.solvatia.talritec.core.datastore_proto.TargetModeProto value) {
      copyOnWrite();
      instance.addFilters(value);
      return this;
    }
    /**
     * <code>repeated TargetModeProto filters = 1;</code>
     * @param values The filters to add.
     * @return This builder for chaining.
     */
    public Builder addAllFilters(
        java.lang.Iterable<? extends it.solvatia.talritec.core.datastore_proto.TargetModeProto> values) {
      copyOnWrite();
      instance.addAllFilters(values);
      return this;
    }
    /**
     * <code>repeated TargetModeProto filters = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearFilters() {
      copyOnWrite();
      instance.clearFilters();
      return this;
    }

    /**
     * <code>repeated TargetModeProto filters = 1;</code>
     * @return A list containing the enum numeric values on the wire for filters.
     */
    @java.lang.Override
    public java.util.List<java.lang.Integer>
    getFiltersValueList() {
      return java.util.Collections.unmodifiableList(
          instance.getFiltersValueList());
    }
    /**
     * <code>repeated TargetModeProto filters = 1;</code>
     * @param index The index of the value to return.
     * @return The enum numeric value on the wire at the given index.
     */
    @java.lang.Override
    public int getFiltersValue(int index) {
      return instance.getFiltersValue(index);
    }
    /**
     * <code>repeated TargetModeProto filters = 1;</code>
     * @param index The index to set the value at.
     * @param value The filters to set.
     * @return This builder for chaining.
     */
    public Builder setFiltersValue(
        int index, int value) {
      copyOnWrite();
      instance.setFiltersValue(index, value);
      return this;
    }
    /**
     * <code>repeated TargetModeProto filters = 1;</code>
     * @param value The enum numeric value on the wire for filters to add.
     * @return This builder for chaining.
     */
    public Builder addFiltersValue(int value) {
      copyOnWrite();
      instance.addFiltersValue(value);
      return this;
    }
    /**
     * <code>repeated TargetModeProto filters = 1;</code>
     * @param values The enum numeric values on the wire for filters to add.
     * @return This builder for chaining.
     */
    public Builder addAllFiltersValue(
        java.lang.Iterable<java.lang.Integer> values) {
      copyOnWrite();
      instance.addAllFiltersValue(values);
      return this;
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new it.solvatia.talritec.core.datastore_proto.TargetModeFilterProto();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "filters_",
          };
          java.lang.String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001,";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<it.solvatia.talritec.core.datastore_proto.TargetModeFilterProto> parser = PARSER;
        if (parser == null) {
          synchronized (it.solvatia.talritec.core.datastore_proto.TargetModeFilterProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<it.solvatia.talritec.core.datastore_proto.TargetModeFilterProto>(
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


  private static final it.solvatia.talritec.core.datastore_proto.TargetModeFilterProto DEFAULT_INSTANCE;
  static {
    // New instances are implicitly immutable so no need to make
    // immutable.
    TargetModeFilterProto defaultInstance = new TargetModeFilterProto();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      TargetModeFilterProto.class, defaultInstance);
  }

  public static it.solvatia.talritec.core.datastore_proto.TargetModeFilterProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<TargetModeFilterProto> PARSER;

  public static com.google.protobuf.Parser<TargetModeFilterProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
