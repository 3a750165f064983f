/*
 * Assembles the app's dependency graph. Factory.create checks its Context and Application, makes
 * fresh RemoteModule and LocalModule instances and passes all four to the private constructor,
 * which keeps the Application and hands everything to initialize. The component holds Provider
 * fields for DAOs, databases, network services, data sources, repositories and per-screen
 * subcomponent factories. Eleven of those factory providers are gathered into a class-keyed map,
 * which dispatchingAndroidInjectorOfObject wraps in a DispatchingAndroidInjector so an Activity or
 * the messaging service can be injected by looking up its own class.
 */
package net.daum.android.daum.di;

import android.app.Application;
import android.content.Context;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;
import net.daum.android.daum.appwidget.weather.configure.RegionSettingActivity;
import net.daum.android.daum.barcode.BarcodeDirectInputActivity;
import net.daum.android.daum.browser.BrowserActivity;
import net.daum.android.daum.browser.activity.OverlayActivity;
import net.daum.android.daum.browser.glue.GlueActorManager;
import net.daum.android.daum.data.datasource.local.CodeHistoryDao;
import net.daum.android.daum.data.datasource.local.FlowerHistoryDao;
import net.daum.android.daum.data.datasource.local.KeywordHistoryDao;
import net.daum.android.daum.data.datasource.local.MusicHistoryDao;
import net.daum.android.daum.data.datasource.local.PushMessageDao;
import net.daum.android.daum.data.datasource.local.PushMessageDatabase;
import net.daum.android.daum.data.datasource.local.RegionDao;
import net.daum.android.daum.data.datasource.local.RegionDatabase;
import net.daum.android.daum.data.datasource.local.RegionLocalDataSource;
import net.daum.android.daum.data.datasource.local.SearchHistoryDatabase;
import net.daum.android.daum.data.datasource.local.SearchHistoryLocalDataSource;
import net.daum.android.daum.data.datasource.remote.FlowerSearchRemoteDataSource;
import net.daum.android.daum.data.datasource.remote.NotificationRemoteDataSource;
import net.daum.android.daum.data.datasource.remote.RegionRemoteDataSource;
import net.daum.android.daum.data.datasource.remote.ZzimRemoteDataSource;
import net.daum.android.daum.data.repository.FlowerSearchRepositoryImpl;
import net.daum.android.daum.data.repository.NotificationRepositoryImpl;
import net.daum.android.daum.data.repository.PushRepositoryImpl;
import net.daum.android.daum.data.repository.RegionRepositoryImpl;
import net.daum.android.daum.data.repository.SearchHistoryRepositoryImpl;
import net.daum.android.daum.data.repository.ZzimRepositoryImpl;
import net.daum.android.daum.di.data.LocalModule;
import net.daum.android.daum.di.data.RemoteModule;
import net.daum.android.daum.di.presentation.ActivityModule_BarcodeDirectInputActivity;
import net.daum.android.daum.di.presentation.ActivityModule_BrowserActivity;
import net.daum.android.daum.di.presentation.ActivityModule_FlexibleSearchActivity;
import net.daum.android.daum.di.presentation.ActivityModule_HomeActivity;
import net.daum.android.daum.di.presentation.ActivityModule_OverlayActivity;
import net.daum.android.daum.di.presentation.ActivityModule_RegionSettingActivity;
import net.daum.android.daum.di.presentation.ActivityModule_SearchActivity;
import net.daum.android.daum.di.presentation.ActivityModule_SettingMainActivity;
import net.daum.android.daum.di.presentation.ActivityModule_SpecialSearchHistoryActivity;
import net.daum.android.daum.di.presentation.ActivityModule_ZzimTagEditActivity;
import net.daum.android.daum.di.presentation.GlueRecentKeywordActorComponent;
import net.daum.android.daum.domain.repository.FlowerSearchRepository;
import net.daum.android.daum.domain.repository.NotificationRepository;
import net.daum.android.daum.domain.repository.PushRepository;
import net.daum.android.daum.domain.repository.RegionRepository;
import net.daum.android.daum.domain.repository.SearchHistoryRepository;
import net.daum.android.daum.domain.repository.ZzimRepository;
import net.daum.android.daum.home.HomeActivity;
import net.daum.android.daum.net.ApiHub;
import net.daum.android.daum.net.NotiListServer;
import net.daum.android.daum.net.PersonaServer;
import net.daum.android.daum.presentation.zzim.tagedit.ZzimTagEditActivity;
import net.daum.android.daum.push.fcm.DaumFirebaseMessagingService;
import net.daum.android.daum.search.SearchActivity;
import net.daum.android.daum.setting.SettingMainActivity;
import net.daum.android.daum.specialsearch.FlexibleSearchActivity;
import net.daum.android.daum.specialsearch.history.SpecialSearchHistoryActivity;

/**
 * The constructor is private, so instances come only from factory().create, and each call yields a
 * separate graph with its own provider fields.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * None of the Provider fields below has an initializer or is final, so each stays null until
   * assigned after construction begins; the injector map reads them when it is built.
   */
  private Provider<Application> applicationProvider;

  /**
   * This and the other ten subcomponent factory providers typed as ActivityModule_ or
   * ServiceModule_ nested Factory classes are the values of the injector map, each keyed by the
   * Activity or Service class it serves.
   */
  private Provider<ActivityModule_BarcodeDirectInputActivity.BarcodeDirectInputActivitySubcomponent.Factory>
      barcodeDirectInputActivitySubcomponentFactoryProvider;

  /**
   * The bind repository providers are typed by the domain interfaces, while the RepositoryImpl
   * providers further down are typed by the concrete data-layer classes of the same six
   * repositories.
   */
  private Provider<FlowerSearchRepository> bindFlowerSearchRepositoryProvider;

  private Provider<NotificationRepository> bindNotificationRepositoryProvider;

  private Provider<PushRepository> bindPushRepositoryProvider;

  private Provider<RegionRepository> bindRegionRepositoryProvider;

  private Provider<SearchHistoryRepository> bindSearchHistoryRepositoryProvider;

  private Provider<ZzimRepository> bindZzimRepositoryProvider;

  private Provider<ActivityModule_BrowserActivity.BrowserActivitySubcomponent.Factory>
      browserActivitySubcomponentFactoryProvider;

  private Provider<Context> contextProvider;

  private Provider<ServiceModule_DaumFirebaseMessagingService.DaumFirebaseMessagingServiceSubcomponent.Factory>
      daumFirebaseMessagingServiceSubcomponentFactoryProvider;

  private Provider<ActivityModule_FlexibleSearchActivity.FlexibleSearchActivitySubcomponent.Factory>
      flexibleSearchActivitySubcomponentFactoryProvider;

  private Provider<FlowerSearchRemoteDataSource> flowerSearchRemoteDataSourceProvider;

  private Provider<FlowerSearchRepositoryImpl> flowerSearchRepositoryImplProvider;

  private Provider<GlueActorManager> glueActorManagerProvider;

  /**
   * Unlike the subcomponent factory providers above it, this factory provider is not put into the
   * injector map, so it plays no part in class-keyed dispatch.
   */
  private Provider<GlueRecentKeywordActorComponent.Factory> glueRecentKeywordActorComponentFactoryProvider;

  private Provider<ActivityModule_HomeActivity.HomeActivitySubcomponent.Factory>
      homeActivitySubcomponentFactoryProvider;

  private Provider<NotificationRemoteDataSource> notificationRemoteDataSourceProvider;

  private Provider<NotificationRepositoryImpl> notificationRepositoryImplProvider;

  private Provider<ActivityModule_OverlayActivity.OverlayActivitySubcomponent.Factory>
      overlayActivitySubcomponentFactoryProvider;

  private Provider<CodeHistoryDao> provideCodeHistoryDaoProvider;

  private Provider<FlowerHistoryDao> provideFlowerHistoryDaoProvider;

  private Provider<ApiHub.FlowerServiceDev> provideFlowerServiceDevProvider;

  private Provider<ApiHub.FlowerService> provideFlowerServiceProvider;

  private Provider<KeywordHistoryDao> provideKeywordHistoryDaoProvider;

  private Provider<MusicHistoryDao> provideMusicHistoryDaoProvider;

  private Provider<NotiListServer.Service> provideNotiListServiceProvider;

  private Provider<PushMessageDao> providePushMessageDaoProvider;

  private Provider<PushMessageDatabase> providePushMessageDatabaseProvider;

  private Provider<RegionDao> provideRegionDaoProvider;

  private Provider<RegionDatabase> provideRegionDatabaseProvider;

  private Provider<ApiHub.RegionService> provideRegionServiceProvider;

  private Provider<SearchHistoryDatabase> provideSearchHistoryDatabaseProvider;

  private Provider<PersonaServer.ZzimService> provideZzimServiceProvider;

  private Provider<PushRepositoryImpl> pushRepositoryImplProvider;

  private Provider<RegionLocalDataSource> regionLocalDataSourceProvider;

  private Provider<RegionRemoteDataSource> regionRemoteDataSourceProvider;

  private Provider<RegionRepositoryImpl> regionRepositoryImplProvider;

  private Provider<ActivityModule_RegionSettingActivity.RegionSettingActivitySubcomponent.Factory>
      regionSettingActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_SearchActivity.SearchActivitySubcomponent.Factory>
      searchActivitySubcomponentFactoryProvider;

  private Provider<SearchHistoryLocalDataSource> searchHistoryLocalDataSourceProvider;

  private Provider<SearchHistoryRepositoryImpl> searchHistoryRepositoryImplProvider;

  private Provider<ActivityModule_SettingMainActivity.SettingMainActivitySubcomponent.Factory>
      settingMainActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_SpecialSearchHistoryActivity.SpecialSearchHistoryActivitySubcomponent.Factory>
      specialSearchHistoryActivitySubcomponentFactoryProvider;

  private Provider<ZzimRemoteDataSource> zzimRemoteDataSourceProvider;

  private Provider<ZzimRepositoryImpl> zzimRepositoryImplProvider;

  private Provider<ActivityModule_ZzimTagEditActivity.ZzimTagEditActivitySubcomponent.Factory>
      zzimTagEditActivitySubcomponentFactoryProvider;

  /**
   * Field initializers run before the constructor body, so this self-reference is already set when
   * initialize is called.
   */
  private final DaggerAppComponent appComponent = this;

  private final Application application;

  private DaggerAppComponent(
      RemoteModule remoteModuleParam,
      LocalModule localModuleParam,
      Context contextParam,
      Application applicationParam) {

    // Assigned before initialize so the final field is already set while initialize runs.
    this.application = applicationParam;

    // The two modules come fresh from Factory.create, so no module instance is shared between two
    // components.
    initialize(remoteModuleParam, localModuleParam, contextParam, applicationParam);
  }

  /**
   * Returns a new stateless Factory on each call; the only input it needs comes through create.
   */
  public static AppComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Each provider field has its own Factory type, which is not a
   * Provider<AndroidInjector.Factory<?>>, so every value is cast through the raw Provider type and
   * the unchecked warning is suppressed.
   */
  @SuppressWarnings("unchecked")
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // The builder is sized for exactly the eleven entries below. Each call builds a new map from
    // the current field values, so it must not run before those fields are assigned, or it would
    // store null providers.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(11)
        .put(HomeActivity.class, (Provider) homeActivitySubcomponentFactoryProvider)
        .put(BrowserActivity.class, (Provider) browserActivitySubcomponentFactoryProvider)
        .put(OverlayActivity.class, (Provider) overlayActivitySubcomponentFactoryProvider)
        .put(ZzimTagEditActivity.class, (Provider) zzimTagEditActivitySubcomponentFactoryProvider)
        .put(SearchActivity.class, (Provider) searchActivitySubcomponentFactoryProvider)
        .put(SettingMainActivity.class, (Provider) settingMainActivitySubcomponentFactoryProvider)
        .put(
            FlexibleSearchActivity.class,
            (Provider) flexibleSearchActivitySubcomponentFactoryProvider)
        .put(
            SpecialSearchHistoryActivity.class,
            (Provider) specialSearchHistoryActivitySubcomponentFactoryProvider)
        .put(
            BarcodeDirectInputActivity.class,
            (Provider) barcodeDirectInputActivitySubcomponentFactoryProvider)
        .put(
            RegionSettingActivity.class,
            (Provider) regionSettingActivitySubcomponentFactoryProvider)
        .put(
            DaumFirebaseMessagingService.class,
            (Provider) daumFirebaseMessagingServiceSubcomponentFactoryProvider)
        .build();
  }

  /**
   * Creates a new injector on every call, each over a freshly built map, rather than caching one.
   */
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    // The second argument is the string-keyed factory map, left empty, so dispatch relies only on
    // the class-keyed map; an object whose class appears in neither map cannot be injected and the
    // injector reports an error.
    return DispatchingAndroidInjector_Factory.newInstance(
        mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  /**
   * Sole entry point that reaches the private constructor; it keeps no state, so one Factory can
   * create any number of components.
   */
  private static final class Factory implements AppComponent.Factory {
    @Override
    public AppComponent create(Context context, Application application) {
      // Dagger's Preconditions.checkNotNull throws a NullPointerException here, so a null Context
      // or Application fails at creation instead of later inside a provider.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(application);
      // Both modules are built with no-argument constructors here, so callers cannot supply their
      // own module instances; changing that would require a different create signature on
      // AppComponent.Factory.
      return new DaggerAppComponent(new RemoteModule(), new LocalModule(), context, application);
    }
  }
}
