package it.solvatia.talritec.core.datastore;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its builder, so callers can read either one without
 * building.
 */
public interface UseCaseConfigProtoOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * @return The enum numeric value on the wire for functionalityMode.
   */
  int getFunctionalityModeValue();
  /**
   * @return The functionalityMode.
   */
  FunctionalityModeProto getFunctionalityMode();

  /**
   * False when the field was never set or was cleared, even though the getter still returns a
   * default.
   */
  boolean hasLinesConfig();
  LinesConfigProto getLinesConfig();
}
