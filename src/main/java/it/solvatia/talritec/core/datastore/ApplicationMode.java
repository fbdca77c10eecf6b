/*
 * Uninstantiable holder whose protobuf extension-registration hook adds nothing to the registry.
 */
package it.solvatia.talritec.core.datastore;

import com.google.protobuf.ExtensionRegistryLite;

public final class ApplicationMode {
  private ApplicationMode() {}
  /**
   * Empty body, so callers may invoke it safely with any registry.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
