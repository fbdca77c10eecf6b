/*
 * Offers an extension-registration hook whose empty body leaves any registry unchanged; the class
 * cannot be instantiated.
 */
package it.solvatia.talritec.core.datastore;

public final class DockUiFilterConfig {
  private DockUiFilterConfig() {
  }
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
