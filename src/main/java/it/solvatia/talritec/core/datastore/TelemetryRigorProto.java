package it.solvatia.talritec.core.datastore;

import com.google.protobuf.Internal;

/**
 * Protobuf enum {@code it.solvatia.talritec.core.datastore.TelemetryRigorProto}
 */
public enum TelemetryRigorProto
        implements Internal.EnumLite {
    /**
     * <code>TELEMETRY_RIGOR_UNSPECIFIED = 0;</code>
     */
    TELEMETRY_RIGOR_UNSPECIFIED(0),
    /**
     * <code>TELEMETRY_RIGOR_OFF = 1;</code>
     */
    TELEMETRY_RIGOR_OFF(1),
    /**
     * <code>TELEMETRY_RIGOR_MINIMAL = 2;</code>
     */
    TELEMETRY_RIGOR_MINIMAL(2),
    /**
     * <code>TELEMETRY_RIGOR_NORMAL = 3;</code>
     */
    TELEMETRY_RIGOR_NORMAL(3),
    /**
     * <code>TELEMETRY_RIGOR_VERBOSE = 4;</code>
     */
    TELEMETRY_RIGOR_VERBOSE(4),
    /**
     * Stands in for any wire number this build does not know. It has no number of its own.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>TELEMETRY_RIGOR_UNSPECIFIED = 0;</code>
     */
    public static final int TELEMETRY_RIGOR_UNSPECIFIED_VALUE = 0;
    /**
     * <code>TELEMETRY_RIGOR_OFF = 1;</code>
     */
    public static final int TELEMETRY_RIGOR_OFF_VALUE = 1;
    /**
     * <code>TELEMETRY_RIGOR_MINIMAL = 2;</code>
     */
    public static final int TELEMETRY_RIGOR_MINIMAL_VALUE = 2;
    /**
     * <code>TELEMETRY_RIGOR_NORMAL = 3;</code>
     */
    public static final int TELEMETRY_RIGOR_NORMAL_VALUE = 3;
    /**
     * <code>TELEMETRY_RIGOR_VERBOSE = 4;</code>
     */
    public static final int TELEMETRY_RIGOR_VERBOSE_VALUE = 4;


    @java.lang.Override
    public final int getNumber() {
        // UNRECOGNIZED has no real number. Writing it back out would otherwise send -1 instead of
        // the value that was read.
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
    public static TelemetryRigorProto valueOf(int value) {
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static TelemetryRigorProto forNumber(int value) {
        // Must stay in step with the constants above. Adding a value without a case here makes
        // parsing treat that value as unknown.
        switch (value) {
            case 0: return TELEMETRY_RIGOR_UNSPECIFIED;
            case 1: return TELEMETRY_RIGOR_OFF;
            case 2: return TELEMETRY_RIGOR_MINIMAL;
            case 3: return TELEMETRY_RIGOR_NORMAL;
            case 4: return TELEMETRY_RIGOR_VERBOSE;
            // Unknown numbers give null, not UNRECOGNIZED. For example, forNumber(7) returns null,
            // and callers must handle that.
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<TelemetryRigorProto>
            internalGetValueMap() {
        return internalValueMap;
    }
    /**
     * Lets the protobuf runtime look up enum values by number without reflection.
     */
    private static final Internal.EnumLiteMap<
                    TelemetryRigorProto> internalValueMap =
            new Internal.EnumLiteMap<TelemetryRigorProto>() {
                public TelemetryRigorProto findValueByNumber(int number) {
                    return TelemetryRigorProto.forNumber(number);
                }
            };

    public static Internal.EnumVerifier 
            internalGetVerifier() {
        return TelemetryRigorProtoVerifier.INSTANCE;
    }

    /**
     * A number is in range only if forNumber knows it. For example, 0 through 4 pass and 5 fails,
     * so other values go to unknown fields.
     */
    private static final class TelemetryRigorProtoVerifier implements 
             Internal.EnumVerifier { 
            static final Internal.EnumVerifier           INSTANCE = new TelemetryRigorProtoVerifier();
            @java.lang.Override
            public boolean isInRange(int number) {
              return TelemetryRigorProto.forNumber(number) != null;
            }
          };

    private final int value;

    private TelemetryRigorProto(int value) {
        this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:it.solvatia.talritec.core.datastore.TelemetryRigorProto)
}
