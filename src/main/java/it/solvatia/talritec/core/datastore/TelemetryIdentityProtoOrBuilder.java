package it.solvatia.talritec.core.datastore;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its builder, so callers can accept either one. The
 * string getter never returns null; an unset key reads as the default.
 */
public interface TelemetryIdentityProtoOrBuilder extends
        // @@protoc_insertion_point(interface_extends:it.solvatia.talritec.core.datastore.TelemetryIdentityProto)
        MessageLiteOrBuilder {

    /**
     * <code>string client_key = 1;</code>
     * @return The clientKey.
     */
    java.lang.String getClientKey();
    /**
     * <code>string client_key = 1;</code>
     * @return The bytes for clientKey.
     */
    ByteString
            getClientKeyBytes();

    /**
     * <code>bool legacy_migrated = 2;</code>
     * @return The legacyMigrated.
     */
    boolean getLegacyMigrated();
}
