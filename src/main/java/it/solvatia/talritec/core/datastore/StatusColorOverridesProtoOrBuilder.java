package it.solvatia.talritec.core.datastore;

/**
 * Read-only view shared by the message and its builder, so code can read the four status colours
 * from either one. Each string getter has a matching bytes getter returning the same value as
 * UTF-8. An unset colour reads as an empty string, never null, so callers must treat empty as "no
 * override".
 */
public interface StatusColorOverridesProtoOrBuilder extends
    // @@protoc_insertion_point(interface_extends:StatusColorOverridesProto)
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <pre>
   * Colore REQUESTED
   * </pre>
   *
   * <code>string requested = 1;</code>
   * @return The requested.
   */
  java.lang.String getRequested();
  /**
   * <pre>
   * Colore REQUESTED
   * </pre>
   *
   * <code>string requested = 1;</code>
   * @return The bytes for requested.
   */
  com.google.protobuf.ByteString
      getRequestedBytes();

  /**
   * <pre>
   * Colore REQUESTED_PROCESSING
   * </pre>
   *
   * <code>string requestedProcessing = 2;</code>
   * @return The requestedProcessing.
   */
  java.lang.String getRequestedProcessing();
  /**
   * <pre>
   * Colore REQUESTED_PROCESSING
   * </pre>
   *
   * <code>string requestedProcessing = 2;</code>
   * @return The bytes for requestedProcessing.
   */
  com.google.protobuf.ByteString
      getRequestedProcessingBytes();

  /**
   * <pre>
   * Colore PROCESSING
   * </pre>
   *
   * <code>string processing = 3;</code>
   * @return The processing.
   */
  java.lang.String getProcessing();
  /**
   * <pre>
   * Colore PROCESSING
   * </pre>
   *
   * <code>string processing = 3;</code>
   * @return The bytes for processing.
   */
  com.google.protobuf.ByteString
      getProcessingBytes();

  /**
   * <pre>
   * Colore COMPLETED
   * </pre>
   *
   * <code>string completed = 4;</code>
   * @return The completed.
   */
  java.lang.String getCompleted();
  /**
   * <pre>
   * Colore COMPLETED
   * </pre>
   *
   * <code>string completed = 4;</code>
   * @return The bytes for completed.
   */
  com.google.protobuf.ByteString
      getCompletedBytes();
}
