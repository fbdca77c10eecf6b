/*
 * Builds ServerHandler instances in two steps: constructor injection with four resolved
 * dependencies, then field injection of the KmLog logger through ServerHandler_MembersInjector.
 * Each get() call resolves every provider again, so whether dependencies are shared between
 * handlers depends on how those providers are scoped. Calling newInstance alone gives a handler
 * whose logger has not been set.
 */
package it.solvatia.talritec.handler;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.repository.preferences.NetworkConfigRepository;
import it.solvatia.talritec.core.orchestrator.contracts.Mediator;
import it.solvatia.talritec.core.utils.KmLog;
import it.solvatia.talritec.network.server.addonruntime.AddonOperatorMessageGateway;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ServerHandler_Factory implements Factory<ServerHandler> {
  private final Provider<Mediator> mediatorProvider;

  private final Provider<NetworkConfigRepository> networkConfigRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<AddonOperatorMessageGateway> operatorMessageGatewayProvider;

  private final Provider<KmLog> kmLoggerProvider;

  private ServerHandler_Factory(Provider<Mediator> mediatorProvider,
      Provider<NetworkConfigRepository> networkConfigRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<AddonOperatorMessageGateway> operatorMessageGatewayProvider,
      Provider<KmLog> kmLoggerProvider) {
    this.mediatorProvider = mediatorProvider;
    this.networkConfigRepositoryProvider = networkConfigRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.operatorMessageGatewayProvider = operatorMessageGatewayProvider;
    this.kmLoggerProvider = kmLoggerProvider;
  }

  @Override
  public ServerHandler get() {
    // Mediator, repository, dispatcher and gateway go to the constructor; the logger is not a
    // constructor parameter and has to be set afterwards.
    ServerHandler instance = newInstance(mediatorProvider.get(), networkConfigRepositoryProvider.get(), ioDispatcherProvider.get(), operatorMessageGatewayProvider.get());
    // Field injection runs after construction, so code in the ServerHandler constructor cannot
    // rely on kmLogger being set yet.
    ServerHandler_MembersInjector.injectKmLogger(instance, kmLoggerProvider.get());
    return instance;
  }

  /**
   * The constructor is private, so the component obtains this factory only through this method.
   */
  public static ServerHandler_Factory create(Provider<Mediator> mediatorProvider,
      Provider<NetworkConfigRepository> networkConfigRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<AddonOperatorMessageGateway> operatorMessageGatewayProvider,
      Provider<KmLog> kmLoggerProvider) {
    return new ServerHandler_Factory(mediatorProvider, networkConfigRepositoryProvider, ioDispatcherProvider, operatorMessageGatewayProvider, kmLoggerProvider);
  }

  /**
   * Constructs without member injection; a caller using it directly must set kmLogger itself, for
   * example with injectKmLogger.
   */
  public static ServerHandler newInstance(Mediator mediator,
      NetworkConfigRepository networkConfigRepository, CoroutineDispatcher ioDispatcher,
      AddonOperatorMessageGateway operatorMessageGateway) {
    return new ServerHandler(mediator, networkConfigRepository, ioDispatcher, operatorMessageGateway);
  }
}
