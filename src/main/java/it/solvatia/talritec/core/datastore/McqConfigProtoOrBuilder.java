/*
 * A read-only view shared by McqConfigProto and its Builder, so callers can read isEnabled and
 * serverAddress, either as text or as UTF-8 bytes, from either one.
 */
package it.solvatia.talritec.core.datastore;

public interface McqConfigProtoOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>bool isEnabled = 1;</code>
   * @return The isEnabled.
   */
  boolean getIsEnabled();

  /**
   * <code>string serverAddress = 2;</code>
   * @return The serverAddress.
   */
  java.lang.String getServerAddress();
  /**
   * <code>string serverAddress = 2;</code>
   * @return The bytes for serverAddress.
   */
  com.google.protobuf.ByteString
      getServerAddressBytes();

}
