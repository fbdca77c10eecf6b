package it.solvatia.talritec.core.datastore;

import com.google.protobuf.Internal;

/**
 * Protobuf enum {@code DisplayModeProto}
 */
public enum DisplayModeProto
    implements Internal.EnumLite {
  /**
   * <code>LIST = 0;</code>
   */
  LIST(0),
  /**
   * <code>GRID = 1;</code>
   */
  GRID(1),
  /**
   * <code>STAGGERED = 2;</code>
   */
  STAGGERED(2),
  /**
   * Stands for any wire number this enum does not list; it has no number of its own.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>LIST = 0;</code>
   */
  public static final int LIST_VALUE = 0;
  /**
   * <code>GRID = 1;</code>
   */
  public static final int GRID_VALUE = 1;
  /**
   * <code>STAGGERED = 2;</code>
   */
  public static final int STAGGERED_VALUE = 2;


  public final int getNumber() {
    // Rejects UNRECOGNIZED because -1 is only a marker and must never be written back as a value.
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
  public static DisplayModeProto valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static DisplayModeProto forNumber(int value) {
    switch (value) {
      case 0: return LIST;
      case 1: return GRID;
      case 2: return STAGGERED;
      // Unknown numbers give null, not UNRECOGNIZED; callers must handle null, for example
      // forNumber(3).
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<DisplayModeProto>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      DisplayModeProto> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<DisplayModeProto>() {
          public DisplayModeProto findValueByNumber(int number) {
            return DisplayModeProto.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier
      internalGetVerifier() {
    // Used by the parser to decide whether an incoming number is kept as a known value.
    return DisplayModeProtoVerifier.INSTANCE;
  }

  private static final class DisplayModeProtoVerifier implements
           com.google.protobuf.Internal.EnumVerifier {
    static final com.google.protobuf.Internal.EnumVerifier
             INSTANCE = new DisplayModeProtoVerifier();
    @java.lang.Override
    public boolean isInRange(int number) {
      // Accepts exactly the numbers forNumber maps, so 0 to 2 pass and 3 fails.
      return DisplayModeProto.forNumber(number) != null;
    }
  };

  private final int value;

  private DisplayModeProto(int value) {
    this.value = value;
  }
}
