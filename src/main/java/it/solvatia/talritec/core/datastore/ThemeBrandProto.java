/*
 * Maps theme brand choices to and from their protobuf wire numbers, 0 through 9. The value map,
 * the verifier and the deprecated valueOf all delegate to forNumber. So adding a brand means
 * adding the constant, its _VALUE field and a switch case together. UNRECOGNIZED stands for wire
 * numbers outside that range and has no usable number of its own.
 */
package it.solvatia.talritec.core.datastore;

import com.google.protobuf.Internal;

/**
 * Protobuf enum {@code it.solvatia.talritec.core.datastore.ThemeBrandProto}
 */
public enum ThemeBrandProto
        implements Internal.EnumLite {
    /**
     * DEFAULT takes 0, the number an unset proto3 enum field reads as.
     */
    DEFAULT(0),
    /**
     * <code>ANDROID = 1;</code>
     */
    ANDROID(1),
    /**
     * <code>OCEAN_BLUE = 2;</code>
     */
    OCEAN_BLUE(2),
    SUNSET_ORANGE(3),
    TEAL(4),
    LAVENDER(5),
    MINT(6),
    CORAL(7),
    FOREST(8),
    CHERRY_RED(9),
    /**
     * forNumber never returns UNRECOGNIZED, and getNumber refuses it, so its -1 is never exposed.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * These int constants repeat the wire numbers so they can be used where a compile-time
     * constant is needed, such as switch labels.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * <code>ANDROID = 1;</code>
     */
    public static final int ANDROID_VALUE = 1;
    /**
     * <code>OCEAN_BLUE = 2;</code>
     */
    public static final int OCEAN_BLUE_VALUE = 2;
    public static final int SUNSET_ORANGE_VALUE = 3;
    public static final int TEAL_VALUE = 4;
    public static final int LAVENDER_VALUE = 5;
    public static final int MINT_VALUE = 6;
    public static final int CORAL_VALUE = 7;
    public static final int FOREST_VALUE = 8;
    public static final int CHERRY_RED_VALUE = 9;


    @java.lang.Override
    public final int getNumber() {
        // The real wire number behind an unknown value is not kept on this constant, so the call
        // fails instead of returning -1.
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
    public static ThemeBrandProto valueOf(int value) {
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static ThemeBrandProto forNumber(int value) {
        // For example, 3 gives SUNSET_ORANGE, while 10 or -1 fall to the default case and give
        // null rather than UNRECOGNIZED.
        switch (value) {
            case 0: return DEFAULT;
            case 1: return ANDROID;
            case 2: return OCEAN_BLUE;
            case 3: return SUNSET_ORANGE;
            case 4: return TEAL;
            case 5: return LAVENDER;
            case 6: return MINT;
            case 7: return CORAL;
            case 8: return FOREST;
            case 9: return CHERRY_RED;
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<ThemeBrandProto>
            internalGetValueMap() {
        return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
                    ThemeBrandProto> internalValueMap =
            new Internal.EnumLiteMap<ThemeBrandProto>() {
                // Lookups by the protobuf runtime go through forNumber, so they get the same null
                // for unknown numbers.
                public ThemeBrandProto findValueByNumber(int number) {
                    return ThemeBrandProto.forNumber(number);
                }
            };

    public static Internal.EnumVerifier 
            internalGetVerifier() {
        return ThemeBrandProtoVerifier.INSTANCE;
    }

    private static final class ThemeBrandProtoVerifier implements 
             Internal.EnumVerifier { 
            static final Internal.EnumVerifier           INSTANCE = new ThemeBrandProtoVerifier();
            @java.lang.Override
            public boolean isInRange(int number) {
              // Numbers 0 through 9 pass, and anything else, including -1, fails.
              return ThemeBrandProto.forNumber(number) != null;
            }
          };

    /**
     * Set once per constant from its declaration, and -1 for UNRECOGNIZED.
     */
    private final int value;

    private ThemeBrandProto(int value) {
        this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:it.solvatia.talritec.core.datastore.ThemeBrandProto)
}
