/*
 * Defines the Dagger component tree that Hilt uses for the application. SingletonC is the root. It
 * installs builder modules for ActivityRetainedC and ServiceC. ActivityRetainedC installs builders
 * for ActivityC and ViewModelC, ActivityC installs builders for FragmentC and ViewC, and FragmentC
 * installs the builder for ViewWithFragmentC. Each builder module names one subcomponent and binds
 * its Builder to Hilt's generic builder type, so a parent can hand out child builders while
 * callers see only the library interface. A child can only be built from a live parent, so an
 * activity-retained component must exist before an activity component, and an activity component
 * before its fragment and view components. Each scope annotation ties its scoped bindings to the
 * lifetime of that component instance.
 */
package it.solvatia.talritec;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivitySavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import it.talritec.core.telemetry.di.TelemetryModule;
import it.solvatia.talritec.app.di.AddonRuntimeModule;
import it.solvatia.talritec.app.di.JankStatsModule;
import it.solvatia.talritec.app.di.KmServerRuntimeModule;
import it.solvatia.talritec.app.di.ModeModule;
import it.solvatia.talritec.core.common.network.di.DispatchersModule;
import it.solvatia.talritec.core.common.network.di.HiltWrapper_CoroutineScopesModule;
import it.solvatia.talritec.core.data.di.RepositoriesModule;
import it.solvatia.talritec.core.data.di.SyncUnitOfWorkModule;
import it.solvatia.talritec.core.database.di.DaosModule;
import it.solvatia.talritec.core.database.di.DatabaseModule;
import it.solvatia.talritec.core.datastore.di.AppConfigDataSourceModule;
import it.solvatia.talritec.core.datastore.di.DatastoreModule;
import it.solvatia.talritec.core.notifications.di.HiltWrapper_NotificationModule;
import it.solvatia.talritec.core.orchestrator.client.di.CommandClientModule;
import it.solvatia.talritec.core.orchestrator.contracts.di.IdempotencyModule;
import it.solvatia.talritec.core.orchestrator.server.di.CommandServerModule;
import it.solvatia.talritec.core.orchestrator.server.di.EventBusModule;
import it.solvatia.talritec.core.orchestrator.server.di.MediatorModule;
import it.solvatia.talritec.core.usecase.client.di.ClientUseCasesModule;
import it.solvatia.talritec.core.usecase.server.di.PrinterModule;
import it.solvatia.talritec.core.usecase.server.di.ServerUseCasesModule;
import it.solvatia.talritec.core.utils.di.HiltWrapper_NetworkModule;
import it.solvatia.talritec.features.dashboard.DashboardViewModel_HiltModules;
import it.solvatia.talritec.features.messages.MessagesViewModel_HiltModules;
import it.solvatia.talritec.features.orders.OrdersViewModel_HiltModules;
import it.solvatia.talritec.features.pickup.PickUpViewModel_HiltModules;
import it.solvatia.talritec.features.settings.SettingsViewModel_HiltModules;
import it.solvatia.talritec.features.settings.screens.general.GeneralSettingsViewModel_HiltModules;
import it.solvatia.talritec.features.settings.screens.logs.LogsSettingsViewModel_HiltModules;
import it.solvatia.talritec.features.settings.screens.mcq.McqSettingsViewModel_HiltModules;
import it.solvatia.talritec.features.settings.screens.network.NetworkSettingsViewModel_HiltModules;
import it.solvatia.talritec.features.settings.screens.notification.NotificationSettingsViewModel_HiltModules;
import it.solvatia.talritec.features.settings.screens.operability.OperabilitySettingsViewModel_HiltModules;
import it.solvatia.talritec.features.settings.screens.printer.PrinterSettingsViewModel_HiltModules;
import it.solvatia.talritec.features.settings.screens.status.StatusSettingsViewModel_HiltModules;
import it.solvatia.talritec.features.settings.screens.ui.UiSettingsViewModel_HiltModules;
import it.solvatia.talritec.features.settings.screens.waiterCall.WaiterCallSettingsViewModel_HiltModules;
import it.solvatia.talritec.features.startup.wizard.StartupWizardViewModel_HiltModules;
import it.solvatia.talritec.features.totals.TotalsViewModel_HiltModules;
import it.solvatia.talritec.mcq.di.McqModule;
import it.solvatia.talritec.network.client.di.ConnectionStateModule;
import it.solvatia.talritec.network.client.di.NetworkClientModule;
import it.solvatia.talritec.service.ServiceEntryPoints;
import it.solvatia.talritec.sync.di.SyncModule;

import jakarta.inject.Singleton;

/**
 * Holds only nested declarations; the components are reached through their nested types, never
 * through an instance of this class.
 */
public final class App_HiltComponents {
  /**
   * Private so nobody instantiates the holder.
   */
  private App_HiltComponents() {
  }

  /**
   * Listing ServiceC under subcomponents makes it a child of whichever component installs this
   * module, which is SingletonC.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  static interface ServiceCBuilderModule {
    /**
     * Lets code that asks for the library's ServiceComponentBuilder receive ServiceC's Builder,
     * without depending on ServiceC itself.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in SingletonC, so activity-retained components are children of the application-wide
   * component.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  static interface ActivityRetainedCBuilderModule {
    /**
     * Binds the concrete Builder to the library's builder type, which the builder entry point on
     * SingletonC can then supply.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so each activity component is a child of an activity-retained
   * component and sees its bindings.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  static interface ActivityCBuilderModule {
    /**
     * Exposes ActivityC's Builder under the type ActivityRetainedC's builder entry point refers
     * to.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also installed in ActivityRetainedC, so view model components sit beside activity components
   * rather than under them.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  static interface ViewModelCBuilderModule {
    /**
     * Exposes ViewModelC's Builder as the library's builder type.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC, making plain view components children of an activity component.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  static interface ViewCBuilderModule {
    /**
     * Exposes ViewC's Builder under the library type the view builder entry point on ActivityC
     * uses.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityC, so fragment components are children of an activity component.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  static interface FragmentCBuilderModule {
    /**
     * Exposes FragmentC's Builder under the library type used by the fragment builder entry point
     * on ActivityC.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed only in FragmentC, so views tied to a fragment get a component under that fragment's
   * component.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  static interface ViewWithFragmentCBuilderModule {
    /**
     * Exposes ViewWithFragmentC's Builder as the library's builder type.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Declares no modules of its own, so a service sees only bindings inherited from SingletonC plus
   * anything scoped here.
   */
  @Subcomponent
  @dagger.hilt.android.scopes.ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Empty because the library interface already declares the builder's methods.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * The KeyModule list names the same eighteen view models as the BindsModule list in ViewModelC.
   * When a view model is added or removed, both lists need the change.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          DashboardViewModel_HiltModules.KeyModule.class,
          GeneralSettingsViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_ActivitySavedStateHandleModule.class,
          LogsSettingsViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          McqSettingsViewModel_HiltModules.KeyModule.class,
          MessagesViewModel_HiltModules.KeyModule.class,
          NetworkSettingsViewModel_HiltModules.KeyModule.class,
          NotificationSettingsViewModel_HiltModules.KeyModule.class,
          OperabilitySettingsViewModel_HiltModules.KeyModule.class,
          OrdersViewModel_HiltModules.KeyModule.class,
          PickUpViewModel_HiltModules.KeyModule.class,
          PrinterSettingsViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          StartupWizardViewModel_HiltModules.KeyModule.class,
          StatusSettingsViewModel_HiltModules.KeyModule.class,
          TotalsViewModel_HiltModules.KeyModule.class,
          UiSettingsViewModel_HiltModules.KeyModule.class,
          WaiterCallSettingsViewModel_HiltModules.KeyModule.class
      }
  )
  @dagger.hilt.android.scopes.ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Kept empty for the same reason as the other builders: the library interface defines it.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * JankStatsModule is installed at activity level, so its bindings can use activity-scoped
   * objects and live no longer than the activity component.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          JankStatsModule.class
      }
  )
  @dagger.hilt.android.scopes.ActivityScoped
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent,
      MainActivity_GeneratedInjector {
    // The library builder interface supplies the methods; nothing is added here.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Each view model's BindsModule is installed here, so view models are created inside a
   * ViewModelC. They can use ViewModelScoped bindings and anything from ActivityRetainedC and
   * SingletonC.
   */
  @Subcomponent(
      modules = {
          DashboardViewModel_HiltModules.BindsModule.class,
          GeneralSettingsViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          LogsSettingsViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          McqSettingsViewModel_HiltModules.BindsModule.class,
          MessagesViewModel_HiltModules.BindsModule.class,
          NetworkSettingsViewModel_HiltModules.BindsModule.class,
          NotificationSettingsViewModel_HiltModules.BindsModule.class,
          OperabilitySettingsViewModel_HiltModules.BindsModule.class,
          OrdersViewModel_HiltModules.BindsModule.class,
          PickUpViewModel_HiltModules.BindsModule.class,
          PrinterSettingsViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          StartupWizardViewModel_HiltModules.BindsModule.class,
          StatusSettingsViewModel_HiltModules.BindsModule.class,
          TotalsViewModel_HiltModules.BindsModule.class,
          UiSettingsViewModel_HiltModules.BindsModule.class,
          WaiterCallSettingsViewModel_HiltModules.BindsModule.class
      }
  )
  @dagger.hilt.android.scopes.ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Builds a fresh ViewModelC through the inherited library builder methods.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * No modules, so views resolve only bindings inherited from ActivityC and its ancestors.
   */
  @Subcomponent
  @dagger.hilt.android.scopes.ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Empty; the methods come from ViewComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Carries the builder for views created under a fragment, which is why it is the only component
   * that knows ViewWithFragmentC.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @dagger.hilt.android.scopes.FragmentScoped
  public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Empty; the methods come from FragmentComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Uses the same ViewScoped annotation as ViewC, but it is a separate component whose parent is
   * FragmentC rather than ActivityC.
   */
  @Subcomponent
  @dagger.hilt.android.scopes.ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Empty; the methods come from ViewWithFragmentComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Root component, so every module listed here provides bindings visible to all descendant
   * components. Bindings scoped here live as long as the component instance held for the
   * application. It carries both the jakarta and javax Singleton annotations, so bindings scoped
   * with either one are accepted in this component.
   */
  @Component(
      modules = {
          AddonRuntimeModule.class,
          AppConfigDataSourceModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          ClientUseCasesModule.class,
          CommandClientModule.class,
          CommandServerModule.class,
          ConnectionStateModule.class,
          DaosModule.class,
          DatabaseModule.class,
          DatastoreModule.class,
          DispatchersModule.class,
          EventBusModule.class,
          HiltWrapper_CoroutineScopesModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_NetworkModule.class,
          HiltWrapper_NotificationModule.class,
          IdempotencyModule.class,
          KmServerRuntimeModule.class,
          McqModule.class,
          MediatorModule.class,
          ModeModule.class,
          NetworkClientModule.class,
          PrinterModule.class,
          RepositoriesModule.class,
          ServerUseCasesModule.class,
          SyncModule.class,
          SyncUnitOfWorkModule.class,
          TelemetryModule.class
      }
  )
  @Singleton
  @javax.inject.Singleton
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent,
      App_GeneratedInjector,
      ServiceEntryPoints {
  }
}
