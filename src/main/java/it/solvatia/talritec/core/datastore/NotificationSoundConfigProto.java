package it.solvatia.talritec.core.datastore;

public final class NotificationSoundConfigProto extends
    com.google.protobuf.GeneratedMessageLite<
        NotificationSoundConfigProto, NotificationSoundConfigProto.Builder> implements
    NotificationSoundConfigProtoOrBuilder {
  private NotificationSoundConfigProto() {
  }
  public static final int ENABLE_NOTIFICATIONS_FIELD_NUMBER = 1;
  private boolean enableNotifications_;
  /**
   * <code>bool enable_notifications = 1;</code>
   * @return The enableNotifications.
   */
  @java.lang.Override
  public boolean getEnableNotifications() {
    return enableNotifications_;
  }
  /**
   * <code>bool enable_notifications = 1;</code>
   * @param value The enableNotifications to set.
   */
  private void setEnableNotifications(boolean value) {

    enableNotifications_ = value;
  }
  /**
   * <code>bool enable_notifications = 1;</code>
   */
  private void clearEnableNotifications() {

    enableNotifications_ = false;
  }

  public static final int NOTIFICATION_SOUND_TYPE_FIELD_NUMBER = 2;
  private int notificationSoundType_;
  /**
   * <code>.talritec.NotificationSoundTypeProto notification_sound_type = 2;</code>
   * @return The enum numeric value on the wire for notificationSoundType.
   */
  @java.lang.Override
  public int getNotificationSoundTypeValue() {
    return notificationSoundType_;
  }
  /**
   * <code>.talritec.NotificationSoundTypeProto notification_sound_type = 2;</code>
   * @return The notificationSoundType.
   */
  @java.lang.Override
  public it.solvatia.talritec.core.datastore.NotificationSoundTypeProto getNotificationSoundType() {
    it.solvatia.talritec.core.datastore.NotificationSoundTypeProto result = it.solvatia.talritec.core.datastore.NotificationSoundTypeProto.forNumber(notificationSoundType_);
    return result == null ? it.solvatia.talritec.core.datastore.NotificationSoundTypeProto.UNRECOGNIZED : result;
  }
  /**
   * <code>.talritec.NotificationSoundTypeProto notification_sound_type = 2;</code>
   * @param value The enum numeric value on the wire for notificationSoundType to set.
   */
  private void setNotificationSoundTypeValue(int value) {
      notificationSoundType_ = value;
  }
  /**
   * <code>.talritec.NotificationSoundTypeProto notification_sound_type = 2;</code>
   * @param value The notificationSoundType to set.
   */
  private void setNotificationSoundType(it.solvatia.talritec.core.datastore.NotificationSoundTypeProto value) {
    notificationSoundType_ = value.getNumber();

  }
  /**
   * <code>.talritec.NotificationSoundTypeProto notification_sound_type = 2;</code>
   */
  private void clearNotificationSoundType() {

    notificationSoundType_ = 0;
  }

  public static it.solvatia.talritec.core.datastore.NotificationSoundConfigProto parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static it.solvatia.talritec.core.datastore.NotificationSoundConfigProto parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static it.solvatia.talritec.core.datastore.NotificationSoundConfigProto parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static it.solvatia.talritec.core.datastore.NotificationSoundConfigProto parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static it.solvatia.talritec.core.datastore.NotificationSoundConfigProto parseFrom(
      byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static it.solvatia.talritec.core.datastore.NotificationSoundConfigProto parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static it.solvatia.talritec.core.datastore.NotificationSoundConfigProto parseFrom(
      java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static it.solvatia.talritec.core.datastore.NotificationSoundConfigProto parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static it.solvatia.talritec.core.datastore.NotificationSoundConfigProto parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static it.solvatia.talritec.core.datastore.NotificationSoundConfigProto parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static it.solvatia.talritec.core.datastore.NotificationSoundConfigProto parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static it.solvatia.talritec.core.datastore.NotificationSoundConfigProto parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(it.solvatia.talritec.core.datastore.NotificationSoundConfigProto prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        it.solvatia.talritec.core.datastore.NotificationSoundConfigProto, Builder> implements
      it.solvatia.talritec.core.datastore.NotificationSoundConfigProtoOrBuilder {
    // Construct using it.solvatia.talritec.core.datastore.NotificationSoundConfigProto.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
   * <code>bool enable_notifications = 1;</code>
     * @return The enableNotifications.
     */
    @java.lang.Override
    public boolean getEnableNotifications() {
      return instance.getEnableNotifications();
    }
    /**
   * <code>bool enable_notifications = 1;</code>
     * @param value The enableNotifications to set.
     * @return This builder for chaining.
     */
    public Builder setEnableNotifications(boolean value) {
      copyOnWrite();
      instance.setEnableNotifications(value);
      return this;
    }
    /**
   * <code>bool enable_notifications = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearEnableNotifications() {
      copyOnWrite();
      instance.clearEnableNotifications();
      return this;
    }

    /**
   * <code>.talritec.NotificationSoundTypeProto notification_sound_type = 2;</code>
     * @return The enum numeric value on the wire for notificationSoundType.
     */
    @java.lang.Override
    public int getNotificationSoundTypeValue() {
      return instance.getNotificationSoundTypeValue();
    }
    /**
   * <code>.talritec.NotificationSoundTypeProto notification_sound_type = 2;</code>
     * @param value The notificationSoundType to set.
     * @return This builder for chaining.
     */
    public Builder setNotificationSoundTypeValue(int value) {
      copyOnWrite();
      instance.setNotificationSoundTypeValue(value);
      return this;
    }
    /**
   * <code>.talritec.NotificationSoundTypeProto notification_sound_type = 2;</code>
     * @return The notificationSoundType.
     */
    @java.lang.Override
    public it.solvatia.talritec.core.datastore.NotificationSoundTypeProto getNotificationSoundType() {
      return instance.getNotificationSoundType();
    }
    /**
   * <code>.talritec.NotificationSoundTypeProto notification_sound_type = 2;</code>
     * @param value The enum notificationSoundType to set.
     * @return This builder for chaining.
     */
    public Builder setNotificationSoundType(it.solvatia.talritec.core.datastore.NotificationSoundTypeProto value) {
      copyOnWrite();
      instance.setNotificationSoundType(value);
      return this;
    }
    /**
   * <code>.talritec.NotificationSoundTypeProto notification_sound_type = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearNotificationSoundType() {
      copyOnWrite();
      instance.clearNotificationSoundType();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:NotificationSoundConfigProto)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new it.solvatia.talritec.core.datastore.NotificationSoundConfigProto();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "enableNotifications_",
            "notificationSoundType_",
          };
          java.lang.String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007\u0002\u000c";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<it.solvatia.talritec.core.datastore.NotificationSoundConfigProto> parser = PARSER;
        if (parser == null) {
          synchronized (it.solvatia.talritec.core.datastore.NotificationSoundConfigProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<it.solvatia.talritec.core.datastore.NotificationSoundConfigProto>(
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


  // @@protoc_insertion_point(class_scope:NotificationSoundConfigProto)
  private static final it.solvatia.talritec.core.datastore.NotificationSoundConfigProto DEFAULT_INSTANCE;
  static {
    NotificationSoundConfigProto defaultInstance = new NotificationSoundConfigProto();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      NotificationSoundConfigProto.class, defaultInstance);
  }

  public static it.solvatia.talritec.core.datastore.NotificationSoundConfigProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<NotificationSoundConfigProto> PARSER;

  public static com.google.protobuf.Parser<NotificationSoundConfigProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
