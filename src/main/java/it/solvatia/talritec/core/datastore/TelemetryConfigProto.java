package it.solvatia.talritec.core.datastore;

/**
 * <p>Protobuf general type representing an immutable message.</p>
 */
public final class TelemetryConfigProto extends
    com.google.protobuf.GeneratedMessageLite<
        TelemetryConfigProto, TelemetryConfigProto.Builder> implements
    TelemetryConfigProtoOrBuilder {
  private TelemetryConfigProto() {
    environmentName_ = "";
  }
  private int bitField0_;
  public static final int ENABLED_FIELD_NUMBER = 1;
  private boolean enabled_;
  /**
   * <pre>
   * Whether telemetry is enabled locally
   * </pre>
   *
   * <code>bool enabled = 1;</code>
   * @return The enabled.
   */
  @java.lang.Override
  public boolean getEnabled() {
    return enabled_;
  }
  /**
   * <pre>
   * Whether telemetry is enabled locally
   * </pre>
   *
   * <code>bool enabled = 1;</code>
   * @param value The enabled to set.
   */
  private void setEnabled(boolean value) {
    
    enabled_ = value;
  }
  /**
   * <pre>
   * Whether telemetry is enabled locally
   * </pre>
   *
   * <code>bool enabled = 1;</code>
   */
  private void clearEnabled() {
    
    enabled_ = false;
  }

  public static final int ENVIRONMENT_NAME_FIELD_NUMBER = 2;
  private java.lang.String environmentName_;
  /**
   * <pre>
   * Environment name
   * </pre>
   *
   * <code>string environment_name = 2;</code>
   * @return The environmentName.
   */
  @java.lang.Override
  public java.lang.String getEnvironmentName() {
    return environmentName_;
  }
  /**
   * <pre>
   * Environment name
   * </pre>
   *
   * <code>string environment_name = 2;</code>
   * @return The bytes for environmentName.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getEnvironmentNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(environmentName_);
  }
  /**
   * <pre>
   * Environment name
   * </pre>
   *
   * <code>string environment_name = 2;</code>
   * @param value The environmentName to set.
   */
  private void setEnvironmentName(
      java.lang.String value) {
    value.getClass();
  
    environmentName_ = value;
  }
  /**
   * <pre>
   * Environment name
   * </pre>
   *
   * <code>string environment_name = 2;</code>
   */
  private void clearEnvironmentName() {
    
    environmentName_ = getDefaultInstance().getEnvironmentName();
  }
  /**
   * <pre>
   * Environment name
   * </pre>
   *
   * <code>string environment_name = 2;</code>
   * @param value The bytes for environmentName to set.
   */
  private void setEnvironmentNameBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    environmentName_ = value.toStringUtf8();
    
  }

  public static final int RIGOR_FIELD_NUMBER = 3;
  private int rigor_;
  /**
   * <code>TelemetryRigorProto rigor = 3;</code>
   * @return The enum numeric value on the wire for rigor.
   */
  @java.lang.Override
  public int getRigorValue() {
    return rigor_;
  }
  /**
   * <code>TelemetryRigorProto rigor = 3;</code>
   * @return The rigor.
   */
  @java.lang.Override
  public it.solvatia.talritec.core.datastore.TelemetryRigorProto getRigor() {
    it.solvatia.talritec.core.datastore.TelemetryRigorProto result = it.solvatia.talritec.core.datastore.TelemetryRigorProto.forNumber(rigor_);
    return result == null ? it.solvatia.talritec.core.datastore.TelemetryRigorProto.UNRECOGNIZED : result;
  }
  /**
   * <code>TelemetryRigorProto rigor = 3;</code>
   * @param value The enum numeric value on the wire for rigor to set.
   */
  private void setRigorValue(int value) {
      rigor_ = value;
  }
  /**
   * <code>TelemetryRigorProto rigor = 3;</code>
   * @param value The rigor to set.
   */
  private void setRigor(it.solvatia.talritec.core.datastore.TelemetryRigorProto value) {
    rigor_ = value.getNumber();
    
  }
  /**
   * <code>TelemetryRigorProto rigor = 3;</code>
   */
  private void clearRigor() {
    
    rigor_ = 0;
  }

  public static final int STARTUP_LOGGING_ENABLED_FIELD_NUMBER = 4;
  private boolean startupLoggingEnabled_;
  /**
   * <code>optional bool startup_logging_enabled = 4;</code>
   * @return Whether the startupLoggingEnabled field is set.
   */
  @java.lang.Override
  public boolean hasStartupLoggingEnabled() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>optional bool startup_logging_enabled = 4;</code>
   * @return The startupLoggingEnabled.
   */
  @java.lang.Override
  public boolean getStartupLoggingEnabled() {
    return startupLoggingEnabled_;
  }
  /**
   * <code>optional bool startup_logging_enabled = 4;</code>
   * @param value The startupLoggingEnabled to set.
   */
  private void setStartupLoggingEnabled(boolean value) {
    bitField0_ |= 0x00000001;
    startupLoggingEnabled_ = value;
  }
  /**
   * <code>optional bool startup_logging_enabled = 4;</code>
   */
  private void clearStartupLoggingEnabled() {
    bitField0_ = (bitField0_ & ~0x00000001);
    startupLoggingEnabled_ = false;
  }

  public static final int BUSINESS_LOGS_ENABLED_FIELD_NUMBER = 5;
  private boolean businessLogsEnabled_;
  /**
   * <code>optional bool business_logs_enabled = 5;</code>
   * @return Whether the businessLogsEnabled field is set.
   */
  @java.lang.Override
  public boolean hasBusinessLogsEnabled() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <code>optional bool business_logs_enabled = 5;</code>
   * @return The businessLogsEnabled.
   */
  @java.lang.Override
  public boolean getBusinessLogsEnabled() {
    return businessLogsEnabled_;
  }
  /**
   * <code>optional bool business_logs_enabled = 5;</code>
   * @param value The businessLogsEnabled to set.
   */
  private void setBusinessLogsEnabled(boolean value) {
    bitField0_ |= 0x00000002;
    businessLogsEnabled_ = value;
  }
  /**
   * <code>optional bool business_logs_enabled = 5;</code>
   */
  private void clearBusinessLogsEnabled() {
    bitField0_ = (bitField0_ & ~0x00000002);
    businessLogsEnabled_ = false;
  }

  public static final int NETWORK_LOGS_ENABLED_FIELD_NUMBER = 6;
  private boolean networkLogsEnabled_;
  /**
   * <code>optional bool network_logs_enabled = 6;</code>
   * @return Whether the networkLogsEnabled field is set.
   */
  @java.lang.Override
  public boolean hasNetworkLogsEnabled() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  /**
   * <code>optional bool network_logs_enabled = 6;</code>
   * @return The networkLogsEnabled.
   */
  @java.lang.Override
  public boolean getNetworkLogsEnabled() {
    return networkLogsEnabled_;
  }
  /**
   * <code>optional bool network_logs_enabled = 6;</code>
   * @param value The networkLogsEnabled to set.
   */
  private void setNetworkLogsEnabled(boolean value) {
    bitField0_ |= 0x00000004;
    networkLogsEnabled_ = value;
  }
  /**
   * <code>optional bool network_logs_enabled = 6;</code>
   */
  private void clearNetworkLogsEnabled() {
    bitField0_ = (bitField0_ & ~0x00000004);
    networkLogsEnabled_ = false;
  }

  public static final int SYSTEM_LOGS_ENABLED_FIELD_NUMBER = 7;
  private boolean systemLogsEnabled_;
  /**
   * <code>optional bool system_logs_enabled = 7;</code>
   * @return Whether the systemLogsEnabled field is set.
   */
  @java.lang.Override
  public boolean hasSystemLogsEnabled() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  /**
   * <code>optional bool system_logs_enabled = 7;</code>
   * @return The systemLogsEnabled.
   */
  @java.lang.Override
  public boolean getSystemLogsEnabled() {
    return systemLogsEnabled_;
  }
  /**
   * <code>optional bool system_logs_enabled = 7;</code>
   * @param value The systemLogsEnabled to set.
   */
  private void setSystemLogsEnabled(boolean value) {
    bitField0_ |= 0x00000008;
    systemLogsEnabled_ = value;
  }
  /**
   * <code>optional bool system_logs_enabled = 7;</code>
   */
  private void clearSystemLogsEnabled() {
    bitField0_ = (bitField0_ & ~0x00000008);
    systemLogsEnabled_ = false;
  }

  public static it.solvatia.talritec.core.datastore.TelemetryConfigProto parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static it.solvatia.talritec.core.datastore.TelemetryConfigProto parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static it.solvatia.talritec.core.datastore.TelemetryConfigProto parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static it.solvatia.talritec.core.datastore.TelemetryConfigProto parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static it.solvatia.talritec.core.datastore.TelemetryConfigProto parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static it.solvatia.talritec.core.datastore.TelemetryConfigProto parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static it.solvatia.talritec.core.datastore.TelemetryConfigProto parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static it.solvatia.talritec.core.datastore.TelemetryConfigProto parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static it.solvatia.talritec.core.datastore.TelemetryConfigProto parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static it.solvatia.talritec.core.datastore.TelemetryConfigProto parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static it.solvatia.talritec.core.datastore.TelemetryConfigProto parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static it.solvatia.talritec.core.datastore.TelemetryConfigProto parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(it.solvatia.talritec.core.datastore.TelemetryConfigProto prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        it.solvatia.talritec.core.datastore.TelemetryConfigProto, Builder> implements
      it.solvatia.talritec.core.datastore.TelemetryConfigProtoOrBuilder {
    // Construct using TelemetryConfigProto.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * Whether telemetry is enabled locally
     * </pre>
     *
     * <code>bool enabled = 1;</code>
     * @return The enabled.
     */
    @java.lang.Override
    public boolean getEnabled() {
      return instance.getEnabled();
    }
    /**
     * <pre>
     * Whether telemetry is enabled locally
     * </pre>
     *
     * <code>bool enabled = 1;</code>
     * @param value The enabled to set.
     * @return This builder for chaining.
     */
    public Builder setEnabled(boolean value) {
      copyOnWrite();
      instance.setEnabled(value);
      return this;
    }
    /**
     * <pre>
     * Whether telemetry is enabled locally
     * </pre>
     *
     * <code>bool enabled = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearEnabled() {
      copyOnWrite();
      instance.clearEnabled();
      return this;
    }

    /**
     * <pre>
     * Environment name
     * </pre>
     *
     * <code>string environment_name = 2;</code>
     * @return The environmentName.
     */
    @java.lang.Override
    public java.lang.String getEnvironmentName() {
      return instance.getEnvironmentName();
    }
    /**
     * <pre>
     * Environment name
     * </pre>
     *
     * <code>string environment_name = 2;</code>
     * @return The bytes for environmentName.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getEnvironmentNameBytes() {
      return instance.getEnvironmentNameBytes();
    }
    /**
     * <pre>
     * Environment name
     * </pre>
     *
     * <code>string environment_name = 2;</code>
     * @param value The environmentName to set.
     * @return This builder for chaining.
     */
    public Builder setEnvironmentName(
        java.lang.String value) {
      copyOnWrite();
      instance.setEnvironmentName(value);
      return this;
    }
    /**
     * <pre>
     * Environment name
     * </pre>
     *
     * <code>string environment_name = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearEnvironmentName() {
      copyOnWrite();
      instance.clearEnvironmentName();
      return this;
    }
    /**
     * <pre>
     * Environment name
     * </pre>
     *
     * <code>string environment_name = 2;</code>
     * @param value The bytes for environmentName to set.
     * @return This builder for chaining.
     */
    public Builder setEnvironmentNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setEnvironmentNameBytes(value);
      return this;
    }

    /**
     * <code>TelemetryRigorProto rigor = 3;</code>
     * @return The enum numeric value on the wire for rigor.
     */
    @java.lang.Override
    public int getRigorValue() {
      return instance.getRigorValue();
    }
    /**
     * <code>TelemetryRigorProto rigor = 3;</code>
     * @param value The enum numeric value on the wire for rigor to set.
     * @return This builder for chaining.
     */
    public Builder setRigorValue(int value) {
      copyOnWrite();
      instance.setRigorValue(value);
      return this;
    }
    /**
     * <code>TelemetryRigorProto rigor = 3;</code>
     * @return The rigor.
     */
    @java.lang.Override
    public it.solvatia.talritec.core.datastore.TelemetryRigorProto getRigor() {
      return instance.getRigor();
    }
    /**
     * <code>TelemetryRigorProto rigor = 3;</code>
     * @param value The rigor to set.
     * @return This builder for chaining.
     */
    public Builder setRigor(it.solvatia.talritec.core.datastore.TelemetryRigorProto value) {
      copyOnWrite();
      instance.setRigor(value);
      return this;
    }
    /**
     * <code>TelemetryRigorProto rigor = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearRigor() {
      copyOnWrite();
      instance.clearRigor();
      return this;
    }

    /**
     * <code>optional bool startup_logging_enabled = 4;</code>
     * @return Whether the startupLoggingEnabled field is set.
     */
    @java.lang.Override
    public boolean hasStartupLoggingEnabled() {
      return instance.hasStartupLoggingEnabled();
    }
    /**
     * <code>optional bool startup_logging_enabled = 4;</code>
     * @return The startupLoggingEnabled.
     */
    @java.lang.Override
    public boolean getStartupLoggingEnabled() {
      return instance.getStartupLoggingEnabled();
    }
    /**
     * <code>optional bool startup_logging_enabled = 4;</code>
     * @param value The startupLoggingEnabled to set.
     * @return This builder for chaining.
     */
    public Builder setStartupLoggingEnabled(boolean value) {
      copyOnWrite();
      instance.setStartupLoggingEnabled(value);
      return this;
    }
    /**
     * <code>optional bool startup_logging_enabled = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearStartupLoggingEnabled() {
      copyOnWrite();
      instance.clearStartupLoggingEnabled();
      return this;
    }

    /**
     * <code>optional bool business_logs_enabled = 5;</code>
     * @return Whether the businessLogsEnabled field is set.
     */
    @java.lang.Override
    public boolean hasBusinessLogsEnabled() {
      return instance.hasBusinessLogsEnabled();
    }
    /**
     * <code>optional bool business_logs_enabled = 5;</code>
     * @return The businessLogsEnabled.
     */
    @java.lang.Override
    public boolean getBusinessLogsEnabled() {
      return instance.getBusinessLogsEnabled();
    }
    /**
     * <code>optional bool business_logs_enabled = 5;</code>
     * @param value The businessLogsEnabled to set.
     * @return This builder for chaining.
     */
    public Builder setBusinessLogsEnabled(boolean value) {
      copyOnWrite();
      instance.setBusinessLogsEnabled(value);
      return this;
    }
    /**
     * <code>optional bool business_logs_enabled = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearBusinessLogsEnabled() {
      copyOnWrite();
      instance.clearBusinessLogsEnabled();
      return this;
    }

    /**
     * <code>optional bool network_logs_enabled = 6;</code>
     * @return Whether the networkLogsEnabled field is set.
     */
    @java.lang.Override
    public boolean hasNetworkLogsEnabled() {
      return instance.hasNetworkLogsEnabled();
    }
    /**
     * <code>optional bool network_logs_enabled = 6;</code>
     * @return The networkLogsEnabled.
     */
    @java.lang.Override
    public boolean getNetworkLogsEnabled() {
      return instance.getNetworkLogsEnabled();
    }
    /**
     * <code>optional bool network_logs_enabled = 6;</code>
     * @param value The networkLogsEnabled to set.
     * @return This builder for chaining.
     */
    public Builder setNetworkLogsEnabled(boolean value) {
      copyOnWrite();
      instance.setNetworkLogsEnabled(value);
      return this;
    }
    /**
     * <code>optional bool network_logs_enabled = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearNetworkLogsEnabled() {
      copyOnWrite();
      instance.clearNetworkLogsEnabled();
      return this;
    }

    /**
     * <code>optional bool system_logs_enabled = 7;</code>
     * @return Whether the systemLogsEnabled field is set.
     */
    @java.lang.Override
    public boolean hasSystemLogsEnabled() {
      return instance.hasSystemLogsEnabled();
    }
    /**
     * <code>optional bool system_logs_enabled = 7;</code>
     * @return The systemLogsEnabled.
     */
    @java.lang.Override
    public boolean getSystemLogsEnabled() {
      return instance.getSystemLogsEnabled();
    }
    /**
     * <code>optional bool system_logs_enabled = 7;</code>
     * @param value The systemLogsEnabled to set.
     * @return This builder for chaining.
     */
    public Builder setSystemLogsEnabled(boolean value) {
      copyOnWrite();
      instance.setSystemLogsEnabled(value);
      return this;
    }
    /**
     * <code>optional bool system_logs_enabled = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearSystemLogsEnabled() {
      copyOnWrite();
      instance.clearSystemLogsEnabled();
      return this;
    }
  }
  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new it.solvatia.talritec.core.datastore.TelemetryConfigProto();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "enabled_",
            "environmentName_",
            "rigor_",
            "startupLoggingEnabled_",
            "businessLogsEnabled_",
            "networkLogsEnabled_",
            "systemLogsEnabled_",
          };
          java.lang.String info =
              "\u0000\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0007\u0002\u0208" +
              "\u0003\f\u0004\u1007\u0000\u0005\u1007\u0001\u0006\u1007\u0002\u0007\u1007\u0003";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<it.solvatia.talritec.core.datastore.TelemetryConfigProto> parser = PARSER;
        if (parser == null) {
          synchronized (it.solvatia.talritec.core.datastore.TelemetryConfigProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<it.solvatia.talritec.core.datastore.TelemetryConfigProto>(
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


  private static final it.solvatia.talritec.core.datastore.TelemetryConfigProto DEFAULT_INSTANCE;
  static {
    TelemetryConfigProto defaultInstance = new TelemetryConfigProto();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      TelemetryConfigProto.class, defaultInstance);
  }

  public static it.solvatia.talritec.core.datastore.TelemetryConfigProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<TelemetryConfigProto> PARSER;

  public static com.google.protobuf.Parser<TelemetryConfigProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
