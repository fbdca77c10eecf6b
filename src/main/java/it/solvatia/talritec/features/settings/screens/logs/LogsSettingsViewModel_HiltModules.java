/*
 * Registers LogsSettingsViewModel in Hilt's view model maps under a lazy class key. KeyModule
 * contributes the key-set entry, and BindsModule maps that key to the injected instance as a
 * ViewModel.
 */
package it.solvatia.talritec.features.settings.screens.logs;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LogsSettingsViewModel_HiltModules {
  private LogsSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LogsSettingsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value itself carries no meaning; only the presence of the key does.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The entry is filled from the view model's own factory.
     */
    @Binds
    @IntoMap
    @LazyClassKey(LogsSettingsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LogsSettingsViewModel vm);
  }
}
