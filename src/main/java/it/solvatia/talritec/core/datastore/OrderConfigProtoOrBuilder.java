/*
 * Read-only view of two boolean order settings, shared by the message and its builder: whether an
 * order may complete on its own, and whether orders whose lines are all complete are kept.
 */
package it.solvatia.talritec.core.datastore;

public interface OrderConfigProtoOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>bool isAutoCompletable = 1;</code>
   * @return The isAutoCompletable.
   */
  boolean getIsAutoCompletable();

  /**
   * <code>bool keepOrdersWithCompletedLines = 2;</code>
   * @return The keepOrdersWithCompletedLines.
   */
  boolean getKeepOrdersWithCompletedLines();

}
