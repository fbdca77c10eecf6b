/*
 * Registers GeneralSettingsViewModel in Hilt's view model maps under a lazy class key. KeyModule
 * adds the key to the key set, and BindsModule maps the same key to the injected instance, typed
 * as ViewModel.
 */
package it.solvatia.talritec.features.settings.screens.general;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GeneralSettingsViewModel_HiltModules {
  private GeneralSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true only marks that the key is present in the set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(GeneralSettingsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The abstract method has no body, so the map entry is filled from the view model's own
     * factory.
     */
    @Binds
    @IntoMap
    @LazyClassKey(GeneralSettingsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GeneralSettingsViewModel vm);
  }
}
