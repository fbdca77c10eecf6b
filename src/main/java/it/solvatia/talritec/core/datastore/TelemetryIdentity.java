/*
 * Holds no extensions; registerAllExtensions leaves the given registry unchanged.
 */
package it.solvatia.talritec.core.datastore;

public final class TelemetryIdentity {

  private TelemetryIdentity() {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
