/*
 * Provides a TransferStateStore that needs no dependencies, so the factory holds no state and one
 * shared instance suffices. create() returns that instance. get() asks
 * ServerUseCasesModule.INSTANCE for a store on each call and rejects null.
 */
package it.solvatia.talritec.core.usecase.server.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.solvatia.talritec.core.usecase.server.messages.orders.neworder.transfert.TransferStateStore;

public final class ServerUseCasesModule_ProvideTransferStateStoreFactory implements Factory<TransferStateStore> {
  @Override
  public TransferStateStore get() {
    return provideTransferStateStore();
  }

  public static ServerUseCasesModule_ProvideTransferStateStoreFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransferStateStore provideTransferStateStore() {
    return Preconditions.checkNotNullFromProvides(ServerUseCasesModule.INSTANCE.provideTransferStateStore());
  }

  /**
   * This holder class defers building the shared factory until create() first touches it, and JVM
   * class initialization runs that setup once.
   */
  private static final class InstanceHolder {
    static final ServerUseCasesModule_ProvideTransferStateStoreFactory INSTANCE = new ServerUseCasesModule_ProvideTransferStateStoreFactory();
  }
}
