/*
 * Read-only view of a network configuration message, shared by the message and its builder, giving
 * local host, client port, server host, server port and destination id.
 */
package it.solvatia.talritec.core.datastore;

/**
 * Each string field has two getters: one returns the text as a String, the other the same value as
 * raw ByteString bytes.
 */
public interface NetworkConfigProtoOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>string local_host = 1;</code>
   * @return The localHost.
   */
  java.lang.String getLocalHost();
  /**
   * <code>string local_host = 1;</code>
   * @return The bytes for localHost.
   */
  com.google.protobuf.ByteString
      getLocalHostBytes();

  /**
   * <code>int32 client_port = 2;</code>
   * @return The clientPort.
   */
  int getClientPort();

  /**
   * <code>string server_host = 3;</code>
   * @return The serverHost.
   */
  java.lang.String getServerHost();
  /**
   * <code>string server_host = 3;</code>
   * @return The bytes for serverHost.
   */
  com.google.protobuf.ByteString
      getServerHostBytes();

  /**
   * <code>int32 server_port = 4;</code>
   * @return The serverPort.
   */
  int getServerPort();

  /**
   * <code>int32 destination_id = 5;</code>
   * @return The destinationId.
   */
  int getDestinationId();

}
