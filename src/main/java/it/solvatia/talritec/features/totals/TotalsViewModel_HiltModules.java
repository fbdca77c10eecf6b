package it.solvatia.talritec.features.totals;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers TotalsViewModel in both maps under the same class key.
 */
public final class TotalsViewModel_HiltModules {
  private TotalsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value only marks the class as injectable.
     */
    @Provides
    @IntoMap
    @LazyClassKey(TotalsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete view model as ViewModel for key lookup.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TotalsViewModel.class)
    public abstract ViewModel binds(TotalsViewModel vm);
  }
}
