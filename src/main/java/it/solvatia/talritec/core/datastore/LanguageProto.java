package it.solvatia.talritec.core.datastore;

/**
 * OPERATING_SYSTEM is 0, the proto3 default, so a missing or cleared field means "follow the
 * system language".
 */
public enum LanguageProto
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>OPERATING_SYSTEM = 0;</code>
   */
  OPERATING_SYSTEM(0),
  /**
   * <code>ENGLISH = 1;</code>
   */
  ENGLISH(1),
  /**
   * <code>ITALIAN = 2;</code>
   */
  ITALIAN(2),
  /**
   * <code>GERMAN = 3;</code>
   */
  GERMAN(3),
  /**
   * <code>SPANISH = 4;</code>
   */
  SPANISH(4),
  /**
   * Stands for a stored language number this build does not know. getNumber() throws for it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>OPERATING_SYSTEM = 0;</code>
   */
  public static final int OPERATING_SYSTEM_VALUE = 0;
  /**
   * <code>ENGLISH = 1;</code>
   */
  public static final int ENGLISH_VALUE = 1;
  /**
   * <code>ITALIAN = 2;</code>
   */
  public static final int ITALIAN_VALUE = 2;
  /**
   * <code>GERMAN = 3;</code>
   */
  public static final int GERMAN_VALUE = 3;
  /**
   * <code>SPANISH = 4;</code>
   */
  public static final int SPANISH_VALUE = 4;


  @Override
  public final int getNumber() {
    // Throws rather than return -1, which is not a valid wire number here.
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
  public static LanguageProto valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static LanguageProto forNumber(int value) {
    // Returns null for numbers outside 0..4, not UNRECOGNIZED. Callers must handle null.
    switch (value) {
      case 0: return OPERATING_SYSTEM;
      case 1: return ENGLISH;
      case 2: return ITALIAN;
      case 3: return GERMAN;
      case 4: return SPANISH;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<LanguageProto>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      LanguageProto> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<LanguageProto>() {
          @Override
          public LanguageProto findValueByNumber(int number) {
            return LanguageProto.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return LanguageProtoVerifier.INSTANCE;
  }

  private static final class LanguageProtoVerifier implements 
       com.google.protobuf.Internal.EnumVerifier { 
          static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new LanguageProtoVerifier();
          @Override
          public boolean isInRange(int number) {
            // Accepts exactly 0..4, following forNumber.
            return LanguageProto.forNumber(number) != null;
          }
        };

  private final int value;

  private LanguageProto(int value) {
    this.value = value;
  }
}
