/*
 * Builds the app's object graph from the single Application handed to the builder. That
 * Application feeds cached database, settings DAO, HTTP client, REST service, device id, event and
 * selection objects, which feed unscoped repository and view-model providers gathered into one
 * class-keyed map behind a shared RestartViewModelFactory. inject(App) gives the app a dispatcher
 * that maps three activity classes to subcomponent factories, and each activity subcomponent gives
 * its activity a dispatcher for eight fragment classes. Every subcomponent reads the outer
 * providers, so cached objects are shared by all screens, and initialize must finish before any
 * injection.
 */
package ru.wellalix.menu.di;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.wellalix.menu.App;
import ru.wellalix.menu.App_MembersInjector;
import ru.wellalix.menu.data.AppDatabase;
import ru.wellalix.menu.data.RxEvents;
import ru.wellalix.menu.data.dao.SettingsDao;
import ru.wellalix.menu.data.entities.DeviceId;
import ru.wellalix.menu.repository.MenuItemsRepository;
import ru.wellalix.menu.repository.MenuItemsRepository_Factory;
import ru.wellalix.menu.repository.OrderRepository;
import ru.wellalix.menu.repository.OrderRepository_Factory;
import ru.wellalix.menu.repository.RxSelectItem;
import ru.wellalix.menu.repository.SettingsRepository;
import ru.wellalix.menu.repository.SettingsRepository_Factory;
import ru.wellalix.menu.rest.RestartApi;
import ru.wellalix.menu.ui.info.InfoFragment;
import ru.wellalix.menu.ui.info.InfoFragment_MembersInjector;
import ru.wellalix.menu.ui.info.InfoViewModel;
import ru.wellalix.menu.ui.info.InfoViewModel_Factory;
import ru.wellalix.menu.ui.items.ItemsFragment;
import ru.wellalix.menu.ui.items.ItemsFragment_MembersInjector;
import ru.wellalix.menu.ui.items.ItemsViewModel;
import ru.wellalix.menu.ui.items.ItemsViewModel_Factory;
import ru.wellalix.menu.ui.main.PersistentActivity;
import ru.wellalix.menu.ui.main.PersistentActivity_MembersInjector;
import ru.wellalix.menu.ui.main.PersistentViewModel;
import ru.wellalix.menu.ui.main.PersistentViewModel_Factory;
import ru.wellalix.menu.ui.order.OrderFragment;
import ru.wellalix.menu.ui.order.OrderFragment_MembersInjector;
import ru.wellalix.menu.ui.order.OrderViewModel;
import ru.wellalix.menu.ui.order.OrderViewModel_Factory;
import ru.wellalix.menu.ui.settings.SettingsActivity;
import ru.wellalix.menu.ui.settings.SettingsActivity_MembersInjector;
import ru.wellalix.menu.ui.settings.SettingsFragment;
import ru.wellalix.menu.ui.settings.SettingsFragment_MembersInjector;
import ru.wellalix.menu.ui.settings.SettingsViewModel;
import ru.wellalix.menu.ui.settings.SettingsViewModel_Factory;
import ru.wellalix.menu.ui.settings.menu.MenuSelectFragment;
import ru.wellalix.menu.ui.settings.menu.MenuSelectFragment_MembersInjector;
import ru.wellalix.menu.ui.settings.menu.MenuSelectViewModel;
import ru.wellalix.menu.ui.settings.menu.MenuSelectViewModel_Factory;
import ru.wellalix.menu.ui.settings.properties.SettingsPropertiesFragment;
import ru.wellalix.menu.ui.settings.properties.SettingsPropertiesFragment_MembersInjector;
import ru.wellalix.menu.ui.settings.properties.SettingsPropertiesViewModel;
import ru.wellalix.menu.ui.settings.properties.SettingsPropertiesViewModel_Factory;
import ru.wellalix.menu.ui.settings.tables.TableSelectFragment;
import ru.wellalix.menu.ui.settings.tables.TableSelectFragment_MembersInjector;
import ru.wellalix.menu.ui.settings.tables.TableSelectViewModel;
import ru.wellalix.menu.ui.settings.tables.TableSelectViewModel_Factory;
import ru.wellalix.menu.ui.settings.url.UrlFragment;
import ru.wellalix.menu.ui.settings.url.UrlFragment_MembersInjector;
import ru.wellalix.menu.ui.settings.url.UrlViewModel;
import ru.wellalix.menu.ui.settings.url.UrlViewModel_Factory;
import ru.wellalix.menu.ui.welcome.WelcomeActivity;
import ru.wellalix.menu.ui.welcome.WelcomeActivity_MembersInjector;
import ru.wellalix.menu.ui.welcome.WelcomeViewModel;
import ru.wellalix.menu.ui.welcome.WelcomeViewModel_Factory;

/**
 * Root component: holds every provider as a field so nested subcomponent classes, being inner
 * classes, can read them directly without passing anything through constructors.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Yields a new welcome-activity subcomponent factory on each get; stored under
   * WelcomeActivity.class in the activity dispatcher map and again in each activity subcomponent's
   * eleven-entry map.
   */
  private Provider<MainActivityModule_ContributeWelcomeActivity.WelcomeActivitySubcomponent.Factory> welcomeActivitySubcomponentFactoryProvider;

  /**
   * Factory provider for PersistentActivity, whose factory type carries the main-activity
   * contribution name; looked up only when an instance of exactly that activity class is injected.
   */
  private Provider<MainActivityModule_ContributeMainActivity.PersistentActivitySubcomponent.Factory> persistentActivitySubcomponentFactoryProvider;

  /**
   * Factory provider for SettingsActivity; like the other two it builds nothing until the
   * dispatcher finds a SettingsActivity to inject.
   */
  private Provider<MainActivityModule_ContributeSettingsActivity.SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentFactoryProvider;

  /**
   * Cached REST service built on the cached HTTP client; the settings, menu-items and order
   * repository factories all receive this same provider, so they share one service object.
   */
  private Provider<RestartApi> provideRestartServiceProvider;

  /**
   * Cached HTTP client whose module method takes the settings DAO, so the first request for a
   * client also forces the database and DAO into existence.
   */
  private Provider<OkHttpClient> provideHttpClientProvider;

  /**
   * Cached DAO taken from the cached database; in this component its only consumer is the HTTP
   * client provider.
   */
  private Provider<SettingsDao> provideSettingsDaoProvider;

  /**
   * Cached database built from the Application; the settings DAO provider and all three repository
   * factories read it, so they all see one database object.
   */
  private Provider<AppDatabase> provideDbProvider;

  /**
   * Wraps the builder's Application; InstanceFactory hands back that same object on every get and
   * needs it non-null, which Builder.application already checks.
   */
  private Provider<Application> applicationProvider;

  /**
   * Cached device id derived from the Application, passed to the settings and menu-items
   * repository factories.
   */
  private Provider<DeviceId> provideDeviceIdProvider;

  /**
   * One event object per component: repositories and view models receive it through their
   * factories, and the welcome, persistent and settings activities get the same instance through
   * injectEventMessage.
   */
  private Provider<RxEvents> provideRxEventsProvider;

  /**
   * Not wrapped in DoubleCheck, so this component keeps no settings repository; every get is
   * delegated to SettingsRepository_Factory, and four view models plus two repositories take it.
   */
  private Provider<SettingsRepository> settingsRepositoryProvider;

  /**
   * Unscoped as well; it takes settingsRepositoryProvider among its inputs, so initialize has to
   * assign that field first.
   */
  private Provider<MenuItemsRepository> menuItemsRepositoryProvider;

  /**
   * This and the other view-model provider fields are never read by an injection method; they
   * reach screens only through the class-keyed map behind the view-model factory.
   */
  private Provider<SettingsViewModel> settingsViewModelProvider;

  private Provider<OrderViewModel> orderViewModelProvider;

  /**
   * Unscoped order repository provider; both the order and persistent view models take it.
   */
  private Provider<OrderRepository> orderRepositoryProvider;

  /**
   * Cached selection object, so the persistent, items and info view models all get the same
   * instance and can see one another's selections through it.
   */
  private Provider<RxSelectItem> provideRxSelectItemProvider;

  /**
   * Persistent view model provider; it combines three repositories with both shared stream
   * objects.
   */
  private Provider<PersistentViewModel> persistentViewModelProvider;

  private Provider<WelcomeViewModel> welcomeViewModelProvider;

  private Provider<ItemsViewModel> itemsViewModelProvider;

  private Provider<InfoViewModel> infoViewModelProvider;

  private Provider<TableSelectViewModel> tableSelectViewModelProvider;

  private Provider<SettingsPropertiesViewModel> settingsPropertiesViewModelProvider;

  private Provider<MenuSelectViewModel> menuSelectViewModelProvider;

  private Provider<UrlViewModel> urlViewModelProvider;

  /**
   * A provider whose value is a map from a view-model class to that class's provider; getting the
   * map does not build any view model, only the chosen entry's get does.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * Cached, so one RestartViewModelFactory serves every activity and fragment that asks for a
   * view-model factory within this component.
   */
  private Provider<RestartViewModelFactory> restartViewModelFactoryProvider;

  /**
   * Private: only Builder.build calls it, after the Application has been checked; all wiring
   * happens in initialize before the object escapes.
   */
  private DaggerAppComponent(AppModule appModuleParam, Application application) {
    initialize(appModuleParam, application);
  }

  /**
   * Entry point: callers set the Application on the returned builder, then call build to get a
   * fully wired component.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new map on each call, sized for its three activity entries; the raw Provider casts
   * widen each specific factory type to the wildcard value type, which is why unchecked warnings
   * are suppressed.
   */
  @SuppressWarnings("unchecked")
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(3)
        .put(WelcomeActivity.class, (Provider) welcomeActivitySubcomponentFactoryProvider)
        .put(PersistentActivity.class, (Provider) persistentActivitySubcomponentFactoryProvider)
        .put(SettingsActivity.class, (Provider) settingsActivitySubcomponentFactoryProvider)
        .build();
  }

  /**
   * Creates a new dispatcher per call; the string-keyed second map is empty, so activities are
   * matched only through the class-keyed map above, by their exact class.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newInstance(
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  /**
   * Order is load-bearing: each create call captures whatever Provider object the field holds at
   * that moment, so a field must be assigned before it appears as an argument; swapping the
   * database and DAO lines would hand a null provider to the DAO factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, Application applicationParam) {
    // Anonymous provider whose get constructs a new inner factory, so no activity subcomponent
    // machinery exists until the dispatcher actually needs it.
    this.welcomeActivitySubcomponentFactoryProvider = new Provider<MainActivityModule_ContributeWelcomeActivity.WelcomeActivitySubcomponent.Factory>() {
      @Override
      public MainActivityModule_ContributeWelcomeActivity.WelcomeActivitySubcomponent.Factory get() {
        return new WelcomeActivitySubcomponentFactory();
      }
    };
    // Same lazy pattern for PersistentActivity; the factory it returns is an inner class and so
    // reaches this component's cached providers.
    this.persistentActivitySubcomponentFactoryProvider = new Provider<MainActivityModule_ContributeMainActivity.PersistentActivitySubcomponent.Factory>() {
      @Override
      public MainActivityModule_ContributeMainActivity.PersistentActivitySubcomponent.Factory get() {
        return new PersistentActivitySubcomponentFactory();
      }
    };
    // Settings activity factory provider; like the two above it is placed before nothing that
    // depends on it, since only the dispatcher maps read these fields.
    this.settingsActivitySubcomponentFactoryProvider = new Provider<MainActivityModule_ContributeSettingsActivity.SettingsActivitySubcomponent.Factory>() {
      @Override
      public MainActivityModule_ContributeSettingsActivity.SettingsActivitySubcomponent.Factory get() {
        return new SettingsActivitySubcomponentFactory();
      }
    };
    // Comes first because the database and device-id providers both take the Application provider.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // DoubleCheck memoizes the module's result with locking, so even a concurrent first request
    // yields one database per component.
    this.provideDbProvider = DoubleCheck.provider(AppModule_ProvideDbFactory.create(appModuleParam, applicationProvider));
    this.provideSettingsDaoProvider = DoubleCheck.provider(AppModule_ProvideSettingsDaoFactory.create(appModuleParam, provideDbProvider));
    // Trace of one request: calling get on the REST service provider asks this for a client, which
    // asks for the DAO, which opens the database, so a single call can create four cached objects.
    this.provideHttpClientProvider = DoubleCheck.provider(AppModule_ProvideHttpClientFactory.create(appModuleParam, provideSettingsDaoProvider));
    this.provideRestartServiceProvider = DoubleCheck.provider(AppModule_ProvideRestartServiceFactory.create(appModuleParam, provideHttpClientProvider));
    // Depends only on the Application, so its position relative to the network chain does not
    // matter, only that it follows the Application line.
    this.provideDeviceIdProvider = DoubleCheck.provider(AppModule_ProvideDeviceIdFactory.create(appModuleParam, applicationProvider));
    // Takes no inputs beyond the module, yet must precede the settings repository line that
    // captures it.
    this.provideRxEventsProvider = DoubleCheck.provider(AppModule_ProvideRxEventsFactory.create(appModuleParam));
    // Receives providers rather than objects, so nothing is constructed here; database, service,
    // id and event objects appear only when a repository is first requested.
    this.settingsRepositoryProvider = SettingsRepository_Factory.create(provideDbProvider, provideRestartServiceProvider, provideDeviceIdProvider, provideRxEventsProvider);
    // Takes the unscoped settings repository provider, so this component does not share one
    // settings repository between the menu-items repository and the view models.
    this.menuItemsRepositoryProvider = MenuItemsRepository_Factory.create(provideDbProvider, provideRestartServiceProvider, provideDeviceIdProvider, settingsRepositoryProvider, provideRxEventsProvider, applicationProvider);
    // The settings view model takes both repository providers, so both fields above must already
    // be set.
    this.settingsViewModelProvider = SettingsViewModel_Factory.create(settingsRepositoryProvider, menuItemsRepositoryProvider);
    // Assigned before the order and persistent view models, the two consumers that capture it.
    this.orderRepositoryProvider = OrderRepository_Factory.create(provideDbProvider, provideRestartServiceProvider, settingsRepositoryProvider);
    this.orderViewModelProvider = OrderViewModel_Factory.create(orderRepositoryProvider);
    // Placed before the three view models that take it; assigning it later would leave them
    // holding a null provider.
    this.provideRxSelectItemProvider = DoubleCheck.provider(AppModule_ProvideRxSelectItemFactory.create(appModuleParam));
    // Needs every repository provider plus both shared stream providers, so it sits after all of
    // them.
    this.persistentViewModelProvider = PersistentViewModel_Factory.create(menuItemsRepositoryProvider, settingsRepositoryProvider, orderRepositoryProvider, provideRxSelectItemProvider, provideRxEventsProvider);
    // Welcome view model shares the event object with WelcomeActivity, which gets it directly
    // during injection.
    this.welcomeViewModelProvider = WelcomeViewModel_Factory.create(settingsRepositoryProvider, provideRxEventsProvider);
    // Items view model reads menu items and settings and shares the cached selection object with
    // the info and persistent view models.
    this.itemsViewModelProvider = ItemsViewModel_Factory.create(menuItemsRepositoryProvider, settingsRepositoryProvider, provideRxSelectItemProvider);
    this.infoViewModelProvider = InfoViewModel_Factory.create(settingsRepositoryProvider, menuItemsRepositoryProvider, provideRxSelectItemProvider, provideRxEventsProvider);
    // The table-select, properties and URL view models each take only the settings repository
    // provider.
    this.tableSelectViewModelProvider = TableSelectViewModel_Factory.create(settingsRepositoryProvider);
    this.settingsPropertiesViewModelProvider = SettingsPropertiesViewModel_Factory.create(settingsRepositoryProvider);
    // Menu-select view model needs only the menu-items repository.
    this.menuSelectViewModelProvider = MenuSelectViewModel_Factory.create(menuItemsRepositoryProvider);
    this.urlViewModelProvider = UrlViewModel_Factory.create(settingsRepositoryProvider);
    // Ten entries, one per view-model class, with the map sized to match; a new view model needs
    // both a provider field and an entry here, or it is absent from the map the factory receives.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(10)
        .put(SettingsViewModel.class, (Provider) settingsViewModelProvider)
        .put(OrderViewModel.class, (Provider) orderViewModelProvider)
        .put(PersistentViewModel.class, (Provider) persistentViewModelProvider)
        .put(WelcomeViewModel.class, (Provider) welcomeViewModelProvider)
        .put(ItemsViewModel.class, (Provider) itemsViewModelProvider)
        .put(InfoViewModel.class, (Provider) infoViewModelProvider)
        .put(TableSelectViewModel.class, (Provider) tableSelectViewModelProvider)
        .put(SettingsPropertiesViewModel.class, (Provider) settingsPropertiesViewModelProvider)
        .put(MenuSelectViewModel.class, (Provider) menuSelectViewModelProvider)
        .put(UrlViewModel.class, (Provider) urlViewModelProvider)
        .build();
    // Assigned last because it consumes the finished map provider; DoubleCheck makes every later
    // get return the same factory.
    this.restartViewModelFactoryProvider = DoubleCheck.provider(RestartViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  /**
   * The only component-level injection: it gives the App the activity dispatcher and nothing else.
   */
  @Override
  public void inject(App app) {
    injectApp(app);
  }

  /**
   * Returns the instance for chaining; inject discards it. A new dispatcher, backed by a freshly
   * built map, is made on every call.
   */
  private App injectApp(App instance) {
    App_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfActivity());
    return instance;
  }

  /**
   * Creates one welcome-activity subcomponent per activity instance handed over by the dispatcher.
   */
  private final class WelcomeActivitySubcomponentFactory implements MainActivityModule_ContributeWelcomeActivity.WelcomeActivitySubcomponent.Factory {
    @Override
    public MainActivityModule_ContributeWelcomeActivity.WelcomeActivitySubcomponent create(WelcomeActivity instance) {
      // Throws NullPointerException on a null activity, before any subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new WelcomeActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Subcomponent for one WelcomeActivity: it owns eight fragment factory providers, while services
   * come from the enclosing component because this is an inner class.
   */
  private final class WelcomeActivitySubcomponentImpl implements MainActivityModule_ContributeWelcomeActivity.WelcomeActivitySubcomponent {
    /**
     * Fragment factory providers from here on are assigned in initialize, which the constructor
     * runs, so all are set before inject can build the fragment dispatcher.
     */
    private Provider<FragmentBuildersModule_ContributeOrderFragment.OrderFragmentSubcomponent.Factory> orderFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeItemsFragment.ItemsFragmentSubcomponent.Factory> itemsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeInfoFragment.InfoFragmentSubcomponent.Factory> infoFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeTableSelectFragment.TableSelectFragmentSubcomponent.Factory> tableSelectFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeSettingsPropertiesFragment.SettingsPropertiesFragmentSubcomponent.Factory> settingsPropertiesFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeMenuSelectFragment.MenuSelectFragmentSubcomponent.Factory> menuSelectFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeUrlFragment.UrlFragmentSubcomponent.Factory> urlFragmentSubcomponentFactoryProvider;

    /**
     * Runs initialize so the fragment providers exist before the activity is injected.
     */
    private WelcomeActivitySubcomponentImpl(WelcomeActivity instance) {

      initialize(instance);
    }

    /**
     * Eleven entries: the enclosing component's three activity factory providers plus this
     * subcomponent's eight fragment providers; a fragment is matched against these class keys by
     * its exact class.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return MapBuilder
          .<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(11)
          .put(WelcomeActivity.class, (Provider) welcomeActivitySubcomponentFactoryProvider)
          .put(PersistentActivity.class, (Provider) persistentActivitySubcomponentFactoryProvider)
          .put(SettingsActivity.class, (Provider) settingsActivitySubcomponentFactoryProvider)
          .put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentFactoryProvider)
          .put(OrderFragment.class, (Provider) orderFragmentSubcomponentFactoryProvider)
          .put(ItemsFragment.class, (Provider) itemsFragmentSubcomponentFactoryProvider)
          .put(InfoFragment.class, (Provider) infoFragmentSubcomponentFactoryProvider)
          .put(TableSelectFragment.class, (Provider) tableSelectFragmentSubcomponentFactoryProvider)
          .put(
              SettingsPropertiesFragment.class,
              (Provider) settingsPropertiesFragmentSubcomponentFactoryProvider)
          .put(
              MenuSelectFragment.class,
              (Provider) menuSelectFragmentSubcomponentFactoryProvider)
          .put(UrlFragment.class, (Provider) urlFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * New dispatcher on each call; called once per injectWelcomeActivity, so each injected
     * activity gets its own dispatcher over a fresh map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.emptyMap());
    }

    /**
     * Unlike the root initialize, these eight assignments have no ordering constraint because no
     * provider here takes another as input.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final WelcomeActivity instance) {
      // Each get builds a new settings-fragment factory; being an inner class, that factory
      // reaches both this subcomponent and the root component.
      this.settingsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory get() {
          return new SettingsFragmentSubcomponentFactory();
        }
      };
      // Order fragment factory provider; creation is deferred until the dispatcher handles an
      // OrderFragment.
      this.orderFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeOrderFragment.OrderFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeOrderFragment.OrderFragmentSubcomponent.Factory get() {
          return new OrderFragmentSubcomponentFactory();
        }
      };
      // Items fragment factory provider, created lazily on dispatcher lookup.
      this.itemsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeItemsFragment.ItemsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeItemsFragment.ItemsFragmentSubcomponent.Factory get() {
          return new ItemsFragmentSubcomponentFactory();
        }
      };
      // Info fragment factory provider; same lazy construction as its siblings.
      this.infoFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeInfoFragment.InfoFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeInfoFragment.InfoFragmentSubcomponent.Factory get() {
          return new InfoFragmentSubcomponentFactory();
        }
      };
      // Table-select fragment factory provider.
      this.tableSelectFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeTableSelectFragment.TableSelectFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeTableSelectFragment.TableSelectFragmentSubcomponent.Factory get() {
          return new TableSelectFragmentSubcomponentFactory();
        }
      };
      // Settings-properties fragment factory provider.
      this.settingsPropertiesFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSettingsPropertiesFragment.SettingsPropertiesFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSettingsPropertiesFragment.SettingsPropertiesFragmentSubcomponent.Factory get() {
          return new SettingsPropertiesFragmentSubcomponentFactory();
        }
      };
      // Menu-select fragment factory provider.
      this.menuSelectFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeMenuSelectFragment.MenuSelectFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeMenuSelectFragment.MenuSelectFragmentSubcomponent.Factory get() {
          return new MenuSelectFragmentSubcomponentFactory();
        }
      };
      // URL fragment factory provider, the eighth fragment type this activity can dispatch.
      this.urlFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeUrlFragment.UrlFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeUrlFragment.UrlFragmentSubcomponent.Factory get() {
          return new UrlFragmentSubcomponentFactory();
        }
      };
    }

    /**
     * Called by the activity dispatcher after this subcomponent has been created for the instance.
     */
    @Override
    public void inject(WelcomeActivity instance) {
      injectWelcomeActivity(instance);
    }

    /**
     * Sets three members: the fragment dispatcher, the shared view-model factory and the shared
     * event object; the last two come from DoubleCheck providers, so every welcome activity gets
     * the same objects.
     */
    private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
      WelcomeActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      WelcomeActivity_MembersInjector.injectViewModelFactory(instance, restartViewModelFactoryProvider.get());
      WelcomeActivity_MembersInjector.injectEventMessage(instance, provideRxEventsProvider.get());
      return instance;
    }

    /**
     * Builds a settings-fragment subcomponent for each SettingsFragment the welcome activity's
     * dispatcher receives.
     */
    private final class SettingsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent create(SettingsFragment instance) {
        // A null fragment fails here with NullPointerException rather than later inside injection.
        Preconditions.checkNotNull(instance);
        return new SettingsFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Holds no state; its constructor ignores the fragment, and all work happens in inject.
     */
    private final class SettingsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent {
      private SettingsFragmentSubcomponentImpl(SettingsFragment instance) {

      }

      @Override
      public void inject(SettingsFragment instance) {
        injectSettingsFragment(instance);
      }

      /**
       * Fragments only receive the view-model factory; there is no dispatcher or event object at
       * this level.
       */
      private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
        SettingsFragment_MembersInjector.injectViewModelFactory(instance, restartViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Order fragment factory; each call yields a new stateless subcomponent.
     */
    private final class OrderFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeOrderFragment.OrderFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeOrderFragment.OrderFragmentSubcomponent create(OrderFragment instance) {
        Preconditions.checkNotNull(instance);
        return new OrderFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Stateless order-fragment subcomponent; nothing from the constructor is kept.
     */
    private final class OrderFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeOrderFragment.OrderFragmentSubcomponent {
      private OrderFragmentSubcomponentImpl(OrderFragment instance) {

      }

      @Override
      public void inject(OrderFragment instance) {
        injectOrderFragment(instance);
      }

      /**
       * Hands the order fragment the component-wide view-model factory, whose map resolves
       * OrderViewModel through the order repository.
       */
      private OrderFragment injectOrderFragment(OrderFragment instance) {
        OrderFragment_MembersInjector.injectViewModelFactory(instance, restartViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Items fragment factory; rejects null before construction.
     */
    private final class ItemsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeItemsFragment.ItemsFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeItemsFragment.ItemsFragmentSubcomponent create(ItemsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ItemsFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Items-fragment subcomponent with no fields of its own.
     */
    private final class ItemsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeItemsFragment.ItemsFragmentSubcomponent {
      private ItemsFragmentSubcomponentImpl(ItemsFragment instance) {

      }

      @Override
      public void inject(ItemsFragment instance) {
        injectItemsFragment(instance);
      }

      /**
       * The factory given here is the same cached one every other screen receives.
       */
      private ItemsFragment injectItemsFragment(ItemsFragment instance) {
        ItemsFragment_MembersInjector.injectViewModelFactory(instance, restartViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Info fragment factory.
     */
    private final class InfoFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeInfoFragment.InfoFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeInfoFragment.InfoFragmentSubcomponent create(InfoFragment instance) {
        Preconditions.checkNotNull(instance);
        return new InfoFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Info-fragment subcomponent; keeps nothing from its constructor argument.
     */
    private final class InfoFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeInfoFragment.InfoFragmentSubcomponent {
      private InfoFragmentSubcomponentImpl(InfoFragment instance) {

      }

      @Override
      public void inject(InfoFragment instance) {
        injectInfoFragment(instance);
      }

      /**
       * Only the view-model factory is set; the info view model it can produce shares the
       * selection and event objects with other screens.
       */
      private InfoFragment injectInfoFragment(InfoFragment instance) {
        InfoFragment_MembersInjector.injectViewModelFactory(instance, restartViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Table-select fragment factory.
     */
    private final class TableSelectFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeTableSelectFragment.TableSelectFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeTableSelectFragment.TableSelectFragmentSubcomponent create(TableSelectFragment instance) {
        Preconditions.checkNotNull(instance);
        return new TableSelectFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Stateless table-select subcomponent.
     */
    private final class TableSelectFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeTableSelectFragment.TableSelectFragmentSubcomponent {
      private TableSelectFragmentSubcomponentImpl(TableSelectFragment instance) {

      }

      @Override
      public void inject(TableSelectFragment instance) {
        injectTableSelectFragment(instance);
      }

      /**
       * Sets the shared view-model factory on the table-select fragment.
       */
      private TableSelectFragment injectTableSelectFragment(TableSelectFragment instance) {
        TableSelectFragment_MembersInjector.injectViewModelFactory(instance, restartViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Settings-properties fragment factory.
     */
    private final class SettingsPropertiesFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSettingsPropertiesFragment.SettingsPropertiesFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeSettingsPropertiesFragment.SettingsPropertiesFragmentSubcomponent create(SettingsPropertiesFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SettingsPropertiesFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Stateless settings-properties subcomponent.
     */
    private final class SettingsPropertiesFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSettingsPropertiesFragment.SettingsPropertiesFragmentSubcomponent {
      private SettingsPropertiesFragmentSubcomponentImpl(SettingsPropertiesFragment instance) {

      }

      @Override
      public void inject(SettingsPropertiesFragment instance) {
        injectSettingsPropertiesFragment(instance);
      }

      /**
       * Sets the shared view-model factory on the properties fragment.
       */
      private SettingsPropertiesFragment injectSettingsPropertiesFragment(SettingsPropertiesFragment instance) {
        SettingsPropertiesFragment_MembersInjector.injectViewModelFactory(instance, restartViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Menu-select fragment factory; the null check runs before construction as in the other
     * fragment factories.
     */
    private final class MenuSelectFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeMenuSelectFragment.MenuSelectFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeMenuSelectFragment.MenuSelectFragmentSubcomponent create(MenuSelectFragment instance) {
        Preconditions.checkNotNull(instance);
        return new MenuSelectFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Stateless menu-select subcomponent.
     */
    private final class MenuSelectFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeMenuSelectFragment.MenuSelectFragmentSubcomponent {
      private MenuSelectFragmentSubcomponentImpl(MenuSelectFragment instance) {

      }

      @Override
      public void inject(MenuSelectFragment instance) {
        injectMenuSelectFragment(instance);
      }

      /**
       * Gives the menu-select fragment the shared factory, through which it can obtain the
       * menu-select view model.
       */
      private MenuSelectFragment injectMenuSelectFragment(MenuSelectFragment instance) {
          MenuSelectFragment_MembersInjector.injectViewModelFactory(instance, restartViewModelFactoryProvider.get());
          return instance;
      }
    }

    /**
     * URL fragment factory.
     */
    private final class UrlFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeUrlFragment.UrlFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeUrlFragment.UrlFragmentSubcomponent create(UrlFragment instance) {
        Preconditions.checkNotNull(instance);
        return new UrlFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Stateless URL-fragment subcomponent.
     */
    private final class UrlFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeUrlFragment.UrlFragmentSubcomponent {
      private UrlFragmentSubcomponentImpl(UrlFragment instance) {

      }

      @Override
      public void inject(UrlFragment instance) {
        injectUrlFragment(instance);
      }

      /**
       * Gives the URL fragment the shared factory; its view model takes only the settings
       * repository.
       */
      private UrlFragment injectUrlFragment(UrlFragment instance) {
        UrlFragment_MembersInjector.injectViewModelFactory(instance, restartViewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  /**
   * Builds a subcomponent for each PersistentActivity the root dispatcher is asked to inject.
   */
  private final class PersistentActivitySubcomponentFactory implements MainActivityModule_ContributeMainActivity.PersistentActivitySubcomponent.Factory {
    @Override
    public MainActivityModule_ContributeMainActivity.PersistentActivitySubcomponent create(PersistentActivity instance) {
      // Throws NullPointerException for a null activity.
      Preconditions.checkNotNull(instance);
      return new PersistentActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Subcomponent for one PersistentActivity; it has its own copies of the eight fragment factory
   * classes, so fragments hosted here are handled by the nested classes below, not by those of the
   * welcome subcomponent.
   */
  private final class PersistentActivitySubcomponentImpl implements MainActivityModule_ContributeMainActivity.PersistentActivitySubcomponent {
    /**
     * Eight fragment factory providers, filled in by initialize during construction.
     */
    private Provider<FragmentBuildersModule_ContributeOrderFragment.OrderFragmentSubcomponent.Factory> orderFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeItemsFragment.ItemsFragmentSubcomponent.Factory> itemsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeInfoFragment.InfoFragmentSubcomponent.Factory> infoFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeTableSelectFragment.TableSelectFragmentSubcomponent.Factory> tableSelectFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeSettingsPropertiesFragment.SettingsPropertiesFragmentSubcomponent.Factory> settingsPropertiesFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeMenuSelectFragment.MenuSelectFragmentSubcomponent.Factory> menuSelectFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeUrlFragment.UrlFragmentSubcomponent.Factory> urlFragmentSubcomponentFactoryProvider;

    /**
     * Populates the fragment providers before any inject call can read them.
     */
    private PersistentActivitySubcomponentImpl(PersistentActivity instance) {

      initialize(instance);
    }

    /**
     * Same eleven keys as the welcome activity's map, but the fragment values point at this
     * subcomponent's own providers.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return MapBuilder
          .<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(11)
          .put(WelcomeActivity.class, (Provider) welcomeActivitySubcomponentFactoryProvider)
          .put(PersistentActivity.class, (Provider) persistentActivitySubcomponentFactoryProvider)
          .put(SettingsActivity.class, (Provider) settingsActivitySubcomponentFactoryProvider)
          .put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentFactoryProvider)
          .put(OrderFragment.class, (Provider) orderFragmentSubcomponentFactoryProvider)
          .put(ItemsFragment.class, (Provider) itemsFragmentSubcomponentFactoryProvider)
          .put(InfoFragment.class, (Provider) infoFragmentSubcomponentFactoryProvider)
          .put(TableSelectFragment.class, (Provider) tableSelectFragmentSubcomponentFactoryProvider)
          .put(
              SettingsPropertiesFragment.class,
              (Provider) settingsPropertiesFragmentSubcomponentFactoryProvider)
          .put(
              MenuSelectFragment.class,
              (Provider) menuSelectFragmentSubcomponentFactoryProvider)
          .put(UrlFragment.class, (Provider) urlFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * Fresh dispatcher per activity injection; the empty second map means only exact class keys
     * match.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.emptyMap());
    }

    /**
     * Assignments are independent of each other, so their order here is free.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PersistentActivity instance) {
      // Each get returns a new settings-fragment factory nested in this subcomponent.
      this.settingsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory get() {
          return new SettingsFragmentSubcomponentFactory();
        }
      };
      // Order fragment factory provider for fragments hosted in the persistent activity.
      this.orderFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeOrderFragment.OrderFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeOrderFragment.OrderFragmentSubcomponent.Factory get() {
          return new OrderFragmentSubcomponentFactory();
        }
      };
      // Items fragment factory provider.
      this.itemsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeItemsFragment.ItemsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeItemsFragment.ItemsFragmentSubcomponent.Factory get() {
          return new ItemsFragmentSubcomponentFactory();
        }
      };
      // Info fragment factory provider.
      this.infoFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeInfoFragment.InfoFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeInfoFragment.InfoFragmentSubcomponent.Factory get() {
          return new InfoFragmentSubcomponentFactory();
        }
      };
      // Table-select fragment factory provider.
      this.tableSelectFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeTableSelectFragment.TableSelectFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeTableSelectFragment.TableSelectFragmentSubcomponent.Factory get() {
          return new TableSelectFragmentSubcomponentFactory();
        }
      };
      // Settings-properties fragment factory provider.
      this.settingsPropertiesFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSettingsPropertiesFragment.SettingsPropertiesFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSettingsPropertiesFragment.SettingsPropertiesFragmentSubcomponent.Factory get() {
          return new SettingsPropertiesFragmentSubcomponentFactory();
        }
      };
      // Menu-select fragment factory provider.
      this.menuSelectFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeMenuSelectFragment.MenuSelectFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeMenuSelectFragment.MenuSelectFragmentSubcomponent.Factory get() {
          return new MenuSelectFragmentSubcomponentFactory();
        }
      };
      // URL fragment factory provider.
      this.urlFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeUrlFragment.UrlFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeUrlFragment.UrlFragmentSubcomponent.Factory get() {
          return new UrlFragmentSubcomponentFactory();
        }
      };
    }

    /**
     * Entry used by the activity dispatcher for PersistentActivity instances.
     */
    @Override
    public void inject(PersistentActivity instance) {
      injectPersistentActivity(instance);
    }

    /**
     * Same three members as the welcome activity: fragment dispatcher, shared view-model factory
     * and shared event object.
     */
    private PersistentActivity injectPersistentActivity(PersistentActivity instance) {
      PersistentActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      PersistentActivity_MembersInjector.injectViewModelFactory(instance, restartViewModelFactoryProvider.get());
      PersistentActivity_MembersInjector.injectEventMessage(instance, provideRxEventsProvider.get());
      return instance;
    }

    /**
     * Settings-fragment factory in the persistent activity's scope.
     */
    private final class SettingsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent create(SettingsFragment instance) {
        // Rejects a null fragment with NullPointerException.
        Preconditions.checkNotNull(instance);
        return new SettingsFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * No fields; the constructor discards its argument.
     */
    private final class SettingsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent {
      private SettingsFragmentSubcomponentImpl(SettingsFragment instance) {

      }

      @Override
      public void inject(SettingsFragment instance) {
        injectSettingsFragment(instance);
      }

      /**
       * Sets only the cached view-model factory.
       */
      private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
        SettingsFragment_MembersInjector.injectViewModelFactory(instance, restartViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Order-fragment factory in this scope.
     */
    private final class OrderFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeOrderFragment.OrderFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeOrderFragment.OrderFragmentSubcomponent create(OrderFragment instance) {
        Preconditions.checkNotNull(instance);
        return new OrderFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Stateless order-fragment subcomponent.
     */
    private final class OrderFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeOrderFragment.OrderFragmentSubcomponent {
      private OrderFragmentSubcomponentImpl(OrderFragment instance) {

      }

      @Override
      public void inject(OrderFragment instance) {
        injectOrderFragment(instance);
      }

      /**
       * Sets the shared view-model factory on the order fragment.
       */
      private OrderFragment injectOrderFragment(OrderFragment instance) {
        OrderFragment_MembersInjector.injectViewModelFactory(instance, restartViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Items-fragment factory.
     */
    private final class ItemsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeItemsFragment.ItemsFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeItemsFragment.ItemsFragmentSubcomponent create(ItemsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ItemsFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Stateless items-fragment subcomponent.
     */
    private final class ItemsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeItemsFragment.ItemsFragmentSubcomponent {
      private ItemsFragmentSubcomponentImpl(ItemsFragment instance) {

      }

      @Override
      public void inject(ItemsFragment instance) {
        injectItemsFragment(instance);
      }

      /**
       * Sets the shared view-model factory on the items fragment.
       */
      private ItemsFragment injectItemsFragment(ItemsFragment instance) {
        ItemsFragment_MembersInjector.injectViewModelFactory(instance, restartViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Info-fragment factory.
     */
    private final class InfoFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeInfoFragment.InfoFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeInfoFragment.InfoFragmentSubcomponent create(InfoFragment instance) {
        Preconditions.checkNotNull(instance);
        return new InfoFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Stateless info-fragment subcomponent.
     */
    private final class InfoFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeInfoFragment.InfoFragmentSubcomponent {
      private InfoFragmentSubcomponentImpl(InfoFragment instance) {

      }

      @Override
      public void inject(InfoFragment instance) {
        injectInfoFragment(instance);
      }

      /**
       * Sets the shared view-model factory on the info fragment.
       */
      private InfoFragment injectInfoFragment(InfoFragment instance) {
        InfoFragment_MembersInjector.injectViewModelFactory(instance, restartViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Table-select fragment factory.
     */
    private final class TableSelectFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeTableSelectFragment.TableSelectFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeTableSelectFragment.TableSelectFragmentSubcomponent create(TableSelectFragment instance) {
        Preconditions.checkNotNull(instance);
        return new TableSelectFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Stateless table-select subcomponent.
     */
    private final class TableSelectFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeTableSelectFragment.TableSelectFragmentSubcomponent {
      private TableSelectFragmentSubcomponentImpl(TableSelectFragment instance) {

      }

      @Override
      public void inject(TableSelectFragment instance) {
        injectTableSelectFragment(instance);
      }

      /**
       * Sets the shared view-model factory on the table-select fragment.
       */
      private TableSelectFragment injectTableSelectFragment(TableSelectFragment instance) {
        TableSelectFragment_MembersInjector.injectViewModelFactory(instance, restartViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Settings-properties fragment factory.
     */
    private final class SettingsPropertiesFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSettingsPropertiesFragment.SettingsPropertiesFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeSettingsPropertiesFragment.SettingsPropertiesFragmentSubcomponent create(SettingsPropertiesFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SettingsPropertiesFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Stateless settings-properties subcomponent.
     */
    private final class SettingsPropertiesFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSettingsPropertiesFragment.SettingsPropertiesFragmentSubcomponent {
      private SettingsPropertiesFragmentSubcomponentImpl(SettingsPropertiesFragment instance) {

      }

      @Override
      public void inject(SettingsPropertiesFragment instance) {
        injectSettingsPropertiesFragment(instance);
      }

      /**
       * Sets the shared view-model factory on the properties fragment.
       */
      private SettingsPropertiesFragment injectSettingsPropertiesFragment(SettingsPropertiesFragment instance) {
        SettingsPropertiesFragment_MembersInjector.injectViewModelFactory(instance, restartViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Menu-select fragment factory.
     */
    private final class MenuSelectFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeMenuSelectFragment.MenuSelectFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeMenuSelectFragment.MenuSelectFragmentSubcomponent create(MenuSelectFragment instance) {
          Preconditions.checkNotNull(instance);
          return new MenuSelectFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Stateless menu-select subcomponent.
     */
    private final class MenuSelectFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeMenuSelectFragment.MenuSelectFragmentSubcomponent {
      private MenuSelectFragmentSubcomponentImpl(MenuSelectFragment instance) {

      }

      @Override
      public void inject(MenuSelectFragment instance) {
          injectMenuSelectFragment(instance);
      }

      /**
       * Sets the shared view-model factory on the menu-select fragment.
       */
      private MenuSelectFragment injectMenuSelectFragment(MenuSelectFragment instance) {
          MenuSelectFragment_MembersInjector.injectViewModelFactory(instance, restartViewModelFactoryProvider.get());
          return instance;
      }
    }

    /**
     * URL fragment factory.
     */
    private final class UrlFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeUrlFragment.UrlFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeUrlFragment.UrlFragmentSubcomponent create(UrlFragment instance) {
        Preconditions.checkNotNull(instance);
        return new UrlFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Stateless URL-fragment subcomponent.
     */
    private final class UrlFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeUrlFragment.UrlFragmentSubcomponent {
      private UrlFragmentSubcomponentImpl(UrlFragment instance) {

      }

      @Override
      public void inject(UrlFragment instance) {
        injectUrlFragment(instance);
      }

      /**
       * Sets the shared view-model factory on the URL fragment.
       */
      private UrlFragment injectUrlFragment(UrlFragment instance) {
        UrlFragment_MembersInjector.injectViewModelFactory(instance, restartViewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  /**
   * Builds a subcomponent for each SettingsActivity the root dispatcher handles.
   */
  private final class SettingsActivitySubcomponentFactory implements MainActivityModule_ContributeSettingsActivity.SettingsActivitySubcomponent.Factory {
    @Override
    public MainActivityModule_ContributeSettingsActivity.SettingsActivitySubcomponent create(SettingsActivity instance) {
      // Null activities are rejected with NullPointerException.
      Preconditions.checkNotNull(instance);
      return new SettingsActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Subcomponent for one SettingsActivity, with its own nested copies of the eight fragment
   * factory classes.
   */
  private final class SettingsActivitySubcomponentImpl implements MainActivityModule_ContributeSettingsActivity.SettingsActivitySubcomponent {
    /**
     * Fragment factory providers, all assigned by initialize during construction.
     */
    private Provider<FragmentBuildersModule_ContributeOrderFragment.OrderFragmentSubcomponent.Factory> orderFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeItemsFragment.ItemsFragmentSubcomponent.Factory> itemsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeInfoFragment.InfoFragmentSubcomponent.Factory> infoFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeTableSelectFragment.TableSelectFragmentSubcomponent.Factory> tableSelectFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeSettingsPropertiesFragment.SettingsPropertiesFragmentSubcomponent.Factory> settingsPropertiesFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeMenuSelectFragment.MenuSelectFragmentSubcomponent.Factory> menuSelectFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeUrlFragment.UrlFragmentSubcomponent.Factory> urlFragmentSubcomponentFactoryProvider;

    /**
     * Fills the fragment providers so the dispatcher map never contains null values.
     */
    private SettingsActivitySubcomponentImpl(SettingsActivity instance) {

      initialize(instance);
    }

    /**
     * Eleven entries as in the other activity scopes; the fragment values refer to this
     * subcomponent's providers.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(11)
          .put(WelcomeActivity.class, (Provider) welcomeActivitySubcomponentFactoryProvider)
          .put(PersistentActivity.class, (Provider) persistentActivitySubcomponentFactoryProvider)
          .put(SettingsActivity.class, (Provider) settingsActivitySubcomponentFactoryProvider)
          .put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentFactoryProvider)
          .put(OrderFragment.class, (Provider) orderFragmentSubcomponentFactoryProvider)
          .put(ItemsFragment.class, (Provider) itemsFragmentSubcomponentFactoryProvider)
          .put(InfoFragment.class, (Provider) infoFragmentSubcomponentFactoryProvider)
          .put(TableSelectFragment.class, (Provider) tableSelectFragmentSubcomponentFactoryProvider)
          .put(
              SettingsPropertiesFragment.class,
              (Provider) settingsPropertiesFragmentSubcomponentFactoryProvider)
          .put(MenuSelectFragment.class, (Provider) menuSelectFragmentSubcomponentFactoryProvider)
          .put(UrlFragment.class, (Provider) urlFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * New dispatcher for each settings activity injection.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.emptyMap());
    }

    /**
     * Eight independent assignments with no ordering constraint.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SettingsActivity instance) {
      // Settings-fragment factory provider for fragments hosted in the settings activity.
      this.settingsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory get() {
          return new SettingsFragmentSubcomponentFactory();
        }
      };
      // Order fragment factory provider.
      this.orderFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeOrderFragment.OrderFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeOrderFragment.OrderFragmentSubcomponent.Factory get() {
          return new OrderFragmentSubcomponentFactory();
        }
      };
      // Items fragment factory provider.
      this.itemsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeItemsFragment.ItemsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeItemsFragment.ItemsFragmentSubcomponent.Factory get() {
          return new ItemsFragmentSubcomponentFactory();
        }
      };
      // Info fragment factory provider.
      this.infoFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeInfoFragment.InfoFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeInfoFragment.InfoFragmentSubcomponent.Factory get() {
          return new InfoFragmentSubcomponentFactory();
        }
      };
      // Table-select fragment factory provider.
      this.tableSelectFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeTableSelectFragment.TableSelectFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeTableSelectFragment.TableSelectFragmentSubcomponent.Factory get() {
          return new TableSelectFragmentSubcomponentFactory();
        }
      };
      // Settings-properties fragment factory provider.
      this.settingsPropertiesFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSettingsPropertiesFragment.SettingsPropertiesFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSettingsPropertiesFragment.SettingsPropertiesFragmentSubcomponent.Factory get() {
          return new SettingsPropertiesFragmentSubcomponentFactory();
        }
      };
      // Menu-select fragment factory provider.
      this.menuSelectFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeMenuSelectFragment.MenuSelectFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeMenuSelectFragment.MenuSelectFragmentSubcomponent.Factory get() {
          return new MenuSelectFragmentSubcomponentFactory();
        }
      };
      // URL fragment factory provider.
      this.urlFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeUrlFragment.UrlFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeUrlFragment.UrlFragmentSubcomponent.Factory get() {
          return new UrlFragmentSubcomponentFactory();
        }
      };
    }

    /**
     * Entry used by the activity dispatcher for SettingsActivity instances.
     */
    @Override
    public void inject(SettingsActivity instance) {
      injectSettingsActivity(instance);
    }

    /**
     * Sets two members, the fragment dispatcher and the shared event object; unlike the welcome
     * and persistent activities, no view-model factory is injected here.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      SettingsActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      SettingsActivity_MembersInjector.injectEventMessage(instance, provideRxEventsProvider.get());
      return instance;
    }

    /**
     * Settings-fragment factory in the settings activity's scope.
     */
    private final class SettingsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent create(SettingsFragment instance) {
        // NullPointerException for a null fragment.
        Preconditions.checkNotNull(instance);
        return new SettingsFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Stateless settings-fragment subcomponent.
     */
    private final class SettingsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent {
      private SettingsFragmentSubcomponentImpl(SettingsFragment instance) {

      }

      @Override
      public void inject(SettingsFragment instance) {
        injectSettingsFragment(instance);
      }

      /**
       * Hands the fragment the cached view-model factory, so the fragment can still obtain view
       * models even though its host activity receives none.
       */
      private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
        SettingsFragment_MembersInjector.injectViewModelFactory(instance, restartViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Order fragment factory.
     */
    private final class OrderFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeOrderFragment.OrderFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeOrderFragment.OrderFragmentSubcomponent create(OrderFragment instance) {
        Preconditions.checkNotNull(instance);
        return new OrderFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Stateless order-fragment subcomponent.
     */
    private final class OrderFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeOrderFragment.OrderFragmentSubcomponent {
      private OrderFragmentSubcomponentImpl(OrderFragment instance) {

      }

      @Override
      public void inject(OrderFragment instance) {
        injectOrderFragment(instance);
      }

      /**
       * Sets the shared view-model factory on the order fragment.
       */
      private OrderFragment injectOrderFragment(OrderFragment instance) {
        OrderFragment_MembersInjector.injectViewModelFactory(instance, restartViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Items fragment factory.
     */
    private final class ItemsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeItemsFragment.ItemsFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeItemsFragment.ItemsFragmentSubcomponent create(ItemsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ItemsFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Stateless items-fragment subcomponent.
     */
    private final class ItemsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeItemsFragment.ItemsFragmentSubcomponent {
      private ItemsFragmentSubcomponentImpl(ItemsFragment instance) {

      }

      @Override
      public void inject(ItemsFragment instance) {
        injectItemsFragment(instance);
      }

      /**
       * Sets the shared view-model factory on the items fragment.
       */
      private ItemsFragment injectItemsFragment(ItemsFragment instance) {
        ItemsFragment_MembersInjector.injectViewModelFactory(instance, restartViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Info fragment factory.
     */
    private final class InfoFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeInfoFragment.InfoFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeInfoFragment.InfoFragmentSubcomponent create(InfoFragment instance) {
        Preconditions.checkNotNull(instance);
        return new InfoFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Stateless info-fragment subcomponent.
     */
    private final class InfoFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeInfoFragment.InfoFragmentSubcomponent {
      private InfoFragmentSubcomponentImpl(InfoFragment instance) {

      }

      @Override
      public void inject(InfoFragment instance) {
        injectInfoFragment(instance);
      }

      /**
       * Sets the shared view-model factory on the info fragment.
       */
      private InfoFragment injectInfoFragment(InfoFragment instance) {
        InfoFragment_MembersInjector.injectViewModelFactory(instance, restartViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Table-select fragment factory.
     */
    private final class TableSelectFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeTableSelectFragment.TableSelectFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeTableSelectFragment.TableSelectFragmentSubcomponent create(TableSelectFragment instance) {
        Preconditions.checkNotNull(instance);
        return new TableSelectFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Stateless table-select subcomponent.
     */
    private final class TableSelectFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeTableSelectFragment.TableSelectFragmentSubcomponent {
      private TableSelectFragmentSubcomponentImpl(TableSelectFragment instance) {

      }

      @Override
      public void inject(TableSelectFragment instance) {
        injectTableSelectFragment(instance);
      }

      /**
       * Sets the shared view-model factory on the table-select fragment.
       */
      private TableSelectFragment injectTableSelectFragment(TableSelectFragment instance) {
        TableSelectFragment_MembersInjector.injectViewModelFactory(instance, restartViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Settings-properties fragment factory.
     */
    private final class SettingsPropertiesFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSettingsPropertiesFragment.SettingsPropertiesFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeSettingsPropertiesFragment.SettingsPropertiesFragmentSubcomponent create(SettingsPropertiesFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SettingsPropertiesFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Stateless settings-properties subcomponent.
     */
    private final class SettingsPropertiesFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSettingsPropertiesFragment.SettingsPropertiesFragmentSubcomponent {
      private SettingsPropertiesFragmentSubcomponentImpl(SettingsPropertiesFragment instance) {

      }

      @Override
      public void inject(SettingsPropertiesFragment instance) {
        injectSettingsPropertiesFragment(instance);
      }

      /**
       * Sets the shared view-model factory on the properties fragment.
       */
      private SettingsPropertiesFragment injectSettingsPropertiesFragment(SettingsPropertiesFragment instance) {
        SettingsPropertiesFragment_MembersInjector.injectViewModelFactory(instance, restartViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Menu-select fragment factory.
     */
    private final class MenuSelectFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeMenuSelectFragment.MenuSelectFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeMenuSelectFragment.MenuSelectFragmentSubcomponent create(MenuSelectFragment instance) {
          Preconditions.checkNotNull(instance);
          return new MenuSelectFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Stateless menu-select subcomponent.
     */
    private final class MenuSelectFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeMenuSelectFragment.MenuSelectFragmentSubcomponent {
      private MenuSelectFragmentSubcomponentImpl(MenuSelectFragment instance) {

      }

      @Override
      public void inject(MenuSelectFragment instance) {
          injectMenuSelectFragment(instance);
      }

      /**
       * Sets the shared view-model factory on the menu-select fragment.
       */
      private MenuSelectFragment injectMenuSelectFragment(MenuSelectFragment instance) {
          MenuSelectFragment_MembersInjector.injectViewModelFactory(instance, restartViewModelFactoryProvider.get());
          return instance;
      }
    }

    /**
     * URL fragment factory.
     */
    private final class UrlFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeUrlFragment.UrlFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeUrlFragment.UrlFragmentSubcomponent create(UrlFragment instance) {
        Preconditions.checkNotNull(instance);
        return new UrlFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Stateless URL-fragment subcomponent.
     */
    private final class UrlFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeUrlFragment.UrlFragmentSubcomponent {
      private UrlFragmentSubcomponentImpl(UrlFragment instance) {

      }

      @Override
      public void inject(UrlFragment instance) {
        injectUrlFragment(instance);
      }

      /**
       * Sets the shared view-model factory on the URL fragment, completing the last fragment type
       * in this scope.
       */
      private UrlFragment injectUrlFragment(UrlFragment instance) {
        UrlFragment_MembersInjector.injectViewModelFactory(instance, restartViewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  /**
   * Collects the one required input; each build call creates a new component with a new AppModule,
   * so cached objects are not shared between components.
   */
  private static final class Builder implements AppComponent.Builder {
    /**
     * Stays null until application is called; build refuses to proceed in that state.
     */
    private Application application;

    @Override
    public Builder application(Application application) {
      // Throws NullPointerException for a null Application, so a bad value is caught at the setter
      // rather than at build.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException if application was never called, naming the Application type
      // in the message.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // AppModule is created here with its no-argument constructor, so callers cannot supply their
      // own module.
      return new DaggerAppComponent(new AppModule(), application);
    }
  }
}
