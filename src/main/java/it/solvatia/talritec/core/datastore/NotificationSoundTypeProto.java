/*
 * Enumerates the notification sound types carried on the wire as numbers 0 and 1, and gives
 * protobuf lite the lookups it needs. forNumber maps a wire number to a constant, the value map
 * and the verifier both delegate to it, and getNumber maps a constant back to its number.
 */
package it.solvatia.talritec.core.datastore;

/**
 * Protobuf enum {@code NotificationSoundTypeProto}
 */
public enum NotificationSoundTypeProto
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>TYPE_ALARM = 0;</code>
   */
  TYPE_ALARM(0),
  /**
   * <code>TYPE_NOTIFICATION = 1;</code>
   */
  TYPE_NOTIFICATION(1),
  /**
   * Returned by message getters for wire numbers this enum does not define; its -1 is never handed
   * out, since getNumber throws for it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>TYPE_ALARM = 0;</code>
   */
  public static final int TYPE_ALARM_VALUE = 0;
  /**
   * <code>TYPE_NOTIFICATION = 1;</code>
   */
  public static final int TYPE_NOTIFICATION_VALUE = 1;


  @java.lang.Override
  public final int getNumber() {
    // UNRECOGNIZED has no real wire number, so passing it to a message setter that calls getNumber
    // fails here.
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
  public static NotificationSoundTypeProto valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Returns null rather than UNRECOGNIZED for unknown numbers, e.g. forNumber(2) gives null,
   * leaving the fallback to callers.
   */
  public static NotificationSoundTypeProto forNumber(int value) {
    switch (value) {
      case 0: return TYPE_ALARM;
      case 1: return TYPE_NOTIFICATION;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<NotificationSoundTypeProto>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      NotificationSoundTypeProto> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<NotificationSoundTypeProto>() {
          @java.lang.Override
          public NotificationSoundTypeProto findValueByNumber(int number) {
            return NotificationSoundTypeProto.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier
      internalGetVerifier() {
    return NotificationSoundTypeProtoVerifier.INSTANCE;
  }

  /**
   * Tells the parser whether a wire number is defined: isInRange(1) is true, isInRange(-1) is
   * false because forNumber returns null for it.
   */
  private static final class NotificationSoundTypeProtoVerifier implements com.google.protobuf.Internal.EnumVerifier {
    static final com.google.protobuf.Internal.EnumVerifier
      INSTANCE = new NotificationSoundTypeProtoVerifier();
    @java.lang.Override
    public boolean isInRange(int number) {
      return NotificationSoundTypeProto.forNumber(number) != null;
    }
  };

  /**
   * Wire number fixed at construction; -1 for UNRECOGNIZED.
   */
  private final int value;

  private NotificationSoundTypeProto(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:NotificationSoundTypeProto)
}
