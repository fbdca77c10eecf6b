/*
 * Cannot be instantiated, and its registerAllExtensions leaves the given registry untouched.
 */
package it.solvatia.talritec.core.datastore;

import com.google.protobuf.ExtensionRegistryLite;

public final class WaiterCallConfig {
  private WaiterCallConfig() {}
  public static void registerAllExtensions(
          ExtensionRegistryLite registry) {
  }
}
