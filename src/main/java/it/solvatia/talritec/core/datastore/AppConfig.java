/*
 * Holds only an empty registerAllExtensions hook, which adds nothing to the registry it receives.
 */
package it.solvatia.talritec.core.datastore;

import com.google.protobuf.ExtensionRegistryLite;

public final class AppConfig {
  private AppConfig() {
  }

  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
