package it.solvatia.talritec.core.datastore;

/**
 * Read-only view shared by the message and its Builder. A Builder reads its current instance, so
 * values seen here may change after later setter calls. getModeValue keeps numbers that getMode
 * reports as UNRECOGNIZED.
 */
public interface OperabilityConfigProtoOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>bool includeProductionOrdersInTotals = 1;</code>
   * @return The includeProductionOrdersInTotals.
   */
  boolean getIncludeProductionOrdersInTotals();

  /**
   * <code>bool disableSequence = 2;</code>
   * @return The disableSequence.
   */
  boolean getDisableSequence();

  /**
   * <code>FunctionalityModeProto mode = 3;</code>
   * @return The enum numeric value on the wire for mode.
   */
  int getModeValue();
  /**
   * <code>FunctionalityModeProto mode = 3;</code>
   * @return The mode.
   */
  it.solvatia.talritec.core.datastore.FunctionalityModeProto getMode();

  /**
   * <code>bool lockOrderChanges = 4;</code>
   * @return The lockOrderChanges.
   */
  boolean getLockOrderChanges();

  /**
   * <code>bool lockMessages = 5;</code>
   * @return The lockMessages.
   */
  boolean getLockMessages();

  /**
   * <code>bool autoCompleteOrders = 6;</code>
   * @return The autoCompleteOrders.
   */
  boolean getAutoCompleteOrders();

  /**
   * <code>int32 orderInactivityTimeoutMinutes = 7;</code>
   * @return The orderInactivityTimeoutMinutes.
   */
  int getOrderInactivityTimeoutMinutes();

  /**
   * <code>bool autoDeleteOldData = 8;</code>
   * @return The autoDeleteOldData.
   */
  boolean getAutoDeleteOldData();

  /**
   * <code>bool deleteSavedData = 9;</code>
   * @return The deleteSavedData.
   */
  boolean getDeleteSavedData();

  /**
   * <code>bool hasSequenceCompact = 10;</code>
   * @return The hasSequenceCompact.
   */
  boolean getHasSequenceCompact();
}
