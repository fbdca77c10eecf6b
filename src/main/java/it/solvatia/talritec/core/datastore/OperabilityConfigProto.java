package it.solvatia.talritec.core.datastore;

/**
 *
 * Protobuf type {@code OperabilityConfigProto}
 */
public final class OperabilityConfigProto extends
    com.google.protobuf.GeneratedMessageLite<
        OperabilityConfigProto, OperabilityConfigProto.Builder> implements
    OperabilityConfigProtoOrBuilder {
  private OperabilityConfigProto() {
  }
  public static final int INCLUDEPRODUCTIONORDERSINTOTALS_FIELD_NUMBER = 1;
  private boolean includeProductionOrdersInTotals_;
  /**
   * <code>bool includeProductionOrdersInTotals = 1;</code>
   * @return The includeProductionOrdersInTotals.
   */
  @java.lang.Override
  public boolean getIncludeProductionOrdersInTotals() {
    return includeProductionOrdersInTotals_;
  }
  /**
   * <code>bool includeProductionOrdersInTotals = 1;</code>
   * @param value The includeProductionOrdersInTotals to set.
   */
  private void setIncludeProductionOrdersInTotals(boolean value) {

    includeProductionOrdersInTotals_ = value;
  }
  /**
   * <code>bool includeProductionOrdersInTotals = 1;</code>
   */
  private void clearIncludeProductionOrdersInTotals() {

    includeProductionOrdersInTotals_ = false;
  }

  public static final int DISABLESEQUENCE_FIELD_NUMBER = 2;
  private boolean disableSequence_;
  /**
   * <code>bool disableSequence = 2;</code>
   * @return The disableSequence.
   */
  @java.lang.Override
  public boolean getDisableSequence() {
    return disableSequence_;
  }
  /**
   * <code>bool disableSequence = 2;</code>
   * @param value The disableSequence to set.
   */
  private void setDisableSequence(boolean value) {

    disableSequence_ = value;
  }
  /**
   * <code>bool disableSequence = 2;</code>
   */
  private void clearDisableSequence() {

    disableSequence_ = false;
  }

  public static final int MODE_FIELD_NUMBER = 3;
  private int mode_;
  /**
   * <code>FunctionalityModeProto mode = 3;</code>
   * @return The enum numeric value on the wire for mode.
   */
  @java.lang.Override
  public int getModeValue() {
    return mode_;
  }
  /**
   * <code>FunctionalityModeProto mode = 3;</code>
   * @return The mode.
   */
  @java.lang.Override
  public it.solvatia.talritec.core.datastore.FunctionalityModeProto getMode() {
    it.solvatia.talritec.core.datastore.FunctionalityModeProto result = it.solvatia.talritec.core.datastore.FunctionalityModeProto.forNumber(mode_);
    return result == null ? it.solvatia.talritec.core.datastore.FunctionalityModeProto.UNRECOGNIZED : result;
  }
  /**
   * <code>FunctionalityModeProto mode = 3;</code>
   * @param value The enum numeric value on the wire for mode to set.
   */
  private void setModeValue(int value) {
      mode_ = value;
  }
  /**
   * <code>FunctionalityModeProto mode = 3;</code>
   * @param value The mode to set.
   */
  private void setMode(it.solvatia.talritec.core.datastore.FunctionalityModeProto value) {
    mode_ = value.getNumber();

  }
  /**
   * <code>FunctionalityModeProto mode = 3;</code>
   */
  private void clearMode() {
    mode_ = 0;
  }

  public static final int LOCKORDERCHANGES_FIELD_NUMBER = 4;
  private boolean lockOrderChanges_;
  /**
   * <code>bool lockOrderChanges = 4;</code>
   * @return The lockOrderChanges.
   */
  @java.lang.Override
  public boolean getLockOrderChanges() {
    return lockOrderChanges_;
  }
  /**
   * <code>bool lockOrderChanges = 4;</code>
   * @param value The lockOrderChanges to set.
   */
  private void setLockOrderChanges(boolean value) {

    lockOrderChanges_ = value;
  }
  /**
   * <code>bool lockOrderChanges = 4;</code>
   */
  private void clearLockOrderChanges() {

    lockOrderChanges_ = false;
  }

  public static final int LOCKMESSAGES_FIELD_NUMBER = 5;
  private boolean lockMessages_;
  /**
   * <code>bool lockMessages = 5;</code>
   * @return The lockMessages.
   */
  @java.lang.Override
  public boolean getLockMessages() {
    return lockMessages_;
  }
  /**
   * <code>bool lockMessages = 5;</code>
   * @param value The lockMessages to set.
   */
  private void setLockMessages(boolean value) {

    lockMessages_ = value;
  }
  /**
   * <code>bool lockMessages = 5;</code>
   */
  private void clearLockMessages() {

    lockMessages_ = false;
  }

  public static final int AUTOCOMPLETEORDERS_FIELD_NUMBER = 6;
  private boolean autoCompleteOrders_;
  /**
   * <code>bool autoCompleteOrders = 6;</code>
   * @return The autoCompleteOrders.
   */
  @java.lang.Override
  public boolean getAutoCompleteOrders() {
    return autoCompleteOrders_;
  }
  /**
   * <code>bool autoCompleteOrders = 6;</code>
   * @param value The autoCompleteOrders to set.
   */
  private void setAutoCompleteOrders(boolean value) {

    autoCompleteOrders_ = value;
  }
  /**
   * <code>bool autoCompleteOrders = 6;</code>
   */
  private void clearAutoCompleteOrders() {

    autoCompleteOrders_ = false;
  }

  public static final int ORDERINACTIVITYTIMEOUTMINUTES_FIELD_NUMBER = 7;
  private int orderInactivityTimeoutMinutes_;
  /**
   * <code>int32 orderInactivityTimeoutMinutes = 7;</code>
   * @return The orderInactivityTimeoutMinutes.
   */
  @java.lang.Override
  public int getOrderInactivityTimeoutMinutes() {
    return orderInactivityTimeoutMinutes_;
  }
  /**
   * <code>int32 orderInactivityTimeoutMinutes = 7;</code>
   * @param value The orderInactivityTimeoutMinutes to set.
   */
  private void setOrderInactivityTimeoutMinutes(int value) {

    orderInactivityTimeoutMinutes_ = value;
  }
  /**
   * <code>int32 orderInactivityTimeoutMinutes = 7;</code>
   */
  private void clearOrderInactivityTimeoutMinutes() {

    orderInactivityTimeoutMinutes_ = 0;
  }

  public static final int AUTODELETEOLDDATA_FIELD_NUMBER = 8;
  private boolean autoDeleteOldData_;
  /**
   * <code>bool autoDeleteOldData = 8;</code>
   * @return The autoDeleteOldData.
   */
  @java.lang.Override
  public boolean getAutoDeleteOldData() {
    return autoDeleteOldData_;
  }
  /**
   * <code>bool autoDeleteOldData = 8;</code>
   * @param value The autoDeleteOldData to set.
   */
  private void setAutoDeleteOldData(boolean value) {

    autoDeleteOldData_ = value;
  }
  /**
   * <code>bool autoDeleteOldData = 8;</code>
   */
  private void clearAutoDeleteOldData() {

    autoDeleteOldData_ = false;
  }

  public static final int DELETESAVEDDATA_FIELD_NUMBER = 9;
  private boolean deleteSavedData_;
  /**
   * <code>bool deleteSavedData = 9;</code>
   * @return The deleteSavedData.
   */
  @java.lang.Override
  public boolean getDeleteSavedData() {
    return deleteSavedData_;
  }
  /**
   * <code>bool deleteSavedData = 9;</code>
   * @param value The deleteSavedData to set.
   */
  private void setDeleteSavedData(boolean value) {

    deleteSavedData_ = value;
  }
  /**
   * <code>bool deleteSavedData = 9;</code>
   */
  private void clearDeleteSavedData() {

    deleteSavedData_ = false;
  }

  public static final int HASSEQUENCECOMPACT_FIELD_NUMBER = 10;
  private boolean hasSequenceCompact_;
  /**
   * <code>bool hasSequenceCompact = 10;</code>
   * @return The hasSequenceCompact.
   */
  @java.lang.Override
  public boolean getHasSequenceCompact() {
    return hasSequenceCompact_;
  }
  /**
   * <code>bool hasSequenceCompact = 10;</code>
   * @param value The hasSequenceCompact to set.
   */
  private void setHasSequenceCompact(boolean value) {

    hasSequenceCompact_ = value;
  }
  /**
   * <code>bool hasSequenceCompact = 10;</code>
   */
  private void clearHasSequenceCompact() {

    hasSequenceCompact_ = false;
  }

  public static it.solvatia.talritec.core.datastore.OperabilityConfigProto parseFrom(
          java.nio.ByteBuffer data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static it.solvatia.talritec.core.datastore.OperabilityConfigProto parseFrom(
          java.nio.ByteBuffer data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static it.solvatia.talritec.core.datastore.OperabilityConfigProto parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static it.solvatia.talritec.core.datastore.OperabilityConfigProto parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static it.solvatia.talritec.core.datastore.OperabilityConfigProto parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static it.solvatia.talritec.core.datastore.OperabilityConfigProto parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static it.solvatia.talritec.core.datastore.OperabilityConfigProto parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static it.solvatia.talritec.core.datastore.OperabilityConfigProto parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static it.solvatia.talritec.core.datastore.OperabilityConfigProto parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static it.solvatia.talritec.core.datastore.OperabilityConfigProto parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static it.solvatia.talritec.core.datastore.OperabilityConfigProto parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static it.solvatia.talritec.core.datastore.OperabilityConfigProto parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(it.solvatia.talritec.core.datastore.OperabilityConfigProto prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   *
   * Protobuf type {@code OperabilityConfigProto}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        it.solvatia.talritec.core.datastore.OperabilityConfigProto, Builder> implements
      it.solvatia.talritec.core.datastore.OperabilityConfigProtoOrBuilder {
    // Construct using it.solvatia.talritec.core.datastore.OperabilityConfigProto.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>bool includeProductionOrdersInTotals = 1;</code>
     * @return The includeProductionOrdersInTotals.
     */
    @java.lang.Override
    public boolean getIncludeProductionOrdersInTotals() {
      return instance.getIncludeProductionOrdersInTotals();
    }
    /**
     * <code>bool includeProductionOrdersInTotals = 1;</code>
     * @param value The includeProductionOrdersInTotals to set.
     * @return This builder for chaining.
     */
    public Builder setIncludeProductionOrdersInTotals(boolean value) {
      copyOnWrite();
      instance.setIncludeProductionOrdersInTotals(value);
      return this;
    }
    /**
     * <code>bool includeProductionOrdersInTotals = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearIncludeProductionOrdersInTotals() {
      copyOnWrite();
      instance.clearIncludeProductionOrdersInTotals();
      return this;
    }

    /**
     * <code>bool disableSequence = 2;</code>
     * @return The disableSequence.
     */
    @java.lang.Override
    public boolean getDisableSequence() {
      return instance.getDisableSequence();
    }
    /**
     * <code>bool disableSequence = 2;</code>
     * @param value The disableSequence to set.
     * @return This builder for chaining.
     */
    public Builder setDisableSequence(boolean value) {
      copyOnWrite();
      instance.setDisableSequence(value);
      return this;
    }
    /**
     * <code>bool disableSequence = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearDisableSequence() {
      copyOnWrite();
      instance.clearDisableSequence();
      return this;
    }

    /**
     * <code>FunctionalityModeProto mode = 3;</code>
     * @return The enum numeric value on the wire for mode.
     */
    @java.lang.Override
    public int getModeValue() {
      return instance.getModeValue();
    }
    /**
     * <code>FunctionalityModeProto mode = 3;</code>
     * @param value The enum numeric value on the wire for mode to set.
     * @return This builder for chaining.
     */
    public Builder setModeValue(int value) {
      copyOnWrite();
      instance.setModeValue(value);
      return this;
    }
    /**
     * <code>FunctionalityModeProto mode = 3;</code>
     * @return The mode.
     */
    @java.lang.Override
    public it.solvatia.talritec.core.datastore.FunctionalityModeProto getMode() {
      return instance.getMode();
    }
    /**
     * <code>FunctionalityModeProto mode = 3;</code>
     * @param value The mode to set.
     * @return This builder for chaining.
     */
    public Builder setMode(it.solvatia.talritec.core.datastore.FunctionalityModeProto value) {
      copyOnWrite();
      instance.setMode(value);
      return this;
    }
    /**
     * <code>FunctionalityModeProto mode = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearMode() {
      copyOnWrite();
      instance.clearMode();
      return this;
    }

    /**
     * <code>bool lockOrderChanges = 4;</code>
     * @return The lockOrderChanges.
     */
    @java.lang.Override
    public boolean getLockOrderChanges() {
      return instance.getLockOrderChanges();
    }
    /**
     * <code>bool lockOrderChanges = 4;</code>
     * @param value The lockOrderChanges to set.
     * @return This builder for chaining.
     */
    public Builder setLockOrderChanges(boolean value) {
      copyOnWrite();
      instance.setLockOrderChanges(value);
      return this;
    }
    /**
     * <code>bool lockOrderChanges = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearLockOrderChanges() {
      copyOnWrite();
      instance.clearLockOrderChanges();
      return this;
    }

    /**
     * <code>bool lockMessages = 5;</code>
     * @return The lockMessages.
     */
    @java.lang.Override
    public boolean getLockMessages() {
      return instance.getLockMessages();
    }
    /**
     * <code>bool lockMessages = 5;</code>
     * @param value The lockMessages to set.
     * @return This builder for chaining.
     */
    public Builder setLockMessages(boolean value) {
      copyOnWrite();
      instance.setLockMessages(value);
      return this;
    }
    /**
     * <code>bool lockMessages = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearLockMessages() {
      copyOnWrite();
      instance.clearLockMessages();
      return this;
    }

    /**
     * <code>bool autoCompleteOrders = 6;</code>
     * @return The autoCompleteOrders.
     */
    @java.lang.Override
    public boolean getAutoCompleteOrders() {
      return instance.getAutoCompleteOrders();
    }
    /**
     * <code>bool autoCompleteOrders = 6;</code>
     * @param value The autoCompleteOrders to set.
     * @return This builder for chaining.
     */
    public Builder setAutoCompleteOrders(boolean value) {
      copyOnWrite();
      instance.setAutoCompleteOrders(value);
      return this;
    }
    /**
     * <code>bool autoCompleteOrders = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearAutoCompleteOrders() {
      copyOnWrite();
      instance.clearAutoCompleteOrders();
      return this;
    }

    /**
     * <code>int32 orderInactivityTimeoutMinutes = 7;</code>
     * @return The orderInactivityTimeoutMinutes.
     */
    @java.lang.Override
    public int getOrderInactivityTimeoutMinutes() {
      return instance.getOrderInactivityTimeoutMinutes();
    }
    /**
     * <code>int32 orderInactivityTimeoutMinutes = 7;</code>
     * @param value The orderInactivityTimeoutMinutes to set.
     * @return This builder for chaining.
     */
    public Builder setOrderInactivityTimeoutMinutes(int value) {
      copyOnWrite();
      instance.setOrderInactivityTimeoutMinutes(value);
      return this;
    }
    /**
     * <code>int32 orderInactivityTimeoutMinutes = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearOrderInactivityTimeoutMinutes() {
      copyOnWrite();
      instance.clearOrderInactivityTimeoutMinutes();
      return this;
    }

    /**
     * <code>bool autoDeleteOldData = 8;</code>
     * @return The autoDeleteOldData.
     */
    @java.lang.Override
    public boolean getAutoDeleteOldData() {
      return instance.getAutoDeleteOldData();
    }
    /**
     * <code>bool autoDeleteOldData = 8;</code>
     * @param value The autoDeleteOldData to set.
     * @return This builder for chaining.
     */
    public Builder setAutoDeleteOldData(boolean value) {
      copyOnWrite();
      instance.setAutoDeleteOldData(value);
      return this;
    }
    /**
     * <code>bool autoDeleteOldData = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearAutoDeleteOldData() {
      copyOnWrite();
      instance.clearAutoDeleteOldData();
      return this;
    }

    /**
     * <code>bool deleteSavedData = 9;</code>
     * @return The deleteSavedData.
     */
    @java.lang.Override
    public boolean getDeleteSavedData() {
      return instance.getDeleteSavedData();
    }
    /**
     * <code>bool deleteSavedData = 9;</code>
     * @param value The deleteSavedData to set.
     * @return This builder for chaining.
     */
    public Builder setDeleteSavedData(boolean value) {
      copyOnWrite();
      instance.setDeleteSavedData(value);
      return this;
    }
    /**
     * <code>bool deleteSavedData = 9;</code>
     * @return This builder for chaining.
     */
    public Builder clearDeleteSavedData() {
      copyOnWrite();
      instance.clearDeleteSavedData();
      return this;
    }

    /**
     * <code>bool hasSequenceCompact = 10;</code>
     * @return The hasSequenceCompact.
     */
    @java.lang.Override
    public boolean getHasSequenceCompact() {
      return instance.getHasSequenceCompact();
    }
    /**
     * <code>bool hasSequenceCompact = 10;</code>
     * @param value The hasSequenceCompact to set.
     * @return This builder for chaining.
     */
    public Builder setHasSequenceCompact(boolean value) {
      copyOnWrite();
      instance.setHasSequenceCompact(value);
      return this;
    }
    /**
     * <code>bool hasSequenceCompact = 10;</code>
     * @return This builder for chaining.
     */
    public Builder clearHasSequenceCompact() {
      copyOnWrite();
      instance.clearHasSequenceCompact();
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
        return new it.solvatia.talritec.core.datastore.OperabilityConfigProto();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "includeProductionOrdersInTotals_",
            "disableSequence_",
            "mode_",
            "lockOrderChanges_",
            "lockMessages_",
            "autoCompleteOrders_",
            "orderInactivityTimeoutMinutes_",
            "autoDeleteOldData_",
            "deleteSavedData_",
            "hasSequenceCompact_",
          };
          String info =
              "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0000\u0000\u0001\u0007\u0002\u0007\u0003\f" +
                      "\u0004\u0007\u0005\u0007\u0006\u0007\u0007\u0004\b\u0007\t\u0007\n\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<it.solvatia.talritec.core.datastore.OperabilityConfigProto> parser = PARSER;
        if (parser == null) {
          synchronized (it.solvatia.talritec.core.datastore.OperabilityConfigProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<it.solvatia.talritec.core.datastore.OperabilityConfigProto>(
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


  private static final it.solvatia.talritec.core.datastore.OperabilityConfigProto DEFAULT_INSTANCE;
  static {
    OperabilityConfigProto defaultInstance = new OperabilityConfigProto();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      OperabilityConfigProto.class, defaultInstance);
  }

  public static it.solvatia.talritec.core.datastore.OperabilityConfigProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<it.solvatia.talritec.core.datastore.OperabilityConfigProto> PARSER;

  public static com.google.protobuf.Parser<it.solvatia.talritec.core.datastore.OperabilityConfigProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
