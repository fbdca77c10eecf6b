/*
 * Supplies the JankStats.OnFrameListener from JankStatsModule with no inputs, through one shared
 * factory instance that is created lazily.
 */
package it.solvatia.talritec.app.di;

import androidx.metrics.performance.JankStats;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JankStatsModule_ProvidesOnFrameListenerFactory implements Factory<JankStats.OnFrameListener> {
  @Override
  public JankStats.OnFrameListener get() {
    return providesOnFrameListener();
  }

  public static JankStatsModule_ProvidesOnFrameListenerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null from the module throws NullPointerException, and the module is asked again on each
   * call.
   */
  public static JankStats.OnFrameListener providesOnFrameListener() {
    return Preconditions.checkNotNullFromProvides(JankStatsModule.INSTANCE.providesOnFrameListener());
  }

  /**
   * JVM class initialization creates INSTANCE once, on the first call to create.
   */
  private static final class InstanceHolder {
    static final JankStatsModule_ProvidesOnFrameListenerFactory INSTANCE = new JankStatsModule_ProvidesOnFrameListenerFactory();
  }
}
