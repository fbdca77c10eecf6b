package it.solvatia.talritec.core.datastore;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class TelemetryIdentityProto extends
        GeneratedMessageLite<
                TelemetryIdentityProto, TelemetryIdentityProto.Builder> implements
        // @@protoc_insertion_point(message_implements:it.solvatia.talritec.core.datastore.TelemetryIdentityProto)
        TelemetryIdentityProtoOrBuilder {
    private TelemetryIdentityProto() {
        clientKey_ = "";
    }
    public static final int CLIENT_KEY_FIELD_NUMBER = 1;
    private java.lang.String clientKey_;
    /**
     * <code>string client_key = 1;</code>
     * @return The clientKey.
     */
    @java.lang.Override
    public java.lang.String getClientKey() {
        return clientKey_;
    }
    /**
     * <code>string client_key = 1;</code>
     * @return The bytes for clientKey.
     */
    @java.lang.Override
    public ByteString
            getClientKeyBytes() {
        return ByteString.copyFromUtf8(clientKey_);
    }
    /**
     * <code>string client_key = 1;</code>
     * @param value The clientKey to set.
     */
    private void setClientKey(
            java.lang.String value) {
        value.getClass();
        clientKey_ = value;
    }
    /**
     * <code>string client_key = 1;</code>
     */
    private void clearClientKey() {

        clientKey_ = getDefaultInstance().getClientKey();
    }
    /**
     * <code>string client_key = 1;</code>
     * @param value The bytes for clientKey to set.
     */
    private void setClientKeyBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        clientKey_ = value.toStringUtf8();

    }

    public static final int LEGACY_MIGRATED_FIELD_NUMBER = 2;
    private boolean legacyMigrated_;
    /**
     * <code>bool legacy_migrated = 2;</code>
     * @return The legacyMigrated.
     */
    @java.lang.Override
    public boolean getLegacyMigrated() {
        return legacyMigrated_;
    }
    /**
     * <code>bool legacy_migrated = 2;</code>
     * @param value The legacyMigrated to set.
     */
    private void setLegacyMigrated(boolean value) {

        legacyMigrated_ = value;
    }
    /**
     * <code>bool legacy_migrated = 2;</code>
     */
    private void clearLegacyMigrated() {

        legacyMigrated_ = false;
    }

    public static it.solvatia.talritec.core.datastore.TelemetryIdentityProto parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static it.solvatia.talritec.core.datastore.TelemetryIdentityProto parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static it.solvatia.talritec.core.datastore.TelemetryIdentityProto parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static it.solvatia.talritec.core.datastore.TelemetryIdentityProto parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static it.solvatia.talritec.core.datastore.TelemetryIdentityProto parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static it.solvatia.talritec.core.datastore.TelemetryIdentityProto parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static it.solvatia.talritec.core.datastore.TelemetryIdentityProto parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static it.solvatia.talritec.core.datastore.TelemetryIdentityProto parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static it.solvatia.talritec.core.datastore.TelemetryIdentityProto parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static it.solvatia.talritec.core.datastore.TelemetryIdentityProto parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static it.solvatia.talritec.core.datastore.TelemetryIdentityProto parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static it.solvatia.talritec.core.datastore.TelemetryIdentityProto parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(it.solvatia.talritec.core.datastore.TelemetryIdentityProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code it.solvatia.talritec.core.datastore.TelemetryIdentityProto}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    it.solvatia.talritec.core.datastore.TelemetryIdentityProto, Builder> implements
            // @@protoc_insertion_point(builder_implements:it.solvatia.talritec.core.datastore.TelemetryIdentityProto)
            it.solvatia.talritec.core.datastore.TelemetryIdentityProtoOrBuilder {
        // Construct using it.solvatia.talritec.core.datastore.TelemetryIdentityProto.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string client_key = 1;</code>
         * @return The clientKey.
         */
        @java.lang.Override
        public java.lang.String getClientKey() {
            return instance.getClientKey();
        }
        /**
         * <code>string client_key = 1;</code>
         * @return The bytes for clientKey.
         */
        @java.lang.Override
        public ByteString
                getClientKeyBytes() {
            return instance.getClientKeyBytes();
        }
        /**
         * <code>string client_key = 1;</code>
         * @param value The clientKey to set.
         * @return This builder for chaining.
         */
        public Builder setClientKey(
                java.lang.String value) {
            copyOnWrite();
            instance.setClientKey(value);
            return this;
        }
        /**
         * <code>string client_key = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearClientKey() {
            copyOnWrite();
            instance.clearClientKey();
            return this;
        }
        /**
         * <code>string client_key = 1;</code>
         * @param value The bytes for clientKey to set.
         * @return This builder for chaining.
         */
        public Builder setClientKeyBytes(
                ByteString value) {
            copyOnWrite();
            instance.setClientKeyBytes(value);
            return this;
        }

        /**
         * <code>bool legacy_migrated = 2;</code>
         * @return The legacyMigrated.
         */
        @java.lang.Override
        public boolean getLegacyMigrated() {
            return instance.getLegacyMigrated();
        }
        /**
         * <code>bool legacy_migrated = 2;</code>
         * @param value The legacyMigrated to set.
         * @return This builder for chaining.
         */
        public Builder setLegacyMigrated(boolean value) {
            copyOnWrite();
            instance.setLegacyMigrated(value);
            return this;
        }
        /**
         * <code>bool legacy_migrated = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearLegacyMigrated() {
            copyOnWrite();
            instance.clearLegacyMigrated();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:it.solvatia.talritec.core.datastore.TelemetryIdentityProto)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new it.solvatia.talritec.core.datastore.TelemetryIdentityProto();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[] {
                        "clientKey_",
                        "legacyMigrated_",
                };
                java.lang.String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u0007";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<it.solvatia.talritec.core.datastore.TelemetryIdentityProto> parser = PARSER;
                if (parser == null) {
                    synchronized (it.solvatia.talritec.core.datastore.TelemetryIdentityProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<it.solvatia.talritec.core.datastore.TelemetryIdentityProto>(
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


    // @@protoc_insertion_point(class_scope:it.solvatia.talritec.core.datastore.TelemetryIdentityProto)
    private static final it.solvatia.talritec.core.datastore.TelemetryIdentityProto DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new TelemetryIdentityProto();
        GeneratedMessageLite.registerDefaultInstance(
                TelemetryIdentityProto.class, DEFAULT_INSTANCE);
    }
    public static it.solvatia.talritec.core.datastore.TelemetryIdentityProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<TelemetryIdentityProto> PARSER;

    public static Parser<TelemetryIdentityProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
