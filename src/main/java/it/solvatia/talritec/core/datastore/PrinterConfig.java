/*
 * Holds only an extension registration hook, and registerAllExtensions leaves the given registry
 * unchanged.
 */
package it.solvatia.talritec.core.datastore;

import com.google.protobuf.ExtensionRegistryLite;

public final class PrinterConfig {
    private PrinterConfig() {}
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
}
