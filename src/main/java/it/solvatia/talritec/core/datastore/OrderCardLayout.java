/*
 * Extension registration for this schema; registerAllExtensions leaves the registry unchanged.
 */
package it.solvatia.talritec.core.datastore;

public final class OrderCardLayout {
  private OrderCardLayout() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
