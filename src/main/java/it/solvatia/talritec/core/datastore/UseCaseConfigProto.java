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

public final class UseCaseConfigProto extends
        GeneratedMessageLite<UseCaseConfigProto, UseCaseConfigProto.Builder> implements
        UseCaseConfigProtoOrBuilder {
  private UseCaseConfigProto() {
  }
  public static final int FUNCTIONALITY_MODE_FIELD_NUMBER = 1;
  private int functionalityMode_;
  /**
   * @return The enum numeric value on the wire for functionalityMode.
   */
  @java.lang.Override
  public int getFunctionalityModeValue() {
    return functionalityMode_;
  }
  /**
   * @return The functionalityMode.
   */
  @java.lang.Override
  public FunctionalityModeProto getFunctionalityMode() {
    FunctionalityModeProto result = FunctionalityModeProto.forNumber(functionalityMode_);
    return result == null ? FunctionalityModeProto.UNRECOGNIZED : result;
  }
  /**
   * @param value The enum numeric value on the wire for functionalityMode to set.
   */
  private void setFunctionalityModeValue(int value) {
      functionalityMode_ = value;
  }
  /**
   * @param value The functionalityMode to set.
   */
  private void setFunctionalityMode(FunctionalityModeProto value) {
    functionalityMode_ = value.getNumber();
  }
  private void clearFunctionalityMode() {
    functionalityMode_ = 0;
  }

  public static final int LINES_CONFIG_FIELD_NUMBER = 2;
  private LinesConfigProto linesConfig_;
  @java.lang.Override
  public boolean hasLinesConfig() {
    return linesConfig_ != null;
  }
  @java.lang.Override
  public LinesConfigProto getLinesConfig() {
    return linesConfig_ == null ? LinesConfigProto.getDefaultInstance() : linesConfig_;
  }
  private void setLinesConfig(LinesConfigProto value) {
    value.getClass();
    linesConfig_ = value;
  }
  private void mergeLinesConfig(LinesConfigProto value) {
    value.getClass();
  if (linesConfig_ != null &&
        linesConfig_ != LinesConfigProto.getDefaultInstance()) {
      linesConfig_ =
        LinesConfigProto.newBuilder(linesConfig_).mergeFrom(value).buildPartial();
    } else {
      linesConfig_ = value;
    }
  }
  private void clearLinesConfig() {  linesConfig_ = null;
  }

  public static UseCaseConfigProto parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UseCaseConfigProto parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UseCaseConfigProto parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UseCaseConfigProto parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UseCaseConfigProto parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UseCaseConfigProto parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UseCaseConfigProto parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static UseCaseConfigProto parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UseCaseConfigProto parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static UseCaseConfigProto parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UseCaseConfigProto parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static UseCaseConfigProto parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(UseCaseConfigProto prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        UseCaseConfigProto, Builder> implements
      UseCaseConfigProtoOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * @return The enum numeric value on the wire for functionalityMode.
     */
    @java.lang.Override
    public int getFunctionalityModeValue() {
      return instance.getFunctionalityModeValue();
    }
    /**
     * @param value The functionalityMode to set.
     * @return This builder for chaining.
     */
    public Builder setFunctionalityModeValue(int value) {
      copyOnWrite();
      instance.setFunctionalityModeValue(value);
      return this;
    }
    /**
     * @return The functionalityMode.
     */
    @java.lang.Override
    public FunctionalityModeProto getFunctionalityMode() {
      return instance.getFunctionalityMode();
    }
    /**
     * @param value The functionalityMode to set.
     * @return This builder for chaining.
     */
    public Builder setFunctionalityMode(FunctionalityModeProto value) {
      copyOnWrite();
      instance.setFunctionalityMode(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearFunctionalityMode() {
      copyOnWrite();
      instance.clearFunctionalityMode();
      return this;
    }

    @java.lang.Override
    public boolean hasLinesConfig() {
      return instance.hasLinesConfig();
    }
    @java.lang.Override
    public LinesConfigProto getLinesConfig() {
      return instance.getLinesConfig();
    }
    public Builder setLinesConfig(LinesConfigProto value) {
      copyOnWrite();
      instance.setLinesConfig(value);
      return this;
      }
    public Builder setLinesConfig(
        LinesConfigProto.Builder builderForValue) {
      copyOnWrite();
      instance.setLinesConfig(builderForValue.build());
      return this;
    }
    public Builder mergeLinesConfig(LinesConfigProto value) {
      copyOnWrite();
      instance.mergeLinesConfig(value);
      return this;
    }
    public Builder clearLinesConfig() {  copyOnWrite();
      instance.clearLinesConfig();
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
        return new UseCaseConfigProto();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "functionalityMode_",
            "linesConfig_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<UseCaseConfigProto> parser = PARSER;
        if (parser == null) {
          synchronized (UseCaseConfigProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<UseCaseConfigProto>(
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


  private static final UseCaseConfigProto DEFAULT_INSTANCE;
  static {
    UseCaseConfigProto defaultInstance = new UseCaseConfigProto();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      UseCaseConfigProto.class, defaultInstance);
  }

  public static UseCaseConfigProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<UseCaseConfigProto> PARSER;

  public static com.google.protobuf.Parser<UseCaseConfigProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
