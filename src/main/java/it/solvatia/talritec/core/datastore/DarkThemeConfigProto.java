package it.solvatia.talritec.core.datastore;

import com.google.protobuf.Internal;

/**
 * Protobuf enum {@code DarkThemeConfigProto}
 */
public enum DarkThemeConfigProto
    implements Internal.EnumLite {
  /**
   * <code>FOLLOW_SYSTEM = 0;</code>
   */
  FOLLOW_SYSTEM(0),
  /**
   * <code>LIGHT = 1;</code>
   */
  LIGHT(1),
  /**
   * <code>DARK = 2;</code>
   */
  DARK(2),
  /**
   * Stands for any wire number this enum does not list; it has no number of its own.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>FOLLOW_SYSTEM = 0;</code>
   */
  public static final int FOLLOW_SYSTEM_VALUE = 0;
  /**
   * <code>LIGHT = 1;</code>
   */
  public static final int LIGHT_VALUE = 1;
  /**
   * <code>DARK = 2;</code>
   */
  public static final int DARK_VALUE = 2;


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
  public static DarkThemeConfigProto valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static DarkThemeConfigProto forNumber(int value) {
    switch (value) {
      case 0: return FOLLOW_SYSTEM;
      case 1: return LIGHT;
      case 2: return DARK;
      // Unknown numbers give null, not UNRECOGNIZED; callers must handle null, for example
      // forNumber(3).
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<DarkThemeConfigProto>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      DarkThemeConfigProto> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<DarkThemeConfigProto>() {
          public DarkThemeConfigProto findValueByNumber(int number) {
            return DarkThemeConfigProto.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier
      internalGetVerifier() {
    // Used by the parser to decide whether an incoming number is kept as a known value.
    return DarkThemeConfigProtoVerifier.INSTANCE;
  }

  private static final class DarkThemeConfigProtoVerifier implements
           com.google.protobuf.Internal.EnumVerifier {
    static final com.google.protobuf.Internal.EnumVerifier
             INSTANCE = new DarkThemeConfigProtoVerifier();
    @java.lang.Override
    public boolean isInRange(int number) {
      // Accepts exactly the numbers forNumber maps, so 0 to 2 pass and 3 fails.
      return DarkThemeConfigProto.forNumber(number) != null;
    }
  };

  private final int value;

  private DarkThemeConfigProto(int value) {
    this.value = value;
  }
}
