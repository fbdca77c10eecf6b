/*
 * Read-only view of the waiter-call settings, implemented by both the message and its builder. It
 * covers an enable flag, an address string, an int32 port and a message text. Each string field
 * also has a Bytes getter that returns its UTF-8 ByteString form, so callers can choose text or
 * encoded bytes.
 */
package it.solvatia.talritec.core.datastore;

public interface WaiterCallConfigProtoOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>bool enableWaiterCall = 1;</code>
   * @return The enableWaiterCall.
   */
  boolean getEnableWaiterCall();

  /**
   * <code>string waiterCallIp = 2;</code>
   * @return The waiterCallIp.
   */
  java.lang.String getWaiterCallIp();
  /**
   * <code>string waiterCallIp = 2;</code>
   * @return The bytes for waiterCallIp.
   */
  com.google.protobuf.ByteString
      getWaiterCallIpBytes();

  /**
   * <code>int32 waiterCallPort = 3;</code>
   * @return The waiterCallPort.
   */
  int getWaiterCallPort();

  /**
   * <code>string waiterCallMessage = 4;</code>
   * @return The waiterCallMessage.
   */
  java.lang.String getWaiterCallMessage();
  /**
   * <code>string waiterCallMessage = 4;</code>
   * @return The bytes for waiterCallMessage.
   */
  com.google.protobuf.ByteString
      getWaiterCallMessageBytes();

}
