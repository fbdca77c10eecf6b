/*
 * Sets the KmLog logger on an existing ServerHandler, either through an instance holding a
 * provider or through the static injectKmLogger, which ServerHandler_Factory calls after
 * construction.
 */
package it.solvatia.talritec.handler;

import dagger.MembersInjector;
import dagger.internal.Provider;

import it.solvatia.talritec.core.utils.KmLog;

public final class ServerHandler_MembersInjector implements MembersInjector<ServerHandler> {
  private final Provider<KmLog> kmLoggerProvider;

  private ServerHandler_MembersInjector(Provider<KmLog> kmLoggerProvider) {
    this.kmLoggerProvider = kmLoggerProvider;
  }

  @Override
  public void injectMembers(ServerHandler instance) {
    injectKmLogger(instance, kmLoggerProvider.get());
  }

  public static MembersInjector<ServerHandler> create(Provider<KmLog> kmLoggerProvider) {
    return new ServerHandler_MembersInjector(kmLoggerProvider);
  }

  public static void injectKmLogger(ServerHandler instance, KmLog kmLogger) {
    // Writes the field directly, so kmLogger must stay visible from this package.
    instance.kmLogger = kmLogger;
  }
}
