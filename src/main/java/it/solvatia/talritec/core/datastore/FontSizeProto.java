package it.solvatia.talritec.core.datastore;

/**
 * The wire numbers do not follow size order: XXXL and XXXXL were given 6 and 7 after XS, so
 * compare sizes by meaning, never by getNumber().
 */
public enum FontSizeProto
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>XXL = 0;</code>
   */
  XXL(0),
  /**
   * <code>XL = 1;</code>
   */
  XL(1),
  /**
   * <code>L = 2;</code>
   */
  L(2),
  /**
   * <code>M = 3;</code>
   */
  M(3),
  /**
   * <code>S = 4;</code>
   */
  S(4),
  /**
   * <code>XS = 5;</code>
   */
  XS(5),
  /**
   * <code>XXXL = 6;</code>
   */
  XXXL(6),
  /**
   * <code>XXXXL = 7;</code>
   */
  XXXXL(7),
  /**
   * Stands for any wire number outside 0..7 that was read from storage. It has no number of its
   * own.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>XXL = 0;</code>
   */
  public static final int XXL_VALUE = 0;
  /**
   * <code>XL = 1;</code>
   */
  public static final int XL_VALUE = 1;
  /**
   * <code>L = 2;</code>
   */
  public static final int L_VALUE = 2;
  /**
   * <code>M = 3;</code>
   */
  public static final int M_VALUE = 3;
  /**
   * <code>S = 4;</code>
   */
  public static final int S_VALUE = 4;
  /**
   * <code>XS = 5;</code>
   */
  public static final int XS_VALUE = 5;
  /**
   * <code>XXXL = 6;</code>
   */
  public static final int XXXL_VALUE = 6;
  /**
   * <code>XXXXL = 7;</code>
   */
  public static final int XXXXL_VALUE = 7;


  @Override
  public final int getNumber() {
    // UNRECOGNIZED has no real wire number, so it throws rather than return -1 and write a bogus
    // value.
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
  public static FontSizeProto valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static FontSizeProto forNumber(int value) {
    // Returns null, not UNRECOGNIZED, for unknown numbers such as 8 or -1. Callers must check for
    // null.
    switch (value) {
      case 0: return XXL;
      case 1: return XL;
      case 2: return L;
      case 3: return M;
      case 4: return S;
      case 5: return XS;
      case 6: return XXXL;
      case 7: return XXXXL;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<FontSizeProto>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      FontSizeProto> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<FontSizeProto>() {
          @Override
          public FontSizeProto findValueByNumber(int number) {
            return FontSizeProto.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return FontSizeProtoVerifier.INSTANCE;
  }

  private static final class FontSizeProtoVerifier implements 
       com.google.protobuf.Internal.EnumVerifier { 
          static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new FontSizeProtoVerifier();
          @Override
          public boolean isInRange(int number) {
            // In range exactly when forNumber knows the number, 0..7. Adding a case to the switch
            // widens this too.
            return FontSizeProto.forNumber(number) != null;
          }
        };

  private final int value;

  private FontSizeProto(int value) {
    this.value = value;
  }
}
