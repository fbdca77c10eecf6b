/*
 * Gets the Window for an Activity: get resolves the activity from its provider and passes it to
 * JankStatsModule.providesWindow.
 */
package it.solvatia.talritec.app.di;

import android.app.Activity;
import android.view.Window;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class JankStatsModule_ProvidesWindowFactory implements Factory<Window> {
  private final Provider<Activity> activityProvider;

  private JankStatsModule_ProvidesWindowFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Window get() {
    return providesWindow(activityProvider.get());
  }

  public static JankStatsModule_ProvidesWindowFactory create(Provider<Activity> activityProvider) {
    return new JankStatsModule_ProvidesWindowFactory(activityProvider);
  }

  /**
   * The module's result is checked, so a null Window throws NullPointerException here instead of
   * being returned.
   */
  public static Window providesWindow(Activity activity) {
    return Preconditions.checkNotNullFromProvides(JankStatsModule.INSTANCE.providesWindow(activity));
  }
}
