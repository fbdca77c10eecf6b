/*
 * Supplies an EpochMsClock from ServerUseCasesModule.INSTANCE; because there are no inputs, one
 * shared factory instance serves every create call.
 */
package it.solvatia.talritec.core.usecase.server.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.solvatia.talritec.core.usecase.server.messages.orders.neworder.EpochMsClock;

public final class ServerUseCasesModule_ProvideEpochMsClockFactory implements Factory<EpochMsClock> {
  @Override
  public EpochMsClock get() {
    return provideEpochMsClock();
  }

  public static ServerUseCasesModule_ProvideEpochMsClockFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EpochMsClock provideEpochMsClock() {
    return Preconditions.checkNotNullFromProvides(ServerUseCasesModule.INSTANCE.provideEpochMsClock());
  }

  /**
   * INSTANCE is built when this nested class is first touched, on the first create call, and JVM
   * class initialization makes that happen once across threads.
   */
  private static final class InstanceHolder {
    static final ServerUseCasesModule_ProvideEpochMsClockFactory INSTANCE = new ServerUseCasesModule_ProvideEpochMsClockFactory();
  }
}
