/*
 * Registers StartupWizardViewModel for Hilt's ViewModel lookup. KeyModule puts the class key into
 * the key-set map, and BindsModule maps the same key to the injected ViewModel.
 */
package it.solvatia.talritec.features.startup.wizard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StartupWizardViewModel_HiltModules {
  private StartupWizardViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; only the class key of the entry carries meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(StartupWizardViewModel.class)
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
    @LazyClassKey(StartupWizardViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(StartupWizardViewModel vm);
  }
}
