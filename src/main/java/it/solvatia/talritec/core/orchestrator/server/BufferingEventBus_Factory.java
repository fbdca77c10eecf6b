/*
 * Yields a new BufferingEventBus on every get, while one stateless factory is shared through a
 * lazily initialised holder class.
 */
package it.solvatia.talritec.core.orchestrator.server;

import dagger.internal.Factory;

public final class BufferingEventBus_Factory implements Factory<BufferingEventBus> {
  @Override
  public BufferingEventBus get() {
    return newInstance();
  }

  public static BufferingEventBus_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BufferingEventBus newInstance() {
    return new BufferingEventBus();
  }

  /**
   * Loaded only on the first create call, and the JVM initialises it once and thread-safely.
   */
  private static final class InstanceHolder {
    static final BufferingEventBus_Factory INSTANCE = new BufferingEventBus_Factory();
  }
}
