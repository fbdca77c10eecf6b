/*
 * Provides an extension-registration hook that adds nothing to the registry passed in.
 */
package it.solvatia.talritec.core.datastore;

public final class FontSize {
  private FontSize() {
  }
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
