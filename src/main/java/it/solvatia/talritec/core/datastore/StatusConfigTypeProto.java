package it.solvatia.talritec.core.datastore;

/**
 * Protobuf enum {@code StatusConfigTypeProto}
 */
public enum StatusConfigTypeProto
        implements com.google.protobuf.Internal.EnumLite {
    BASIC(0),
    ADVANCED(1),
    PRO(2),
    PSEUDO_CUSTOM(3),
    /**
     * UNRECOGNIZED has no real wire number. It stands for any stored number that matches none of
     * the constants above.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>BASIC = 0;</code>
     */
    public static final int BASIC_VALUE = 0;
    /**
     * <code>ADVANCED = 1;</code>
     */
    public static final int ADVANCED_VALUE = 1;
    /**
     * <code>PRO = 2;</code>
     */
    public static final int PRO_VALUE = 2;
    /**
     * <code>PSEUDO_CUSTOM = 3;</code>
     */
    public static final int PSEUDO_CUSTOM_VALUE = 3;


    @java.lang.Override
    public final int getNumber() {
        // Throwing keeps -1 from being treated as a real value. The unmatched number itself stays
        // readable through getTypeValue on the message.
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
    public static StatusConfigTypeProto valueOf(int value) {
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static StatusConfigTypeProto forNumber(int value) {
        // Returns null, not UNRECOGNIZED, for unknown numbers such as 4 or -1. getType on the
        // message turns that null into UNRECOGNIZED.
        switch (value) {
            case 0:
                return BASIC;
            case 1:
                return ADVANCED;
            case 2:
                return PRO;
            case 3:
                return PSEUDO_CUSTOM;
            default:
                return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<StatusConfigTypeProto>
    internalGetValueMap() {
        return internalValueMap;
    }

    private static final com.google.protobuf.Internal.EnumLiteMap<
            StatusConfigTypeProto> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<StatusConfigTypeProto>() {
                @java.lang.Override
                public StatusConfigTypeProto findValueByNumber(int number) {
                    return StatusConfigTypeProto.forNumber(number);
                }
            };

    public static com.google.protobuf.Internal.EnumVerifier
    internalGetVerifier() {
        return StatusConfigTypeProtoVerifier.INSTANCE;
    }

    private static final class StatusConfigTypeProtoVerifier implements
            com.google.protobuf.Internal.EnumVerifier {
        static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
                new StatusConfigTypeProtoVerifier();

        /**
         * True only for 0 to 3. The -1 of UNRECOGNIZED counts as out of range.
         */
        @java.lang.Override
        public boolean isInRange(int number) {
            return StatusConfigTypeProto.forNumber(number) != null;
        }
    }

    private final int value;

    private StatusConfigTypeProto(int value) {
        this.value = value;
    }
}
