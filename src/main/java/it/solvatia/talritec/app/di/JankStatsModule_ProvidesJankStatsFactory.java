/*
 * Builds a JankStats object from a Window and a JankStats.OnFrameListener. get resolves both from
 * their providers, the window first, and passes them to JankStatsModule.providesJankStats. A null
 * result from the module is rejected.
 */
package it.solvatia.talritec.app.di;

import android.view.Window;

import androidx.metrics.performance.JankStats;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class JankStatsModule_ProvidesJankStatsFactory implements Factory<JankStats> {
  private final Provider<Window> windowProvider;

  private final Provider<JankStats.OnFrameListener> frameListenerProvider;

  private JankStatsModule_ProvidesJankStatsFactory(Provider<Window> windowProvider,
      Provider<JankStats.OnFrameListener> frameListenerProvider) {
    this.windowProvider = windowProvider;
    this.frameListenerProvider = frameListenerProvider;
  }

  /**
   * Each call asks both providers again and then calls the module again.
   */
  @Override
  public JankStats get() {
    return providesJankStats(windowProvider.get(), frameListenerProvider.get());
  }

  public static JankStatsModule_ProvidesJankStatsFactory create(Provider<Window> windowProvider,
      Provider<JankStats.OnFrameListener> frameListenerProvider) {
    return new JankStatsModule_ProvidesJankStatsFactory(windowProvider, frameListenerProvider);
  }

  /**
   * The window comes before the listener, matching the module method. A null from the module
   * throws NullPointerException.
   */
  public static JankStats providesJankStats(Window window,
      JankStats.OnFrameListener frameListener) {
    return Preconditions.checkNotNullFromProvides(JankStatsModule.INSTANCE.providesJankStats(window, frameListener));
  }
}
