package it.solvatia.talritec.core.datastore;

/**
 * Protobuf type {@code StatusConfigProto}
 */
public final class StatusConfigProto extends
        com.google.protobuf.GeneratedMessageLite<
                StatusConfigProto, StatusConfigProto.Builder> implements
        StatusConfigProtoOrBuilder {
    private StatusConfigProto() {
    }

    public static final int STATESMANAGEMENT_FIELD_NUMBER = 1;
    private boolean statesManagement_;

    /**
     * <code>bool statesManagement = 1 [deprecated = true];</code>
     *
     * @return The statesManagement.
     */
    @java.lang.Override
    @java.lang.Deprecated
    public boolean getStatesManagement() {
        return statesManagement_;
    }

    /**
     * <code>bool statesManagement = 1 [deprecated = true];</code>
     *
     * @param value The statesManagement to set.
     */
    private void setStatesManagement(boolean value) {

        statesManagement_ = value;
    }

    /**
     * <code>bool statesManagement = 1 [deprecated = true];</code>
     */
    private void clearStatesManagement() {

        statesManagement_ = false;
    }

    public static final int ADVANCEDSTATESMANAGEMENT_FIELD_NUMBER = 2;
    private boolean advancedStatesManagement_;

    /**
     * <code>bool advancedStatesManagement = 2 [deprecated = true];</code>
     *
     * @return The advancedStatesManagement.
     */
    @java.lang.Override
    @java.lang.Deprecated
    public boolean getAdvancedStatesManagement() {
        return advancedStatesManagement_;
    }

    /**
     * <code>bool advancedStatesManagement = 2 [deprecated = true];</code>
     *
     * @param value The advancedStatesManagement to set.
     */
    private void setAdvancedStatesManagement(boolean value) {

        advancedStatesManagement_ = value;
    }

    /**
     * <code>bool advancedStatesManagement = 2 [deprecated = true];</code>
     */
    private void clearAdvancedStatesManagement() {

        advancedStatesManagement_ = false;
    }

    public static final int TYPE_FIELD_NUMBER = 4;
    private int type_;

    /**
     * <code>.StatusConfigTypeProto type = 4;</code>
     *
     * @return The enum numeric value on the wire for type.
     */
    @java.lang.Override
    public int getTypeValue() {
        return type_;
    }

    /**
     * <code>.StatusConfigTypeProto type = 4;</code>
     *
     * @return The type.
     */
    @java.lang.Override
    public it.solvatia.talritec.core.datastore.StatusConfigTypeProto getType() {
        it.solvatia.talritec.core.datastore.StatusConfigTypeProto result = it.solvatia.talritec.core.datastore.StatusConfigTypeProto.forNumber(type_);
        return result == null ? it.solvatia.talritec.core.datastore.StatusConfigTypeProto.UNRECOGNIZED : result;
    }

    /**
     * <code>.StatusConfigTypeProto type = 4;</code>
     *
     * @param value The enum numeric value on the wire for type to set.
     */
    private void setTypeValue(int value) {
        type_ = value;
    }

    /**
     * <code>.StatusConfigTypeProto type = 4;</code>
     *
     * @param value The type to set.
     */
    private void setType(it.solvatia.talritec.core.datastore.StatusConfigTypeProto value) {
        type_ = value.getNumber();

    }

    /**
     * <code>.StatusConfigTypeProto type = 4;</code>
     */
    private void clearType() {

        type_ = 0;
    }

    public static final int BLOCKPROGRESSIONAFTERCOMPLETION_FIELD_NUMBER = 5;
    private boolean blockProgressionAfterCompletion_;

    /**
     * <code>bool blockProgressionAfterCompletion = 5;</code>
     *
     * @return The blockProgressionAfterCompletion.
     */
    @java.lang.Override
    public boolean getBlockProgressionAfterCompletion() {
        return blockProgressionAfterCompletion_;
    }

    /**
     * <code>bool blockProgressionAfterCompletion = 5;</code>
     *
     * @param value The blockProgressionAfterCompletion to set.
     */
    private void setBlockProgressionAfterCompletion(boolean value) {

        blockProgressionAfterCompletion_ = value;
    }

    /**
     * <code>bool blockProgressionAfterCompletion = 5;</code>
     */
    private void clearBlockProgressionAfterCompletion() {

        blockProgressionAfterCompletion_ = false;
    }

    public static final int COLOROVERRIDES_FIELD_NUMBER = 7;
    private StatusColorOverridesProto colorOverrides_;

    /**
     * <code>.StatusColorOverridesProto colorOverrides = 7;</code>
     */
    @java.lang.Override
    public boolean hasColorOverrides() {
        return colorOverrides_ != null;
    }

    /**
     * <code>.StatusColorOverridesProto colorOverrides = 7;</code>
     */
    @java.lang.Override
    public StatusColorOverridesProto getColorOverrides() {
        return colorOverrides_ == null ? StatusColorOverridesProto.getDefaultInstance() : colorOverrides_;
    }

    /**
     * <code>.StatusColorOverridesProto colorOverrides = 7;</code>
     */
    private void setColorOverrides(StatusColorOverridesProto value) {
        value.getClass();
        colorOverrides_ = value;

    }

    /**
     * <code>.StatusColorOverridesProto colorOverrides = 7;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeColorOverrides(StatusColorOverridesProto value) {
        value.getClass();
        if (colorOverrides_ != null &&
                colorOverrides_ != StatusColorOverridesProto.getDefaultInstance()) {
            colorOverrides_ =
                    StatusColorOverridesProto.newBuilder(colorOverrides_).mergeFrom(value).buildPartial();
        } else {
            colorOverrides_ = value;
        }

    }

    /**
     * <code>.StatusColorOverridesProto colorOverrides = 7;</code>
     */
    private void clearColorOverrides() {
        colorOverrides_ = null;

    }

    public static final int STATUSCUSTOMIZATIONENABLED_FIELD_NUMBER = 8;
    private boolean statusCustomizationEnabled_;

    /**
     * <code>bool statusCustomizationEnabled = 8;</code>
     *
     * @return The statusCustomizationEnabled.
     */
    @java.lang.Override
    public boolean getStatusCustomizationEnabled() {
        return statusCustomizationEnabled_;
    }

    /**
     * <code>bool statusCustomizationEnabled = 8;</code>
     *
     * @param value The statusCustomizationEnabled to set.
     */
    private void setStatusCustomizationEnabled(boolean value) {

        statusCustomizationEnabled_ = value;
    }

    /**
     * <code>bool statusCustomizationEnabled = 8;</code>
     */
    private void clearStatusCustomizationEnabled() {

        statusCustomizationEnabled_ = false;
    }

    public static StatusConfigProto parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static StatusConfigProto parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static StatusConfigProto parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static StatusConfigProto parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static StatusConfigProto parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static StatusConfigProto parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static StatusConfigProto parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static StatusConfigProto parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static StatusConfigProto parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static StatusConfigProto parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static StatusConfigProto parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static StatusConfigProto parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(StatusConfigProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code StatusConfigProto}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    StatusConfigProto, Builder> implements
            StatusConfigProtoOrBuilder {
        // Construct using it.solvatia.talritec.core.datastore.StatusConfigProto.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>bool statesManagement = 1 [deprecated = true];</code>
         *
         * @return The statesManagement.
         */
        @java.lang.Override
        @java.lang.Deprecated
        public boolean getStatesManagement() {
            return instance.getStatesManagement();
        }

        /**
         * <code>bool statesManagement = 1 [deprecated = true];</code>
         *
         * @param value The statesManagement to set.
         * @return This builder for chaining.
         */
        @java.lang.Deprecated
        public Builder setStatesManagement(boolean value) {
            copyOnWrite();
            instance.setStatesManagement(value);
            return this;
        }

        /**
         * <code>bool statesManagement = 1 [deprecated = true];</code>
         *
         * @return This builder for chaining.
         */
        @java.lang.Deprecated
        public Builder clearStatesManagement() {
            copyOnWrite();
            instance.clearStatesManagement();
            return this;
        }

        /**
         * <code>bool advancedStatesManagement = 2 [deprecated = true];</code>
         *
         * @return The advancedStatesManagement.
         */
        @java.lang.Override
        @java.lang.Deprecated
        public boolean getAdvancedStatesManagement() {
            return instance.getAdvancedStatesManagement();
        }

        /**
         * <code>bool advancedStatesManagement = 2 [deprecated = true];</code>
         *
         * @param value The advancedStatesManagement to set.
         * @return This builder for chaining.
         */
        @java.lang.Deprecated
        public Builder setAdvancedStatesManagement(boolean value) {
            copyOnWrite();
            instance.setAdvancedStatesManagement(value);
            return this;
        }

        /**
         * <code>bool advancedStatesManagement = 2 [deprecated = true];</code>
         *
         * @return This builder for chaining.
         */
        @java.lang.Deprecated
        public Builder clearAdvancedStatesManagement() {
            copyOnWrite();
            instance.clearAdvancedStatesManagement();
            return this;
        }

        /**
         * <code>.StatusConfigTypeProto type = 4;</code>
         *
         * @return The enum numeric value on the wire for type.
         */
        @java.lang.Override
        public int getTypeValue() {
            return instance.getTypeValue();
        }

        /**
         * <code>.StatusConfigTypeProto type = 4;</code>
         *
         * @param value The enum numeric value on the wire for type to set.
         * @return This builder for chaining.
         */
        public Builder setTypeValue(int value) {
            copyOnWrite();
            instance.setTypeValue(value);
            return this;
        }

        /**
         * <code>.StatusConfigTypeProto type = 4;</code>
         *
         * @return The type.
         */
        @java.lang.Override
        public it.solvatia.talritec.core.datastore.StatusConfigTypeProto getType() {
            return instance.getType();
        }

        /**
         * <code>.StatusConfigTypeProto type = 4;</code>
         *
         * @param value The type to set.
         * @return This builder for chaining.
         */
        public Builder setType(it.solvatia.talritec.core.datastore.StatusConfigTypeProto value) {
            copyOnWrite();
            instance.setType(value);
            return this;
        }

        /**
         * <code>.StatusConfigTypeProto type = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearType() {
            copyOnWrite();
            instance.clearType();
            return this;
        }

        /**
         * <code>bool blockProgressionAfterCompletion = 5;</code>
         *
         * @return The blockProgressionAfterCompletion.
         */
        @java.lang.Override
        public boolean getBlockProgressionAfterCompletion() {
            return instance.getBlockProgressionAfterCompletion();
        }

        /**
         * <code>bool blockProgressionAfterCompletion = 5;</code>
         *
         * @param value The blockProgressionAfterCompletion to set.
         * @return This builder for chaining.
         */
        public Builder setBlockProgressionAfterCompletion(boolean value) {
            copyOnWrite();
            instance.setBlockProgressionAfterCompletion(value);
            return this;
        }

        /**
         * <code>bool blockProgressionAfterCompletion = 5;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearBlockProgressionAfterCompletion() {
            copyOnWrite();
            instance.clearBlockProgressionAfterCompletion();
            return this;
        }

        /**
         * <code>.StatusColorOverridesProto colorOverrides = 7;</code>
         */
        @java.lang.Override
        public boolean hasColorOverrides() {
            return instance.hasColorOverrides();
        }

        /**
         * <code>.StatusColorOverridesProto colorOverrides = 7;</code>
         */
        @java.lang.Override
        public StatusColorOverridesProto getColorOverrides() {
            return instance.getColorOverrides();
        }

        /**
         * <code>.StatusColorOverridesProto colorOverrides = 7;</code>
         */
        public Builder setColorOverrides(StatusColorOverridesProto value) {
            copyOnWrite();
            instance.setColorOverrides(value);
            return this;
        }

        /**
         * <code>.StatusColorOverridesProto colorOverrides = 7;</code>
         */
        public Builder setColorOverrides(
                StatusColorOverridesProto.Builder builderForValue) {
            copyOnWrite();
            instance.setColorOverrides(builderForValue.build());
            return this;
        }

        /**
         * <code>.StatusColorOverridesProto colorOverrides = 7;</code>
         */
        public Builder mergeColorOverrides(StatusColorOverridesProto value) {
            copyOnWrite();
            instance.mergeColorOverrides(value);
            return this;
        }

        /**
         * <code>.StatusColorOverridesProto colorOverrides = 7;</code>
         */
        public Builder clearColorOverrides() {
            copyOnWrite();
            instance.clearColorOverrides();
            return this;
        }

        /**
         * <code>bool statusCustomizationEnabled = 8;</code>
         *
         * @return The statusCustomizationEnabled.
         */
        @java.lang.Override
        public boolean getStatusCustomizationEnabled() {
            return instance.getStatusCustomizationEnabled();
        }

        /**
         * <code>bool statusCustomizationEnabled = 8;</code>
         *
         * @param value The statusCustomizationEnabled to set.
         * @return This builder for chaining.
         */
        public Builder setStatusCustomizationEnabled(boolean value) {
            copyOnWrite();
            instance.setStatusCustomizationEnabled(value);
            return this;
        }

        /**
         * <code>bool statusCustomizationEnabled = 8;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearStatusCustomizationEnabled() {
            copyOnWrite();
            instance.clearStatusCustomizationEnabled();
            return this;
        }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new StatusConfigProto();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "statesManagement_",
                        "advancedStatesManagement_",
                        "type_",
                        "blockProgressionAfterCompletion_",
                        "colorOverrides_",
                        "statusCustomizationEnabled_",
                };
                java.lang.String info =
                        "\u0000\u0006\u0000\u0000\u0001\b\u0006\u0000\u0000\u0000\u0001\u0007\u0002\u0007" +
                                "\u0004\f\u0005\u0007\u0007\t\b\u0007";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<StatusConfigProto> parser = PARSER;
                if (parser == null) {
                    synchronized (StatusConfigProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<StatusConfigProto>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final StatusConfigProto DEFAULT_INSTANCE;

    static {
        StatusConfigProto defaultInstance = new StatusConfigProto();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                StatusConfigProto.class, defaultInstance);
    }

    public static StatusConfigProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<StatusConfigProto> PARSER;

    public static com.google.protobuf.Parser<StatusConfigProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
