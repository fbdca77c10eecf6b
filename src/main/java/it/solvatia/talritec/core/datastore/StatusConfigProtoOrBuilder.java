package it.solvatia.talritec.core.datastore;

/**
 * Read-only view shared by the message and its builder. For type, getTypeValue returns the raw
 * stored number. getType maps that number and returns UNRECOGNIZED when no constant matches.
 * hasColorOverrides tells an unset colorOverrides apart from one set to the default.
 */
public interface StatusConfigProtoOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>bool statesManagement = 1 [deprecated = true];</code>
     *
     * @return The statesManagement.
     */
    @java.lang.Deprecated
    boolean getStatesManagement();

    /**
     * <code>bool advancedStatesManagement = 2 [deprecated = true];</code>
     *
     * @return The advancedStatesManagement.
     */
    @java.lang.Deprecated
    boolean getAdvancedStatesManagement();

    /**
     * <code>.StatusConfigTypeProto type = 4;</code>
     *
     * @return The enum numeric value on the wire for type.
     */
    int getTypeValue();

    /**
     * <code>.StatusConfigTypeProto type = 4;</code>
     *
     * @return The type.
     */
    it.solvatia.talritec.core.datastore.StatusConfigTypeProto getType();

    /**
     * <code>bool blockProgressionAfterCompletion = 5;</code>
     *
     * @return The blockProgressionAfterCompletion.
     */
    boolean getBlockProgressionAfterCompletion();

    /**
     * <code>.StatusColorOverridesProto colorOverrides = 7;</code>
     */
    boolean hasColorOverrides();

    /**
     * <code>.StatusColorOverridesProto colorOverrides = 7;</code>
     */
    StatusColorOverridesProto getColorOverrides();

    /**
     * <code>bool statusCustomizationEnabled = 8;</code>
     *
     * @return The statusCustomizationEnabled.
     */
    boolean getStatusCustomizationEnabled();
}
