package it.solvatia.talritec.core.datastore;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

import it.solvatia.talritec.core.datastore_proto.TargetModeProto;

/**
 * Protobuf type {@code DockUIFilterConfigProto}
 */
public final class DockUIFilterConfigProto extends
    GeneratedMessageLite<
        DockUIFilterConfigProto, DockUIFilterConfigProto.Builder> implements
    DockUIFilterConfigProtoOrBuilder {
  private DockUIFilterConfigProto() {
    targetModeGroupOrder_ = emptyIntList();
  }
  private int bitField0_;
  public static final int DISPLAYMODE_FIELD_NUMBER = 1;
  private int displayMode_;
  /**
   * <code>optional DisplayModeProto displayMode = 1;</code>
   * @return Whether the displayMode field is set.
   */
  @java.lang.Override
  public boolean hasDisplayMode() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>optional DisplayModeProto displayMode = 1;</code>
   * @return The enum numeric value on the wire for displayMode.
   */
  @java.lang.Override public int getDisplayModeValue() {
    return displayMode_;
  }
  /**
   * <code>optional DisplayModeProto displayMode = 1;</code>
   * @return The displayMode.
   */
  @java.lang.Override public it.solvatia.talritec.core.datastore.DisplayModeProto getDisplayMode() {
    it.solvatia.talritec.core.datastore.DisplayModeProto result = it.solvatia.talritec.core.datastore.DisplayModeProto.forNumber(displayMode_);
    return result == null ? it.solvatia.talritec.core.datastore.DisplayModeProto.UNRECOGNIZED : result;
  }
  /**
   * <code>optional DisplayModeProto displayMode = 1;</code>
   * @param value The enum numeric value on the wire for displayMode to set.
   */
  private void setDisplayModeValue(int value) {
      bitField0_ |= 0x00000001;
    displayMode_ = value;
  }
  /**
   * <code>optional DisplayModeProto displayMode = 1;</code>
   * @param value The displayMode to set.
   */
  private void setDisplayMode(it.solvatia.talritec.core.datastore.DisplayModeProto value) {
    displayMode_ = value.getNumber();
      bitField0_ |= 0x00000001;
  }
  /**
   * <code>optional DisplayModeProto displayMode = 1;</code>
   */
  private void clearDisplayMode() {
      bitField0_ = (bitField0_ & ~0x00000001);
    displayMode_ = 0;
  }

  public static final int ORDERSORT_FIELD_NUMBER = 2;
  private int orderSort_;
  /**
   * <code>OrderSortProto orderSort = 2;</code>
   * @return The enum numeric value on the wire for orderSort.
   */
  @java.lang.Override public int getOrderSortValue() {
    return orderSort_;
  }
  /**
   * <code>OrderSortProto orderSort = 2;</code>
   * @return The orderSort.
   */
  @java.lang.Override public it.solvatia.talritec.core.datastore.OrderSortProto getOrderSort() {
    it.solvatia.talritec.core.datastore.OrderSortProto result = it.solvatia.talritec.core.datastore.OrderSortProto.forNumber(orderSort_);
    return result == null ? it.solvatia.talritec.core.datastore.OrderSortProto.UNRECOGNIZED : result;
  }
  /**
   * <code>OrderSortProto orderSort = 2;</code>
   * @param value The enum numeric value on the wire for orderSort to set.
   */
  private void setOrderSortValue(int value) {
    orderSort_ = value;
  }
  /**
   * <code>OrderSortProto orderSort = 2;</code>
   * @param value The orderSort to set.
   */
  private void setOrderSort(it.solvatia.talritec.core.datastore.OrderSortProto value) {
    orderSort_ = value.getNumber();
  }
  /**
   * <code>OrderSortProto orderSort = 2;</code>
   */
  private void clearOrderSort() {
    orderSort_ = 0;
  }

  public static final int ISASCENDING_FIELD_NUMBER = 3;
  private boolean isAscending_;
  /**
   * <code>bool isAscending = 3;</code>
   * @return The isAscending.
   */
  @java.lang.Override
  public boolean getIsAscending() {
    return isAscending_;
  }
  /**
   * <code>bool isAscending = 3;</code>
   * @param value The isAscending to set.
   */
  private void setIsAscending(boolean value) {

    isAscending_ = value;
  }
  /**
   * <code>bool isAscending = 3;</code>
   */
  private void clearIsAscending() {

    isAscending_ = false;
  }

  public static final int GROUPBYTARGETMODE_FIELD_NUMBER = 4;
  private boolean groupByTargetMode_;
  /**
   * <code>bool groupByTargetMode = 4;</code>
   * @return The groupByTargetMode.
   */
  @java.lang.Override
  public boolean getGroupByTargetMode() {
    return groupByTargetMode_;
  }
  /**
   * <code>bool groupByTargetMode = 4;</code>
   * @param value The groupByTargetMode to set.
   */
  private void setGroupByTargetMode(boolean value) {

    groupByTargetMode_ = value;
  }
  /**
   * <code>bool groupByTargetMode = 4;</code>
   */
  private void clearGroupByTargetMode() {

    groupByTargetMode_ = false;
  }

  public static final int TARGETMODEGROUPORDER_FIELD_NUMBER = 5;
  private Internal.IntList targetModeGroupOrder_;
  private int targetModeGroupOrderMemoizedSerializedSize;
  private static final com.google.protobuf.Internal.ListAdapter.Converter<
      Integer, TargetModeProto> targetModeGroupOrder_converter_ =
      new com.google.protobuf.Internal.ListAdapter.Converter<
          Integer, TargetModeProto>() {
        @java.lang.Override
        public TargetModeProto convert(Integer from) {
          TargetModeProto result = TargetModeProto.forNumber(from);
          return result == null ? TargetModeProto.UNRECOGNIZED : result;
        }
      };
  /**
   * <code>repeated TargetModeProto targetModeGroupOrder = 5;</code>
   * @return A list containing the targetModeGroupOrder.
   */
  @java.lang.Override
  public java.util.List<TargetModeProto> getTargetModeGroupOrderList() {
    return new com.google.protobuf.Internal.ListAdapter<
        Integer, TargetModeProto>(targetModeGroupOrder_, targetModeGroupOrder_converter_);
  }
  /**
   * <code>repeated TargetModeProto targetModeGroupOrder = 5;</code>
   * @return The count of targetModeGroupOrder.
   */
  @java.lang.Override
  public int getTargetModeGroupOrderCount() {
    return targetModeGroupOrder_.size();
  }
  /**
   * <code>repeated TargetModeProto targetModeGroupOrder = 5;</code>
   * @param index The index of the element to return.
   * @return The targetModeGroupOrder at the given index.
   */
  @java.lang.Override
  public TargetModeProto getTargetModeGroupOrder(int index) {
    return targetModeGroupOrder_converter_.convert(targetModeGroupOrder_.getInt(index));
  }
  /**
   * <code>repeated TargetModeProto targetModeGroupOrder = 5;</code>
   * @return A list containing the enum numeric values on the wire for targetModeGroupOrder.
   */
  @java.lang.Override
  public java.util.List<Integer>
  getTargetModeGroupOrderValueList() {
    return targetModeGroupOrder_;
  }
  /**
   * <code>repeated TargetModeProto targetModeGroupOrder = 5;</code>
   * @param index The index of the value to return.
   * @return The enum numeric value on the wire of targetModeGroupOrder at the given index.
   */
  @java.lang.Override
  public int getTargetModeGroupOrderValue(int index) {
    return targetModeGroupOrder_.getInt(index);
  }
  private void ensureTargetModeGroupOrderIsMutable() {
    com.google.protobuf.Internal.IntList tmp = targetModeGroupOrder_;
    if (!tmp.isModifiable()) {
      targetModeGroupOrder_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  /**
   * <code>repeated TargetModeProto targetModeGroupOrder = 5;</code>
   * @param index The index to set the value at.
   * @param value The enum numeric value on the wire for targetModeGroupOrder to set.
   */
  private void setTargetModeGroupOrderValue(
      int index, int value) {
    ensureTargetModeGroupOrderIsMutable();
    targetModeGroupOrder_.setInt(index, value);
  }
  /**
   * <code>repeated TargetModeProto targetModeGroupOrder = 5;</code>
   * @param value The targetModeGroupOrder to set.
   */
  private void setTargetModeGroupOrder(
      int index, TargetModeProto value) {
    value.getClass();
    ensureTargetModeGroupOrderIsMutable();
    targetModeGroupOrder_.setInt(index, value.getNumber());
  }
  /**
   * <code>repeated TargetModeProto targetModeGroupOrder = 5;</code>
   * @param value The enum numeric value on the wire for targetModeGroupOrder to add.
   */
  private void addTargetModeGroupOrderValue(int value) {
    ensureTargetModeGroupOrderIsMutable();
    targetModeGroupOrder_.addInt(value);
  }
  /**
   * <code>repeated TargetModeProto targetModeGroupOrder = 5;</code>
   * @param value The targetModeGroupOrder to add.
   */
  private void addTargetModeGroupOrder(TargetModeProto value) {
    value.getClass();
    ensureTargetModeGroupOrderIsMutable();
    targetModeGroupOrder_.addInt(value.getNumber());
  }
  /**
   * <code>repeated TargetModeProto targetModeGroupOrder = 5;</code>
   * @param values The targetModeGroupOrder to add.
   */
  private void addAllTargetModeGroupOrder(
      Iterable<? extends TargetModeProto> values) {
    ensureTargetModeGroupOrderIsMutable();
    for (TargetModeProto value : values) {
      targetModeGroupOrder_.addInt(value.getNumber());
    }
  }
  /**
   * <code>repeated TargetModeProto targetModeGroupOrder = 5;</code>
   * @param values The enum numeric values on the wire for targetModeGroupOrder to add.
   */
  private void addAllTargetModeGroupOrderValue(
      Iterable<Integer> values) {
    ensureTargetModeGroupOrderIsMutable();
    for (int value : values) {
      targetModeGroupOrder_.addInt(value);
    }
  }
  /**
   * <code>repeated TargetModeProto targetModeGroupOrder = 5;</code>
   */
  private void clearTargetModeGroupOrder() {
    targetModeGroupOrder_ = emptyIntList();
  }

  public static DockUIFilterConfigProto parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DockUIFilterConfigProto parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DockUIFilterConfigProto parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DockUIFilterConfigProto parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DockUIFilterConfigProto parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DockUIFilterConfigProto parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DockUIFilterConfigProto parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static DockUIFilterConfigProto parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DockUIFilterConfigProto parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static DockUIFilterConfigProto parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DockUIFilterConfigProto parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static DockUIFilterConfigProto parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(DockUIFilterConfigProto prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code DockUIFilterConfigProto}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        DockUIFilterConfigProto, Builder> implements
      DockUIFilterConfigProtoOrBuilder {
    // Construct using it.solvatia.talritec.core.datastore.DockUIFilterConfigProto.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>optional DisplayModeProto displayMode = 1;</code>
     * @return Whether the displayMode field is set.
     */
    @java.lang.Override
    public boolean hasDisplayMode() {
      return instance.hasDisplayMode();
    }
    /**
     * <code>optional DisplayModeProto displayMode = 1;</code>
     * @return The enum numeric value on the wire for displayMode.
     */
    @java.lang.Override
    public int getDisplayModeValue() {
      return instance.getDisplayModeValue();
    }
    /**
     * <code>optional DisplayModeProto displayMode = 1;</code>
     * @param value The enum numeric value on the wire for displayMode to set.
     * @return This builder for chaining.
     */
    public Builder setDisplayModeValue(int value) {
      copyOnWrite();
      instance.setDisplayModeValue(value);
      return this;
    }
    /**
     * <code>optional DisplayModeProto displayMode = 1;</code>
     * @return The displayMode.
     */
    @java.lang.Override
    public it.solvatia.talritec.core.datastore.DisplayModeProto getDisplayMode() {
      return instance.getDisplayMode();
    }
    /**
     * <code>optional DisplayModeProto displayMode = 1;</code>
     * @param value The displayMode to set.
     * @return This builder for chaining.
     */
    public Builder setDisplayMode(it.solvatia.talritec.core.datastore.DisplayModeProto value) {
      copyOnWrite();
      instance.setDisplayMode(value);
      return this;
    }
    /**
     * <code>optional DisplayModeProto displayMode = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearDisplayMode() {
      copyOnWrite();
      instance.clearDisplayMode();
      return this;
    }

    /**
     * <code>OrderSortProto orderSort = 2;</code>
     * @return The enum numeric value on the wire for orderSort.
     */
    @java.lang.Override
    public int getOrderSortValue() {
      return instance.getOrderSortValue();
    }
    /**
     * <code>OrderSortProto orderSort = 2;</code>
     * @param value The enum numeric value on the wire for orderSort to set.
     * @return This builder for chaining.
     */
    public Builder setOrderSortValue(int value) {
      copyOnWrite();
      instance.setOrderSortValue(value);
      return this;
    }
    /**
     * <code>OrderSortProto orderSort = 2;</code>
     * @return The orderSort.
     */
    @java.lang.Override
    public it.solvatia.talritec.core.datastore.OrderSortProto getOrderSort() {
      return instance.getOrderSort();
    }
    /**
     * <code>OrderSortProto orderSort = 2;</code>
     * @param value The orderSort to set.
     * @return This builder for chaining.
     */
    public Builder setOrderSort(it.solvatia.talritec.core.datastore.OrderSortProto value) {
      copyOnWrite();
      instance.setOrderSort(value);
      return this;
    }
    /**
     * <code>OrderSortProto orderSort = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearOrderSort() {
      copyOnWrite();
      instance.clearOrderSort();
      return this;
    }

    /**
     * <code>bool isAscending = 3;</code>
     * @return The isAscending.
     */
    @java.lang.Override
    public boolean getIsAscending() {
      return instance.getIsAscending();
    }
    /**
     * <code>bool isAscending = 3;</code>
     * @param value The isAscending to set.
     * @return This builder for chaining.
     */
    public Builder setIsAscending(boolean value) {
      copyOnWrite();
      instance.setIsAscending(value);
      return this;
    }
    /**
     * <code>bool isAscending = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearIsAscending() {
      copyOnWrite();
      instance.clearIsAscending();
      return this;
    }

    /**
     * <code>bool groupByTargetMode = 4;</code>
     * @return The groupByTargetMode.
     */
    @java.lang.Override
    public boolean getGroupByTargetMode() {
      return instance.getGroupByTargetMode();
    }
    /**
     * <code>bool groupByTargetMode = 4;</code>
     * @param value The groupByTargetMode to set.
     * @return This builder for chaining.
     */
    public Builder setGroupByTargetMode(boolean value) {
      copyOnWrite();
      instance.setGroupByTargetMode(value);
      return this;
    }
    /**
     * <code>bool groupByTargetMode = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearGroupByTargetMode() {
      copyOnWrite();
      instance.clearGroupByTargetMode();
      return this;
    }

    /**
     * <code>repeated TargetModeProto targetModeGroupOrder = 5;</code>
     * @return A list containing the targetModeGroupOrder.
     */
    @java.lang.Override
    public java.util.List<TargetModeProto> getTargetModeGroupOrderList() {
      return instance.getTargetModeGroupOrderList();
    }
    /**
     * <code>repeated TargetModeProto targetModeGroupOrder = 5;</code>
     * @return The count of targetModeGroupOrder.
     */
    @java.lang.Override
    public int getTargetModeGroupOrderCount() {
      return instance.getTargetModeGroupOrderCount();
    }
    /**
     * <code>repeated TargetModeProto targetModeGroupOrder = 5;</code>
     * @param index The index of the element to return.
     * @return The targetModeGroupOrder at the given index.
     */
    @java.lang.Override
    public TargetModeProto getTargetModeGroupOrder(int index) {
      return instance.getTargetModeGroupOrder(index);
    }
    /**
     * <code>repeated TargetModeProto targetModeGroupOrder = 5;</code>
     * @param index The index to set the value at.
     * @param value The targetModeGroupOrder to set.
     * @return This builder for chaining.
     */
    public Builder setTargetModeGroupOrder(
        int index, TargetModeProto value) {
      copyOnWrite();
      instance.setTargetModeGroupOrder(index, value);
      return this;
    }
    /**
     * <code>repeated TargetModeProto targetModeGroupOrder = 5;</code>
     * @param value The targetModeGroupOrder to add.
     * @return This builder for chaining.
     */
    public Builder addTargetModeGroupOrder(TargetModeProto value) {
      copyOnWrite();
      instance.addTargetModeGroupOrder(value);
      return this;
    }
    /**
     * <code>repeated TargetModeProto targetModeGroupOrder = 5;</code>
     * @param values The targetModeGroupOrder to add.
     * @return This builder for chaining.
     */
    public Builder addAllTargetModeGroupOrder(
        Iterable<? extends TargetModeProto> values) {
      copyOnWrite();
      instance.addAllTargetModeGroupOrder(values);
      return this;
    }
    /**
     * <code>repeated TargetModeProto targetModeGroupOrder = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearTargetModeGroupOrder() {
      copyOnWrite();
      instance.clearTargetModeGroupOrder();
      return this;
    }

    /**
     * <code>repeated TargetModeProto targetModeGroupOrder = 5;</code>
     * @return A list containing the enum numeric values on the wire for targetModeGroupOrder.
     */
    @java.lang.Override
    public java.util.List<Integer>
    getTargetModeGroupOrderValueList() {
      return java.util.Collections.unmodifiableList(
          instance.getTargetModeGroupOrderValueList());
    }
    /**
     * <code>repeated TargetModeProto targetModeGroupOrder = 5;</code>
     * @param index The index of the value to return.
     * @return The enum numeric value on the wire of targetModeGroupOrder at the given index.
     */
    @java.lang.Override
    public int getTargetModeGroupOrderValue(int index) {
      return instance.getTargetModeGroupOrderValue(index);
    }
    /**
     * <code>repeated TargetModeProto targetModeGroupOrder = 5;</code>
     * @param index The index to set the value at.
     * @param value The enum numeric value on the wire of targetModeGroupOrder to set.
     * @return This builder for chaining.
     */
    public Builder setTargetModeGroupOrderValue(
        int index, int value) {
      copyOnWrite();
      instance.setTargetModeGroupOrderValue(index, value);
      return this;
    }
    /**
     * <code>repeated TargetModeProto targetModeGroupOrder = 5;</code>
     * @param value The enum numeric value on the wire for targetModeGroupOrder to add.
     * @return This builder for chaining.
     */
    public Builder addTargetModeGroupOrderValue(int value) {
      copyOnWrite();
      instance.addTargetModeGroupOrderValue(value);
      return this;
    }
    /**
     * <code>repeated TargetModeProto targetModeGroupOrder = 5;</code>
     * @param values The enum numeric values on the wire for targetModeGroupOrder to add.
     * @return This builder for chaining.
     */
    public Builder addAllTargetModeGroupOrderValue(
        Iterable<Integer> values) {
      copyOnWrite();
      instance.addAllTargetModeGroupOrderValue(values);
      return this;
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new DockUIFilterConfigProto();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "displayMode_",
            "orderSort_",
            "isAscending_",
            "groupByTargetMode_",
            "targetModeGroupOrder_",
          };
          String info =
              "\u0000\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u100c\u0000" +
              "\u0002\f\u0003\u0007\u0004\u0007\u0005,";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<DockUIFilterConfigProto> parser = PARSER;
        if (parser == null) {
          synchronized (DockUIFilterConfigProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<DockUIFilterConfigProto>(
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


  private static final DockUIFilterConfigProto DEFAULT_INSTANCE;
  static {
    DockUIFilterConfigProto defaultInstance = new DockUIFilterConfigProto();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      DockUIFilterConfigProto.class, defaultInstance);
  }

  public static DockUIFilterConfigProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<DockUIFilterConfigProto> PARSER;

  public static com.google.protobuf.Parser<DockUIFilterConfigProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
