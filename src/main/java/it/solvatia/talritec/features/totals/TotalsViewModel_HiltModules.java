/*
 * Registers TotalsViewModel for Hilt's ViewModel lookup through two modules that share one class
 * key: a boolean key-set entry and a binding to the injected ViewModel.
 */
package it.solvatia.talritec.features.totals;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TotalsViewModel_HiltModules {
  private TotalsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned true is only a marker; the class key of the entry is what counts.
     */
    @Provides
    @IntoMap
    @LazyClassKey(TotalsViewModel.class)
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
    @LazyClassKey(TotalsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TotalsViewModel vm);
  }
}
