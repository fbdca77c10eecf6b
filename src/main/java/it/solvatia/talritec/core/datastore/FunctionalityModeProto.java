package it.solvatia.talritec.core.datastore;

/**
 * Wire numbers are persisted, so an existing constant's number must not change. New modes need new
 * numbers.
 */
public enum FunctionalityModeProto
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>DIVIDED_ORDER = 0;</code>
   */
  DIVIDED_ORDER(0),
  /**
   * <code>UNIQUE_ORDER = 1;</code>
   */
  UNIQUE_ORDER(1),
  /**
   * <code>TIME_SLOT = 2;</code>
   */
  TIME_SLOT(2),
  /**
   * <code>SUB_TABLES = 3;</code>
   */
  SUB_TABLES(3),
  /**
   * Stands for a stored number this build does not know. It must not be written back through
   * getNumber().
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>DIVIDED_ORDER = 0;</code>
   */
  public static final int DIVIDED_ORDER_VALUE = 0;
  /**
   * <code>UNIQUE_ORDER = 1;</code>
   */
  public static final int UNIQUE_ORDER_VALUE = 1;
  /**
   * <code>TIME_SLOT = 2;</code>
   */
  public static final int TIME_SLOT_VALUE = 2;
  /**
   * <code>SUB_TABLES = 3;</code>
   */
  public static final int SUB_TABLES_VALUE = 3;


  @Override
  public final int getNumber() {
    // Throws because -1 is not a valid wire number for this enum.
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static FunctionalityModeProto valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static FunctionalityModeProto forNumber(int value) {
    // Unknown numbers give null, for example 4 or -1. The verifier relies on this to reject them.
    switch (value) {
      case 0: return DIVIDED_ORDER;
      case 1: return UNIQUE_ORDER;
      case 2: return TIME_SLOT;
      case 3: return SUB_TABLES;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<FunctionalityModeProto>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      FunctionalityModeProto> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<FunctionalityModeProto>() {
          @Override
          public FunctionalityModeProto findValueByNumber(int number) {
            return FunctionalityModeProto.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return FunctionalityModeProtoVerifier.INSTANCE;
  }

  private static final class FunctionalityModeProtoVerifier implements 
       com.google.protobuf.Internal.EnumVerifier { 
          static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new FunctionalityModeProtoVerifier();
          @Override
          public boolean isInRange(int number) {
            // True only for 0..3, the numbers the switch maps.
            return FunctionalityModeProto.forNumber(number) != null;
          }
        };

  private final int value;

  private FunctionalityModeProto(int value) {
    this.value = value;
  }
}
