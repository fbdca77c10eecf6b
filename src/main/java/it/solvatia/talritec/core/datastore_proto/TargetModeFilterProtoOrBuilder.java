package it.solvatia.talritec.core.datastore_proto;

/**
 * Read-only view shared by the message and its Builder. getFilters maps numbers that have no
 * constant to UNRECOGNIZED, while the Value getters return the raw wire numbers, including unknown
 * ones.
 */
public interface TargetModeFilterProtoOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>repeated TargetModeProto filters = 1;</code>
   * @return A list containing the filters.
   */
  java.util.List<it.solvatia.talritec.core.datastore_proto.TargetModeProto> getFiltersList();
  /**
   * <code>repeated TargetModeProto filters = 1;</code>
   * @return The count of filters.
   */
  int getFiltersCount();
  /**
   * <code>repeated TargetModeProto filters = 1;</code>
   * @param index The index of the element to return.
   * @return The filters at the given index.
   */
  it.solvatia.talritec.core.datastore_proto.TargetModeProto getFilters(int index);
  /**
   * <code>repeated TargetModeProto filters = 1;</code>
   * @return A list containing the enum numeric values on the wire for filters.
   */
  java.util.List<java.lang.Integer>
  getFiltersValueList();
  /**
   * <code>repeated TargetModeProto filters = 1;</code>
   * @param index The index of the value to return.
   * @return The enum numeric value on the wire at the given index.
   */
  int getFiltersValue(int index);
}
