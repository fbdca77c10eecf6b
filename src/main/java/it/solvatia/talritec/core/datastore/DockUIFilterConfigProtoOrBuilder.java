package it.solvatia.talritec.core.datastore;

import com.google.protobuf.MessageLiteOrBuilder;

import it.solvatia.talritec.core.datastore_proto.TargetModeProto;

import java.util.List;

/**
 * Read-only view shared by the message and its builder. Enum fields expose both the typed value
 * and the raw wire number, so numbers this build does not know survive a round trip.
 */
public interface DockUIFilterConfigProtoOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * @return The enum numeric value on the wire for orderSort.
   */
  int getOrderSortValue();
  /**
   * @return The orderSort.
   */
  OrderSortProto getOrderSort();

  /**
   * @return The isAscending.
   */
  boolean getIsAscending();

  /**
   * @return Whether the displayMode field is set.
   */
  boolean hasDisplayMode();
  /**
   * @return The enum numeric value on the wire for displayMode.
   */
  int getDisplayModeValue();
  /**
   * @return The displayMode.
   */
  DisplayModeProto getDisplayMode();

  /**
   * @return The groupByTargetMode.
   */
  boolean getGroupByTargetMode();

  /**
   * @return A list containing the targetModeGroupOrder.
   */
  List<TargetModeProto> getTargetModeGroupOrderList();
  /**
   * @return The count of targetModeGroupOrder.
   */
  int getTargetModeGroupOrderCount();
  /**
   * @param index The index of the element to return.
   * @return The targetModeGroupOrder at the given index.
   */
  TargetModeProto getTargetModeGroupOrder(int index);
  /**
   * @return A list containing the enum numeric values on the wire for targetModeGroupOrder.
   */
  List<Integer>
  getTargetModeGroupOrderValueList();
  /**
   * @param index The index of the value to return.
   * @return The enum numeric value on the wire of targetModeGroupOrder at the given index.
   */
  int getTargetModeGroupOrderValue(int index);
}
