/*
 * Protobuf enum for the three order sort keys: BY_ID, BY_RESOURCE_ID and BY_SEQUENCE. Each
 * constant stores its wire number. forNumber maps numbers back to constants, and both the value
 * map and the verifier handed to the protobuf runtime go through it. That keeps number lookup and
 * range checking in one place. UNRECOGNIZED has no wire number and is never returned by forNumber.
 */
package it.solvatia.talritec.core.datastore;

/**
 * Protobuf enum {@code OrderSortProto}
 */
public enum OrderSortProto
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>BY_ID = 0;</code>
   */
  BY_ID(0),
  /**
   * <code>BY_RESOURCE_ID = 1;</code>
   */
  BY_RESOURCE_ID(1),
  /**
   * <code>BY_SEQUENCE = 2;</code>
   */
  BY_SEQUENCE(2),
  /**
   * Has no usable number: getNumber throws for it, and the -1 stored here is never handed out.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>BY_ID = 0;</code>
   */
  public static final int BY_ID_VALUE = 0;
  /**
   * <code>BY_RESOURCE_ID = 1;</code>
   */
  public static final int BY_RESOURCE_ID_VALUE = 1;
  /**
   * <code>BY_SEQUENCE = 2;</code>
   */
  public static final int BY_SEQUENCE_VALUE = 2;


  @java.lang.Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The number of the enum to look for.
   * @return The enum associated with the given number.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static OrderSortProto valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Single source for number-to-constant lookup; valueOf, the value map and the verifier all call
   * it.
   */
  public static OrderSortProto forNumber(int value) {
    switch (value) {
      case 0: return BY_ID;
      case 1: return BY_RESOURCE_ID;
      case 2: return BY_SEQUENCE;
      // Any other number, for example 3 or -1, gives null rather than UNRECOGNIZED, so callers
      // must handle null.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<OrderSortProto>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Lets the protobuf runtime resolve wire numbers through forNumber, with the same null result
   * for unknown numbers.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      OrderSortProto> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<OrderSortProto>() {
          @java.lang.Override
          public OrderSortProto findValueByNumber(int number) {
            return OrderSortProto.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier
      internalGetVerifier() {
    return OrderSortProtoVerifier.INSTANCE;
  }

  private static final class OrderSortProtoVerifier implements com.google.protobuf.Internal.EnumVerifier {
    static final com.google.protobuf.Internal.EnumVerifier
      INSTANCE = new OrderSortProtoVerifier();
    @java.lang.Override
    public boolean isInRange(int number) {
      // Only 0, 1 and 2 count as in range, because forNumber returns null for every other number.
      return OrderSortProto.forNumber(number) != null;
    }
  };

  private final int value;

  private OrderSortProto(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:OrderSortProto)
}
