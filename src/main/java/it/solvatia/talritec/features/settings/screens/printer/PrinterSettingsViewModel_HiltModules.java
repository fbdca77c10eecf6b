/*
 * Registers PrinterSettingsViewModel with Hilt's view model map. BindsModule maps its class key to
 * the instance as a ViewModel, and KeyModule adds the same key to a key set with the value true.
 */
package it.solvatia.talritec.features.settings.screens.printer;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PrinterSettingsViewModel_HiltModules {
  private PrinterSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This method is abstract and has no body. Dagger supplies the binding, which returns the
     * injected view model as its ViewModel supertype.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PrinterSettingsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PrinterSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PrinterSettingsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
