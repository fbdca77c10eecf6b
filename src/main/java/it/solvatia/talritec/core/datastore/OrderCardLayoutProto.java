/*
 * Maps order card layout choices to the wire numbers 0, 1 and 2 for protobuf lite. forNumber is
 * the single lookup: the deprecated valueOf, the value map and the verifier all go through it, so
 * any number outside 0..2 gives null there and fails the verifier. UNRECOGNIZED marks a number
 * this enum does not know and has no wire number of its own.
 */
package it.solvatia.talritec.core.datastore;

/**
 * Protobuf enum {@code OrderCardLayoutProto}
 */
public enum OrderCardLayoutProto
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>ORDER_CARD_LAYOUT_UNSPECIFIED = 0;</code>
   */
  ORDER_CARD_LAYOUT_UNSPECIFIED(0),
  /**
   * <code>ORDER_CARD_LAYOUT_HORIZONTAL = 1;</code>
   */
  ORDER_CARD_LAYOUT_HORIZONTAL(1),
  /**
   * <code>ORDER_CARD_LAYOUT_VERTICAL = 2;</code>
   */
  ORDER_CARD_LAYOUT_VERTICAL(2),
  /**
   * The -1 here is only a marker; getNumber refuses to return it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>ORDER_CARD_LAYOUT_UNSPECIFIED = 0;</code>
   */
  public static final int ORDER_CARD_LAYOUT_UNSPECIFIED_VALUE = 0;
  /**
   * <code>ORDER_CARD_LAYOUT_HORIZONTAL = 1;</code>
   */
  public static final int ORDER_CARD_LAYOUT_HORIZONTAL_VALUE = 1;
  /**
   * <code>ORDER_CARD_LAYOUT_VERTICAL = 2;</code>
   */
  public static final int ORDER_CARD_LAYOUT_VERTICAL_VALUE = 2;


  @java.lang.Override
  public final int getNumber() {
    // Throws because the constant does not keep the unknown number it stands for, so there is
    // nothing valid to return.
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
  @Deprecated
  public static OrderCardLayoutProto valueOf(int value) {
    return forNumber(value);
  }

  public static OrderCardLayoutProto forNumber(int value) {
    switch (value) {
      case 0: return ORDER_CARD_LAYOUT_UNSPECIFIED;
      case 1: return ORDER_CARD_LAYOUT_HORIZONTAL;
      case 2: return ORDER_CARD_LAYOUT_VERTICAL;
      // Unknown numbers such as 3 or -1 give null, not UNRECOGNIZED; each caller picks its own
      // fallback.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<OrderCardLayoutProto>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      OrderCardLayoutProto> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<OrderCardLayoutProto>() {
          @java.lang.Override
          public OrderCardLayoutProto findValueByNumber(int number) {
            return OrderCardLayoutProto.forNumber(number);
          }
        };


  public static com.google.protobuf.Internal.EnumVerifier
      internalGetVerifier() {
    return OrderCardLayoutProtoVerifier.INSTANCE;
  }

  /**
   * Lets the runtime check a number without handling the enum itself: 1 passes, 3 fails.
   */
  private static final class OrderCardLayoutProtoVerifier implements com.google.protobuf.Internal.EnumVerifier {
    static final com.google.protobuf.Internal.EnumVerifier
      INSTANCE = new OrderCardLayoutProtoVerifier();
    @java.lang.Override
    public boolean isInRange(int number) {
      return OrderCardLayoutProto.forNumber(number) != null;
    }
  };

  private final int value;

  private OrderCardLayoutProto(int value) {
    this.value = value;
  }

}
