/*
 * Registers WaiterCallSettingsViewModel for Hilt's ViewModel lookup through two Dagger modules
 * keyed by the same class. KeyModule adds a boolean entry to the key-set map, and BindsModule maps
 * that class key to the injected ViewModel.
 */
package it.solvatia.talritec.features.settings.screens.waiterCall;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WaiterCallSettingsViewModel_HiltModules {
  private WaiterCallSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; the class key of the entry is what the key set records.
     */
    @Provides
    @IntoMap
    @LazyClassKey(WaiterCallSettingsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WaiterCallSettingsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WaiterCallSettingsViewModel vm);
  }
}
