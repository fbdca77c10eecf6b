/*
 * Non-instantiable holder whose registerAllExtensions leaves the given registry unchanged.
 */
package it.solvatia.talritec.core.datastore_proto;

public final class TargetMode {
  private TargetMode() {}
  public static void registerAllExtensions(
          @SuppressWarnings("unused") com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
