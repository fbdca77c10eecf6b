package it.solvatia.talritec.core.datastore;

import com.google.protobuf.Internal;

/**
 * Protobuf enum {@code ApplicationModeProto}
 */
public enum ApplicationModeProto
    implements Internal.EnumLite {
  /**
   * <code>CLIENT = 0;</code>
   */
  CLIENT(0),
  /**
   * <code>SERVER = 1;</code>
   */
  SERVER(1),
  /**
   * Stands for any wire number this enum does not list; it has no number of its own.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>CLIENT = 0;</code>
   */
  public static final int CLIENT_VALUE = 0;
  /**
   * <code>SERVER = 1;</code>
   */
  public static final int SERVER_VALUE = 1;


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
  public static ApplicationModeProto valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static ApplicationModeProto forNumber(int value) {
    switch (value) {
      case 0: return CLIENT;
      case 1: return SERVER;
      // Unknown numbers give null, not UNRECOGNIZED; callers must handle null.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<ApplicationModeProto>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      ApplicationModeProto> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<ApplicationModeProto>() {
          public ApplicationModeProto findValueByNumber(int number) {
            return ApplicationModeProto.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier
      internalGetVerifier() {
    // Used by the parser to decide whether an incoming number is kept as a known value.
    return ApplicationModeProtoVerifier.INSTANCE;
  }

  private static final class ApplicationModeProtoVerifier implements
           com.google.protobuf.Internal.EnumVerifier {
    static final com.google.protobuf.Internal.EnumVerifier
             INSTANCE = new ApplicationModeProtoVerifier();
    @java.lang.Override
    public boolean isInRange(int number) {
      // Accepts exactly the numbers forNumber maps, so 0 and 1 pass and 2 fails.
      return ApplicationModeProto.forNumber(number) != null;
    }
  };

  private final int value;

  private ApplicationModeProto(int value) {
    this.value = value;
  }
}
