package it.solvatia.talritec.core.datastore_proto;

/**
 * Protobuf enum {@code TargetModeProto}
 */
public enum TargetModeProto
        implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>EAT_IN = 0;</code>
   */
  EAT_IN(0),
  /**
   * <code>DELIVERY = 1;</code>
   */
  DELIVERY(1),
  /**
   * <code>TAKE_AWAY = 2;</code>
   */
  TAKE_AWAY(2),
  /**
   * Lets a wire number with no constant still come back as an enum. Because getNumber throws for
   * it, it can never be set or added back.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>EAT_IN = 0;</code>
   */
  public static final int EAT_IN_VALUE = 0;
  /**
   * <code>DELIVERY = 1;</code>
   */
  public static final int DELIVERY_VALUE = 1;
  /**
   * <code>TAKE_AWAY = 2;</code>
   */
  public static final int TAKE_AWAY_VALUE = 2;


  @java.lang.Override
  public final int getNumber() {
    // Throws instead of returning -1, so adding UNRECOGNIZED to a list fails rather than storing
    // -1.
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static TargetModeProto valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static TargetModeProto forNumber(int value) {
    // Returns null, not UNRECOGNIZED, for unknown numbers. Callers such as getFilters map the
    // null, and the verifier relies on it.
    switch (value) {
      case 0: return EAT_IN;
      case 1: return DELIVERY;
      case 2: return TAKE_AWAY;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<TargetModeProto>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      TargetModeProto> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<TargetModeProto>() {
          public TargetModeProto findValueByNumber(int number) {
            return TargetModeProto.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return TargetModeProtoVerifier.INSTANCE;
  }

  private static final class TargetModeProtoVerifier implements 
           com.google.protobuf.Internal.EnumVerifier { 
              static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new TargetModeProtoVerifier();
              @java.lang.Override
              public boolean isInRange(int number) {
                // Only 0, 1 and 2 are in range.
                return TargetModeProto.forNumber(number) != null;
              }
            };

  private final int value;

  private TargetModeProto(int value) {
    this.value = value;
  }
}
