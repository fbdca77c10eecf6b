/*
 * Registers OperabilitySettingsViewModel with Hilt's view model lookup: BindsModule binds the view
 * model into the ViewModel map, and KeyModule puts a true entry under the same lazy class key into
 * the key set.
 */
package it.solvatia.talritec.features.settings.screens.operability;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OperabilitySettingsViewModel_HiltModules {
  /**
   * The private constructor prevents instances of this holder.
   */
  private OperabilitySettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OperabilitySettingsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OperabilitySettingsViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true; the key set relies on the entry's presence under this class key,
     * not on the value.
     */
    @Provides
    @IntoMap
    @LazyClassKey(OperabilitySettingsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
