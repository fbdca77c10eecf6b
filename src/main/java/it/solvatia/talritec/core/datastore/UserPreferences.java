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

public final class UserPreferences extends
        GeneratedMessageLite<UserPreferences, UserPreferences.Builder> implements
        UserPreferencesOrBuilder {
  private UserPreferences() {
  }
  public static final int THEME_BRAND_FIELD_NUMBER = 1;
  private int themeBrand_;
  /**
   * @return The enum numeric value on the wire for themeBrand.
   */
  @java.lang.Override
  public int getThemeBrandValue() {
    return themeBrand_;
  }
  /**
   * @return The themeBrand.
   */
  @java.lang.Override
  public ThemeBrandProto getThemeBrand() {
    ThemeBrandProto result = ThemeBrandProto.forNumber(themeBrand_);
    return result == null ? ThemeBrandProto.UNRECOGNIZED : result;
  }
  /**
   * @param value The enum numeric value on the wire for themeBrand to set.
   */
  private void setThemeBrandValue(int value) {
      themeBrand_ = value;
  }
  /**
   * @param value The themeBrand to set.
   */
  private void setThemeBrand(ThemeBrandProto value) {
    themeBrand_ = value.getNumber();
  }
  private void clearThemeBrand() {
    themeBrand_ = 0;
  }

  public static final int DARK_THEME_CONFIG_FIELD_NUMBER = 2;
  private int darkThemeConfig_;
  /**
   * @return The enum numeric value on the wire for darkThemeConfig.
   */
  @java.lang.Override
  public int getDarkThemeConfigValue() {
    return darkThemeConfig_;
  }
  /**
   * @return The darkThemeConfig.
   */
  @java.lang.Override
  public DarkThemeConfigProto getDarkThemeConfig() {
    DarkThemeConfigProto result = DarkThemeConfigProto.forNumber(darkThemeConfig_);
    return result == null ? DarkThemeConfigProto.UNRECOGNIZED : result;
  }
  /**
   * @param value The enum numeric value on the wire for darkThemeConfig to set.
   */
  private void setDarkThemeConfigValue(int value) {
      darkThemeConfig_ = value;
  }
  /**
   * @param value The darkThemeConfig to set.
   */
  private void setDarkThemeConfig(DarkThemeConfigProto value) {
    darkThemeConfig_ = value.getNumber();
  }
  private void clearDarkThemeConfig() {
    darkThemeConfig_ = 0;
  }

  public static final int USE_DYNAMIC_COLOR_FIELD_NUMBER = 3;
  private boolean useDynamicColor_;
  /**
   * @return The useDynamicColor.
   */
  @java.lang.Override
  public boolean getUseDynamicColor() {
    return useDynamicColor_;
  }
  /**
   * @param value The useDynamicColor to set.
   */
  private void setUseDynamicColor(boolean value) {

    useDynamicColor_ = value;
  }
  private void clearUseDynamicColor() {

    useDynamicColor_ = false;
  }

  public static UserPreferences parseFrom(
          ByteBuffer data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UserPreferences parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserPreferences parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UserPreferences parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserPreferences parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UserPreferences parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserPreferences parseFrom(InputStream input)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }
  public static UserPreferences parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UserPreferences parseDelimitedFrom(InputStream input)
          throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static UserPreferences parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return parseDelimitedFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UserPreferences parseFrom(
          CodedInputStream input)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }
  public static UserPreferences parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(UserPreferences prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
          GeneratedMessageLite.Builder<
                  UserPreferences, Builder> implements
          UserPreferencesOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * @return The enum numeric value on the wire for themeBrand.
     */
    @java.lang.Override
    public int getThemeBrandValue() {
      return instance.getThemeBrandValue();
    }
    /**
     * @param value The themeBrand to set.
     * @return This builder for chaining.
     */
    public Builder setThemeBrandValue(int value) {
      copyOnWrite();
      instance.setThemeBrandValue(value);
      return this;
    }
    /**
     * @return The themeBrand.
     */
    @java.lang.Override
    public ThemeBrandProto getThemeBrand() {
      return instance.getThemeBrand();
    }
    /**
     * @param value The themeBrand to set.
     * @return This builder for chaining.
     */
    public Builder setThemeBrand(ThemeBrandProto value) {
      copyOnWrite();
      instance.setThemeBrand(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearThemeBrand() {
      copyOnWrite();
      instance.clearThemeBrand();
      return this;
    }

    /**
     * @return The enum numeric value on the wire for darkThemeConfig.
     */
    @java.lang.Override
    public int getDarkThemeConfigValue() {
      return instance.getDarkThemeConfigValue();
    }
    /**
     * @param value The darkThemeConfig to set.
     * @return This builder for chaining.
     */
    public Builder setDarkThemeConfigValue(int value) {
      copyOnWrite();
      instance.setDarkThemeConfigValue(value);
      return this;
    }
    /**
     * @return The darkThemeConfig.
     */
    @java.lang.Override
    public DarkThemeConfigProto getDarkThemeConfig() {
      return instance.getDarkThemeConfig();
    }
    /**
     * @param value The darkThemeConfig to set.
     * @return This builder for chaining.
     */
    public Builder setDarkThemeConfig(DarkThemeConfigProto value) {
      copyOnWrite();
      instance.setDarkThemeConfig(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearDarkThemeConfig() {
      copyOnWrite();
      instance.clearDarkThemeConfig();
      return this;
    }

    /**
     * @return The useDynamicColor.
     */
    @java.lang.Override
    public boolean getUseDynamicColor() {
      return instance.getUseDynamicColor();
    }
    /**
     * @param value The useDynamicColor to set.
     * @return This builder for chaining.
     */
    public Builder setUseDynamicColor(boolean value) {
      copyOnWrite();
      instance.setUseDynamicColor(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearUseDynamicColor() {
      copyOnWrite();
      instance.clearUseDynamicColor();
      return this;
    }
  }
  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new UserPreferences();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
                "themeBrand_",
                "darkThemeConfig_",
                "useDynamicColor_",
        };
        String info =
                "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\f\u0002\f" +
                        "\u0003\u0007";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<UserPreferences> parser = PARSER;
        if (parser == null) {
          synchronized (UserPreferences.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                      new DefaultInstanceBasedParser<UserPreferences>(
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


  private static final UserPreferences DEFAULT_INSTANCE;
  static {
    UserPreferences defaultInstance = new UserPreferences();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
            UserPreferences.class, defaultInstance);
  }

  public static UserPreferences getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<UserPreferences> PARSER;

  public static com.google.protobuf.Parser<UserPreferences> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
