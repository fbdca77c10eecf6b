/*
 * Uninstantiable holder offering a protobuf extension-registration hook that registers nothing.
 */
package it.solvatia.talritec.core.datastore;

import com.google.protobuf.ExtensionRegistryLite;

public final class DarkThemeConfig {
  private DarkThemeConfig() {}
  /**
   * The body is empty: the given registry is left unchanged.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
