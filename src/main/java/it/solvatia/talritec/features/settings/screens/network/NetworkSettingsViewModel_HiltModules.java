/*
 * Registers NetworkSettingsViewModel with Hilt's view model lookup through two modules that share
 * one lazy class key: BindsModule puts the view model binding into the ViewModel map, and
 * KeyModule adds a matching true entry to the key set.
 */
package it.solvatia.talritec.features.settings.screens.network;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NetworkSettingsViewModel_HiltModules {
  /**
   * The private constructor keeps this holder from being instantiated.
   */
  private NetworkSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NetworkSettingsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NetworkSettingsViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NetworkSettingsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
