/*
 * Offers a registerAllExtensions hook that leaves the registry unchanged.
 */
package it.solvatia.talritec.core.datastore;

public final class StatusConfig {
  private StatusConfig() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
