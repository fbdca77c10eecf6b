package it.solvatia.talritec.core.datastore;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read access shared by AppConfigProto and its Builder, so code can read config fields from either
 * without building a message.
 */
public interface AppConfigProtoOrBuilder extends
    // @@protoc_insertion_point(interface_extends:it.solvatia.talritec.core.datastore.AppConfigProto)
    MessageLiteOrBuilder {

  /**
   * <code>.it.solvatia.talritec.core.datastore.ApplicationModeProto appMode = 1;</code>
   * @return The enum numeric value on the wire for appMode.
   */
  int getAppModeValue();
  /**
   * <code>.it.solvatia.talritec.core.datastore.ApplicationModeProto appMode = 1;</code>
   * @return The appMode.
   */
  ApplicationModeProto getAppMode();

  /**
   * <code>string password = 2;</code>
   * @return The password.
   */
  String getPassword();
  /**
   * <code>string password = 2;</code>
   * @return The bytes for password.
   */
  ByteString
      getPasswordBytes();

  /**
   * <code>bool isConfigured = 3;</code>
   * @return The isConfigured.
   */
  boolean getIsConfigured();

  /**
   * <code>.it.solvatia.talritec.core.datastore.LanguageProto language = 4;</code>
   * @return The enum numeric value on the wire for language.
   */
  int getLanguageValue();
  /**
   * <code>.it.solvatia.talritec.core.datastore.LanguageProto language = 4;</code>
   * @return The language.
   */
  LanguageProto getLanguage();

  /**
   * <code>bool areTipsShown = 5;</code>
   * @return The areTipsShown.
   */
  boolean getAreTipsShown();
}
