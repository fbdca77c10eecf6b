/*
 * Registers PickUpViewModel in Hilt's view-model map. BindsModule exposes the concrete class as a
 * ViewModel under its class key, and KeyModule adds that same key to the key set.
 */
package it.solvatia.talritec.features.pickup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PickUpViewModel_HiltModules {
  private PickUpViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PickUpViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PickUpViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PickUpViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key's presence is what marks the view model as available; the boolean value carries no
      // choice.
      return true;
    }
  }
}
