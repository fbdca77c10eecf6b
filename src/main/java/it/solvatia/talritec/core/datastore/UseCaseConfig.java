/*
 * Extension-registration entry point that adds nothing to the registry, with no instances allowed.
 */
package it.solvatia.talritec.core.datastore;

import com.google.protobuf.ExtensionRegistryLite;

public final class UseCaseConfig {
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    private UseCaseConfig() {
    }
}
