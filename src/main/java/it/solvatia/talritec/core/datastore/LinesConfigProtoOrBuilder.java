package it.solvatia.talritec.core.datastore;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its builder. useSequence reads false when the field is
 * unset.
 */
public interface LinesConfigProtoOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>bool useSequence = 1;</code>
   * @return The useSequence.
   */
  boolean getUseSequence();
}
