package it.solvatia.talritec.core.datastore;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code it.solvatia.talritec.core.datastore.AppConfigProto}
 */
public final class AppConfigProto extends
    GeneratedMessageLite<AppConfigProto, AppConfigProto.Builder> implements AppConfigProtoOrBuilder {
  private AppConfigProto() {
    password_ = "";
  }

  public static final int APPMODE_FIELD_NUMBER = 1;

  private int appMode_;

  /**
   * <code>.it.solvatia.talritec.core.datastore.ApplicationModeProto appMode = 1;</code>
   * @return The enum numeric value on the wire for appMode.
   */
  @Override
  public int getAppModeValue() {
    return appMode_;
  }

  /**
   * <code>.it.solvatia.talritec.core.datastore.ApplicationModeProto appMode = 1;</code>
   * @return The appMode.
   */
  @Override
  public ApplicationModeProto getAppMode() {
    ApplicationModeProto result = ApplicationModeProto.forNumber(appMode_);
    return result == null ? ApplicationModeProto.UNRECOGNIZED : result;
  }

  /**
   * <code>.it.solvatia.talritec.core.datastore.ApplicationModeProto appMode = 1;</code>
   * @param value The enum numeric value on the wire for appMode to set.
   */
  private void setAppModeValue(int value) {
    appMode_ = value;
  }

  /**
   * <code>.it.solvatia.talritec.core.datastore.ApplicationModeProto appMode = 1;</code>
   * @param value The appMode to set.
   */
  private void setAppMode(ApplicationModeProto value) {
    appMode_ = value.getNumber();
  }

  /**
   * <code>.it.solvatia.talritec.core.datastore.ApplicationModeProto appMode = 1;</code>
   */
  private void clearAppMode() {
    appMode_ = 0;
  }

  public static final int PASSWORD_FIELD_NUMBER = 2;
  private String password_;
  /**
   * <code>string password = 2;</code>
   * @return The password.
   */
  @Override
  public String getPassword() {
    return password_;
  }
  /**
   * <code>string password = 2;</code>
   * @return The bytes for password.
   */
  @Override
  public ByteString
      getPasswordBytes() {
    return ByteString.copyFromUtf8(password_);
  }
  /**
   * <code>string password = 2;</code>
   * @param value The password to set.
   */
  private void setPassword(
      String value) {
    Class<?> valueClass = value.getClass();

    password_ = value;
  }
  /**
   * <code>string password = 2;</code>
   */
  private void clearPassword() {
    password_ = getDefaultInstance().getPassword();
  }
  /**
   * <code>string password = 2;</code>
   * @param value The bytes for password to set.
   */
  private void setPasswordBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    password_ = value.toStringUtf8();

  }

  public static final int ISCONFIGURED_FIELD_NUMBER = 3;
  private boolean isConfigured_;
  /**
   * <code>bool isConfigured = 3;</code>
   * @return The isConfigured.
   */
  @Override
  public boolean getIsConfigured() {
    return isConfigured_;
  }
  /**
   * <code>bool isConfigured = 3;</code>
   * @param value The isConfigured to set.
   */
  private void setIsConfigured(boolean value) {

    isConfigured_ = value;
  }
  /**
   * <code>bool isConfigured = 3;</code>
   */
  private void clearIsConfigured() {

    isConfigured_ = false;
  }

  public static final int LANGUAGE_FIELD_NUMBER = 4;

  private int language_;

  /**
   * <code>.it.solvatia.talritec.core.datastore.LanguageProto language = 4;</code>
   * @return The enum numeric value on the wire for language.
   */
  @Override
  public int getLanguageValue() {
    return language_;
  }

  /**
   * <code>.it.solvatia.talritec.core.datastore.LanguageProto language = 4;</code>
   * @return The language.
   */
  @Override
  public LanguageProto getLanguage() {
    LanguageProto result = LanguageProto.forNumber(language_);
    return result == null ? LanguageProto.UNRECOGNIZED : result;
  }

  /**
   * <code>.it.solvatia.talritec.core.datastore.LanguageProto language = 4;</code>
   * @param value The enum numeric value on the wire for language to set.
   */
  private void setLanguageValue(int value) {
    language_ = value;
  }

  /**
   * <code>.it.solvatia.talritec.core.datastore.LanguageProto language = 4;</code>
   * @param value The language to set.
   */
  private void setLanguage(LanguageProto value) {
    language_ = value.getNumber();
  }

  /**
   * <code>.it.solvatia.talritec.core.datastore.LanguageProto language = 4;</code>
   */
  private void clearLanguage() {
    language_ = 0;
  }

  public static final int ARETIPSSHOWN_FIELD_NUMBER = 5;
  private boolean areTipsShown_;
  /**
   * <code>bool areTipsShown = 5;</code>
   * @return The areTipsShown.
   */
  @Override
  public boolean getAreTipsShown() {
    return areTipsShown_;
  }
  /**
   * <code>bool areTipsShown = 5;</code>
   * @param value The areTipsShown to set.
   */
  private void setAreTipsShown(boolean value) {

    areTipsShown_ = value;
  }
  /**
   * <code>bool areTipsShown = 5;</code>
   */
  private void clearAreTipsShown() {

    areTipsShown_ = false;
  }

  public static AppConfigProto parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static AppConfigProto parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AppConfigProto parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static AppConfigProto parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AppConfigProto parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static AppConfigProto parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AppConfigProto parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static AppConfigProto parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AppConfigProto parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static AppConfigProto parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AppConfigProto parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static AppConfigProto parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static AppConfigProto.Builder newBuilder() {
    return (AppConfigProto.Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static AppConfigProto.Builder newBuilder(AppConfigProto prototype) {
    return (AppConfigProto.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code it.solvatia.talritec.core.datastore.AppConfigProto}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        AppConfigProto, AppConfigProto.Builder> implements
      // @@protoc_insertion_point(builder_implements:it.solvatia.talritec.core.datastore.AppConfigProto)
      AppConfigProtoOrBuilder {
    // Construct using it.solvatia.talritec.core.datastore.AppConfigProto.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>.it.solvatia.talritec.core.datastore.ApplicationModeProto appMode = 1;</code>
     * @return The enum numeric value on the wire for appMode.
     */
    @Override
    public int getAppModeValue() {
      return instance.getAppModeValue();
    }
    /**
     * <code>.it.solvatia.talritec.core.datastore.ApplicationModeProto appMode = 1;</code>
     * @param value The enum numeric value on the wire for appMode to set.
     * @return This builder for chaining.
     */
    public AppConfigProto.Builder setAppModeValue(int value) {
      copyOnWrite();
      instance.setAppModeValue(value);
      return this;
    }
    /**
     * <code>.it.solvatia.talritec.core.datastore.ApplicationModeProto appMode = 1;</code>
     * @return The appMode.
     */
    @Override
    public ApplicationModeProto getAppMode() {
      return instance.getAppMode();
    }
    /**
     * <code>.it.solvatia.talritec.core.datastore.ApplicationModeProto appMode = 1;</code>
     * @param value The appMode to set.
     * @return This builder for chaining.
     */
    public AppConfigProto.Builder setAppMode(ApplicationModeProto value) {
      copyOnWrite();
      instance.setAppMode(value);
      return this;
    }
    /**
     * <code>.it.solvatia.talritec.core.datastore.ApplicationModeProto appMode = 1;</code>
     * @return This builder for chaining.
     */
    public AppConfigProto.Builder clearAppMode() {
      copyOnWrite();
      instance.clearAppMode();
      return this;
    }

    /**
     * <code>string password = 2;</code>
     * @return The password.
     */
    @Override
    public String getPassword() {
      return instance.getPassword();
    }
    /**
     * <code>string password = 2;</code>
     * @return The bytes for password.
     */
    @Override
    public ByteString
        getPasswordBytes() {
      return instance.getPasswordBytes();
    }
    /**
     * <code>string password = 2;</code>
     * @param value The password to set.
     * @return This builder for chaining.
     */
    public AppConfigProto.Builder setPassword(
        String value) {
      copyOnWrite();
      instance.setPassword(value);
      return this;
    }
    /**
     * <code>string password = 2;</code>
     * @return This builder for chaining.
     */
    public AppConfigProto.Builder clearPassword() {
      copyOnWrite();
      instance.clearPassword();
      return this;
    }
    /**
     * <code>string password = 2;</code>
     * @param value The bytes for password to set.
     * @return This builder for chaining.
     */
    public AppConfigProto.Builder setPasswordBytes(
        ByteString value) {
      copyOnWrite();
      instance.setPasswordBytes(value);
      return this;
    }

    /**
     * <code>bool isConfigured = 3;</code>
     * @return The isConfigured.
     */
    @Override
    public boolean getIsConfigured() {
      return instance.getIsConfigured();
    }
    /**
     * <code>bool isConfigured = 3;</code>
     * @param value The isConfigured to set.
     * @return This builder for chaining.
     */
    public AppConfigProto.Builder setIsConfigured(boolean value) {
      copyOnWrite();
      instance.setIsConfigured(value);
      return this;
    }
    /**
     * <code>bool isConfigured = 3;</code>
     * @return This builder for chaining.
     */
    public AppConfigProto.Builder clearIsConfigured() {
      copyOnWrite();
      instance.clearIsConfigured();
      return this;
    }

    /**
     * <code>.it.solvatia.talritec.core.datastore.LanguageProto language = 4;</code>
     * @return The enum numeric value on the wire for language.
     */
    @Override
    public int getLanguageValue() {
      return instance.getLanguageValue();
    }
    /**
     * <code>.it.solvatia.talritec.core.datastore.LanguageProto language = 4;</code>
     * @param value The enum numeric value on the wire for language to set.
     * @return This builder for chaining.
     */
    public AppConfigProto.Builder setLanguageValue(int value) {
      copyOnWrite();
      instance.setLanguageValue(value);
      return this;
    }
    /**
     * <code>.it.solvatia.talritec.core.datastore.LanguageProto language = 4;</code>
     * @return The language.
     */
    @Override
    public LanguageProto getLanguage() {
      return instance.getLanguage();
    }
    /**
     * <code>.it.solvatia.talritec.core.datastore.LanguageProto language = 4;</code>
     * @param value The language to set.
     * @return This builder for chaining.
     */
    public AppConfigProto.Builder setLanguage(LanguageProto value) {
      copyOnWrite();
      instance.setLanguage(value);
      return this;
    }
    /**
     * <code>.it.solvatia.talritec.core.datastore.LanguageProto language = 4;</code>
     * @return This builder for chaining.
     */
    public AppConfigProto.Builder clearLanguage() {
      copyOnWrite();
      instance.clearLanguage();
      return this;
    }

    /**
     * <code>bool areTipsShown = 5;</code>
     * @return The areTipsShown.
     */
    @Override
    public boolean getAreTipsShown() {
      return instance.getAreTipsShown();
    }
    /**
     * <code>bool areTipsShown = 5;</code>
     * @param value The areTipsShown to set.
     * @return This builder for chaining.
     */
    public AppConfigProto.Builder setAreTipsShown(boolean value) {
      copyOnWrite();
      instance.setAreTipsShown(value);
      return this;
    }
    /**
     * <code>bool areTipsShown = 5;</code>
     * @return This builder for chaining.
     */
    public AppConfigProto.Builder clearAreTipsShown() {
      copyOnWrite();
      instance.clearAreTipsShown();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:it.solvatia.talritec.core.datastore.AppConfigProto)
  }

  @SuppressWarnings({"unchecked", "fallthrough"})
  @Override
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new AppConfigProto();
      }
      case NEW_BUILDER: {
        return new AppConfigProto.Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "appMode_",
            "password_",
            "isConfigured_",
            "language_",
            "areTipsShown_",
          };
          String info =
              "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\f\u0002\u0208" +
              "\u0003\u0007\u0004\f\u0005\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<AppConfigProto> parser = PARSER;
        if (parser == null) {
          synchronized (AppConfigProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<AppConfigProto>(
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


  // @@protoc_insertion_point(class_scope:it.solvatia.talritec.core.datastore.AppConfigProto)
  private static final AppConfigProto DEFAULT_INSTANCE;
  static {
    AppConfigProto defaultInstance = new AppConfigProto();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      AppConfigProto.class, defaultInstance);
  }

  public static AppConfigProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<AppConfigProto> PARSER;

  public static Parser<AppConfigProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
