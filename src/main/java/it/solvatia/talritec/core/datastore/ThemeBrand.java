/*
 * Offers a registerAllExtensions hook whose body is empty, leaving registries unchanged.
 */
package it.solvatia.talritec.core.datastore;

import com.google.protobuf.ExtensionRegistryLite;

public final class ThemeBrand {
    private ThemeBrand() {}
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
}
