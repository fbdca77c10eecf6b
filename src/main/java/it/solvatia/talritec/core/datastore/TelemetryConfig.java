/*
 * Declares no extensions, so registerAllExtensions leaves the given registry unchanged.
 */
package it.solvatia.talritec.core.datastore;

public final class TelemetryConfig {
    private TelemetryConfig() {
    }

    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }
}
