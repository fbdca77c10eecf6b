/*
 * Cannot be instantiated, and its registerAllExtensions adds nothing to the registry it is given.
 */
package it.solvatia.talritec.core.datastore;

import com.google.protobuf.ExtensionRegistryLite;

public final class UserPreferencesOuterClass {
  private UserPreferencesOuterClass() {}
  public static void registerAllExtensions(
          ExtensionRegistryLite registry) {
  }
}
