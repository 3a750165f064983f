/*
 * Wires the application's object graph: initialize assigns every Provider field once, and the
 * component then hands out per-activity and per-service subcomponent factories and injects the
 * application object. Each data chain runs from a remote service or a local DAO, through a data
 * source and a repository implementation, to a repository interface binding. That binding is
 * wrapped in DoubleCheck, so each repository is built on first request and then shared. Local
 * chains build one database from the injected Context and read several DAOs from it. The nested
 * recent-keyword actor component reads the shared search history repository through the outer
 * component's fields.
 */
package net.daum.android.daum.di;

import android.app.Application;
import android.content.Context;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import net.daum.android.daum.DaumApplication;
import net.daum.android.daum.DaumApplication_MembersInjector;
import net.daum.android.daum.browser.glue.GlueActorManager;
import net.daum.android.daum.browser.glue.GlueActorManager_Factory;
import net.daum.android.daum.browser.glue.GlueRecentKeywordActor;
import net.daum.android.daum.data.datasource.local.CodeHistoryDao;
import net.daum.android.daum.data.datasource.local.FlowerHistoryDao;
import net.daum.android.daum.data.datasource.local.KeywordHistoryDao;
import net.daum.android.daum.data.datasource.local.MusicHistoryDao;
import net.daum.android.daum.data.datasource.local.PushMessageDao;
import net.daum.android.daum.data.datasource.local.PushMessageDatabase;
import net.daum.android.daum.data.datasource.local.RegionDao;
import net.daum.android.daum.data.datasource.local.RegionDatabase;
import net.daum.android.daum.data.datasource.local.RegionLocalDataSource;
import net.daum.android.daum.data.datasource.local.RegionLocalDataSource_Factory;
import net.daum.android.daum.data.datasource.local.SearchHistoryDatabase;
import net.daum.android.daum.data.datasource.local.SearchHistoryLocalDataSource;
import net.daum.android.daum.data.datasource.local.SearchHistoryLocalDataSource_Factory;
import net.daum.android.daum.data.datasource.remote.FlowerSearchRemoteDataSource;
import net.daum.android.daum.data.datasource.remote.FlowerSearchRemoteDataSource_Factory;
import net.daum.android.daum.data.datasource.remote.NotificationRemoteDataSource;
import net.daum.android.daum.data.datasource.remote.NotificationRemoteDataSource_Factory;
import net.daum.android.daum.data.datasource.remote.RegionRemoteDataSource;
import net.daum.android.daum.data.datasource.remote.RegionRemoteDataSource_Factory;
import net.daum.android.daum.data.datasource.remote.ZzimRemoteDataSource;
import net.daum.android.daum.data.datasource.remote.ZzimRemoteDataSource_Factory;
import net.daum.android.daum.data.repository.FlowerSearchRepositoryImpl;
import net.daum.android.daum.data.repository.FlowerSearchRepositoryImpl_Factory;
import net.daum.android.daum.data.repository.NotificationRepositoryImpl;
import net.daum.android.daum.data.repository.NotificationRepositoryImpl_Factory;
import net.daum.android.daum.data.repository.PushRepositoryImpl;
import net.daum.android.daum.data.repository.PushRepositoryImpl_Factory;
import net.daum.android.daum.data.repository.RegionRepositoryImpl;
import net.daum.android.daum.data.repository.RegionRepositoryImpl_Factory;
import net.daum.android.daum.data.repository.SearchHistoryRepositoryImpl;
import net.daum.android.daum.data.repository.SearchHistoryRepositoryImpl_Factory;
import net.daum.android.daum.data.repository.ZzimRepositoryImpl;
import net.daum.android.daum.data.repository.ZzimRepositoryImpl_Factory;
import net.daum.android.daum.di.data.LocalModule;
import net.daum.android.daum.di.data.LocalModule_ProvideCodeHistoryDaoFactory;
import net.daum.android.daum.di.data.LocalModule_ProvideFlowerHistoryDaoFactory;
import net.daum.android.daum.di.data.LocalModule_ProvideKeywordHistoryDaoFactory;
import net.daum.android.daum.di.data.LocalModule_ProvideMusicHistoryDaoFactory;
import net.daum.android.daum.di.data.LocalModule_ProvidePushMessageDaoFactory;
import net.daum.android.daum.di.data.LocalModule_ProvidePushMessageDatabaseFactory;
import net.daum.android.daum.di.data.LocalModule_ProvideRegionDaoFactory;
import net.daum.android.daum.di.data.LocalModule_ProvideRegionDatabaseFactory;
import net.daum.android.daum.di.data.LocalModule_ProvideSearchHistoryDatabaseFactory;
import net.daum.android.daum.di.data.RemoteModule;
import net.daum.android.daum.di.data.RemoteModule_ProvideFlowerServiceDevFactory;
import net.daum.android.daum.di.data.RemoteModule_ProvideFlowerServiceFactory;
import net.daum.android.daum.di.data.RemoteModule_ProvideNotiListServiceFactory;
import net.daum.android.daum.di.data.RemoteModule_ProvideRegionServiceFactory;
import net.daum.android.daum.di.data.RemoteModule_ProvideZzimServiceFactory;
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
import net.daum.android.daum.domain.usecase.history.AddKeywordHistoryUseCase;
import net.daum.android.daum.domain.usecase.history.ClearKeywordHistoryUseCase;
import net.daum.android.daum.domain.usecase.history.DeleteKeywordHistoryUseCase;
import net.daum.android.daum.domain.usecase.history.GetKeywordHistoryUseCase;
import net.daum.android.daum.net.ApiHub;
import net.daum.android.daum.net.NotiListServer;
import net.daum.android.daum.net.PersonaServer;

/**
 * Holds every binding as a Provider field, and each field stays null until initialize assigns it,
 * so initialize must run before inject or any provider is used.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Anonymous Provider classes and nested components reach the outer component through this field,
   * because inside an anonymous class the keyword this names the Provider instance, not the
   * component.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * One provider per activity subcomponent factory follows. Each get() builds a new, unscoped
   * factory bound to this component, so no factory instance is cached between requests.
   */
  private Provider<ActivityModule_HomeActivity.HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BrowserActivity.BrowserActivitySubcomponent.Factory> browserActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_OverlayActivity.OverlayActivitySubcomponent.Factory> overlayActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ZzimTagEditActivity.ZzimTagEditActivitySubcomponent.Factory> zzimTagEditActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_SearchActivity.SearchActivitySubcomponent.Factory> searchActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_SettingMainActivity.SettingMainActivitySubcomponent.Factory> settingMainActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_FlexibleSearchActivity.FlexibleSearchActivitySubcomponent.Factory> flexibleSearchActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_SpecialSearchHistoryActivity.SpecialSearchHistoryActivitySubcomponent.Factory> specialSearchHistoryActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BarcodeDirectInputActivity.BarcodeDirectInputActivitySubcomponent.Factory> barcodeDirectInputActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_RegionSettingActivity.RegionSettingActivitySubcomponent.Factory> regionSettingActivitySubcomponentFactoryProvider;

  /**
   * Same pattern for the messaging service subcomponent: a fresh factory on every get().
   */
  private Provider<ServiceModule_DaumFirebaseMessagingService.DaumFirebaseMessagingServiceSubcomponent.Factory> daumFirebaseMessagingServiceSubcomponentFactoryProvider;

  /**
   * From here on, a field holding a DoubleCheck provider yields one shared instance after its
   * first get(), while a field holding a plain _Factory provider builds a new object on every
   * get().
   */
  private Provider<NotiListServer.Service> provideNotiListServiceProvider;

  private Provider<NotificationRemoteDataSource> notificationRemoteDataSourceProvider;

  private Provider<NotificationRepositoryImpl> notificationRepositoryImplProvider;

  private Provider<NotificationRepository> bindNotificationRepositoryProvider;

  private Provider<GlueRecentKeywordActorComponent.Factory> glueRecentKeywordActorComponentFactoryProvider;

  private Provider<GlueActorManager> glueActorManagerProvider;

  private Provider<ZzimRemoteDataSource> zzimRemoteDataSourceProvider;

  private Provider<ZzimRepositoryImpl> zzimRepositoryImplProvider;

  private Provider<ZzimRepository> bindZzimRepositoryProvider;

  private Provider<KeywordHistoryDao> provideKeywordHistoryDaoProvider;

  private Provider<MusicHistoryDao> provideMusicHistoryDaoProvider;

  private Provider<FlowerHistoryDao> provideFlowerHistoryDaoProvider;

  private Provider<CodeHistoryDao> provideCodeHistoryDaoProvider;

  private Provider<SearchHistoryLocalDataSource> searchHistoryLocalDataSourceProvider;

  private Provider<SearchHistoryRepositoryImpl> searchHistoryRepositoryImplProvider;

  private Provider<SearchHistoryRepository> bindSearchHistoryRepositoryProvider;

  /**
   * Wraps the Context passed to initialize, so each get() returns that same object; the search
   * history, region and push message databases are all built from it.
   */
  private Provider<Context> contextProvider;

  private Provider<ApiHub.FlowerService> provideFlowerServiceProvider;

  private Provider<ApiHub.FlowerServiceDev> provideFlowerServiceDevProvider;

  private Provider<FlowerSearchRemoteDataSource> flowerSearchRemoteDataSourceProvider;

  private Provider<FlowerSearchRepositoryImpl> flowerSearchRepositoryImplProvider;

  private Provider<FlowerSearchRepository> bindFlowerSearchRepositoryProvider;

  private Provider<Application> applicationProvider;

  /**
   * Declared before the region database provider but assigned after it in initialize, because the
   * DAO factory takes the database provider as an argument.
   */
  private Provider<RegionDao> provideRegionDaoProvider;

  private Provider<RegionDatabase> provideRegionDatabaseProvider;

  private Provider<RegionLocalDataSource> regionLocalDataSourceProvider;

  private Provider<ApiHub.RegionService> provideRegionServiceProvider;

  private Provider<RegionRemoteDataSource> regionRemoteDataSourceProvider;

  private Provider<RegionRepositoryImpl> regionRepositoryImplProvider;

  private Provider<RegionRepository> bindRegionRepositoryProvider;

  /**
   * As with regions, the push DAO provider depends on the push database provider and is assigned
   * after it.
   */
  private Provider<PushMessageDao> providePushMessageDaoProvider;

  private Provider<PushMessageDatabase> providePushMessageDatabaseProvider;

  private Provider<PushRepositoryImpl> pushRepositoryImplProvider;

  private Provider<PushRepository> bindPushRepositoryProvider;

  private Provider<SearchHistoryDatabase> provideSearchHistoryDatabaseProvider;

  private Provider<PersonaServer.ZzimService> provideZzimServiceProvider;

  /**
   * Assigns the provider fields in dependency order. Each create call captures the provider object
   * it is given at that moment, so a provider must be assigned before any line that passes it on;
   * passing a field that is still null would leave the dependent factory holding a null provider
   * that fails on its first get(). The two module parameters are captured by the module factories
   * and supply the services, databases and DAOs.
   */
  private void initialize(final RemoteModule remoteModuleParam, final LocalModule localModuleParam,
      final Context contextParam, final Application applicationParam) {
    // Each activity factory provider is an anonymous Provider whose get() creates a fresh factory
    // around appComponent. Nothing is built here; the work happens only when an injector asks for
    // a factory.
    this.homeActivitySubcomponentFactoryProvider = new Provider<ActivityModule_HomeActivity.HomeActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_HomeActivity.HomeActivitySubcomponent.Factory get() {
        return new HomeActivitySubcomponentFactory(appComponent);
      }
    };
    this.browserActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BrowserActivity.BrowserActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BrowserActivity.BrowserActivitySubcomponent.Factory get() {
        return new BrowserActivitySubcomponentFactory(appComponent);
      }
    };
    this.overlayActivitySubcomponentFactoryProvider = new Provider<ActivityModule_OverlayActivity.OverlayActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_OverlayActivity.OverlayActivitySubcomponent.Factory get() {
        return new OverlayActivitySubcomponentFactory(appComponent);
      }
    };
    this.zzimTagEditActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ZzimTagEditActivity.ZzimTagEditActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ZzimTagEditActivity.ZzimTagEditActivitySubcomponent.Factory get() {
        return new ZzimTagEditActivitySubcomponentFactory(appComponent);
      }
    };
    this.searchActivitySubcomponentFactoryProvider = new Provider<ActivityModule_SearchActivity.SearchActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_SearchActivity.SearchActivitySubcomponent.Factory get() {
        return new SearchActivitySubcomponentFactory(appComponent);
      }
    };
    this.settingMainActivitySubcomponentFactoryProvider = new Provider<ActivityModule_SettingMainActivity.SettingMainActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_SettingMainActivity.SettingMainActivitySubcomponent.Factory get() {
        return new SettingMainActivitySubcomponentFactory(appComponent);
      }
    };
    this.flexibleSearchActivitySubcomponentFactoryProvider = new Provider<ActivityModule_FlexibleSearchActivity.FlexibleSearchActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_FlexibleSearchActivity.FlexibleSearchActivitySubcomponent.Factory get() {
        return new FlexibleSearchActivitySubcomponentFactory(appComponent);
      }
    };
    this.specialSearchHistoryActivitySubcomponentFactoryProvider = new Provider<ActivityModule_SpecialSearchHistoryActivity.SpecialSearchHistoryActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_SpecialSearchHistoryActivity.SpecialSearchHistoryActivitySubcomponent.Factory get() {
        return new SpecialSearchHistoryActivitySubcomponentFactory(appComponent);
      }
    };
    this.barcodeDirectInputActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BarcodeDirectInputActivity.BarcodeDirectInputActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BarcodeDirectInputActivity.BarcodeDirectInputActivitySubcomponent.Factory get() {
        return new BarcodeDirectInputActivitySubcomponentFactory(appComponent);
      }
    };
    this.regionSettingActivitySubcomponentFactoryProvider = new Provider<ActivityModule_RegionSettingActivity.RegionSettingActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_RegionSettingActivity.RegionSettingActivitySubcomponent.Factory get() {
        return new RegionSettingActivitySubcomponentFactory(appComponent);
      }
    };
    // Same lazy pattern for the messaging service subcomponent factory.
    this.daumFirebaseMessagingServiceSubcomponentFactoryProvider = new Provider<ServiceModule_DaumFirebaseMessagingService.DaumFirebaseMessagingServiceSubcomponent.Factory>() {
      @Override
      public ServiceModule_DaumFirebaseMessagingService.DaumFirebaseMessagingServiceSubcomponent.Factory get() {
        return new DaumFirebaseMessagingServiceSubcomponentFactory(appComponent);
      }
    };
    // Notification chain: the list service is memoized, the data source and implementation
    // factories are not, and the DoubleCheck on the interface binding means the implementation,
    // and with it one data source, is created on first request and reused afterwards.
    this.provideNotiListServiceProvider = DoubleCheck.provider(RemoteModule_ProvideNotiListServiceFactory.create(remoteModuleParam));
    this.notificationRemoteDataSourceProvider = NotificationRemoteDataSource_Factory.create(provideNotiListServiceProvider);
    this.notificationRepositoryImplProvider = NotificationRepositoryImpl_Factory.create(notificationRemoteDataSourceProvider);
    this.bindNotificationRepositoryProvider = DoubleCheck.provider(notificationRepositoryImplProvider);
    // Returns a new nested-component factory on each get(). The component it makes reads
    // bindSearchHistoryRepositoryProvider at call time rather than capturing it here, so that
    // field being assigned later in this method causes no null capture.
    this.glueRecentKeywordActorComponentFactoryProvider = new Provider<GlueRecentKeywordActorComponent.Factory>() {
      @Override
      public GlueRecentKeywordActorComponent.Factory get() {
        return new GlueRecentKeywordActorComponentFactory(appComponent);
      }
    };
    // Only one GlueActorManager is kept. It receives the component factory provider, not a factory
    // instance, so it can obtain factories when it needs them.
    this.glueActorManagerProvider = DoubleCheck.provider(GlueActorManager_Factory.create(glueRecentKeywordActorComponentFactoryProvider));
    // Zzim chain follows the notification pattern: memoized service, per-call data source and
    // implementation factories, memoized interface binding. The service provider is assigned first
    // because the data source factory captures it.
    this.provideZzimServiceProvider = DoubleCheck.provider(RemoteModule_ProvideZzimServiceFactory.create(remoteModuleParam));
    this.zzimRemoteDataSourceProvider = ZzimRemoteDataSource_Factory.create(provideZzimServiceProvider);
    this.zzimRepositoryImplProvider = ZzimRepositoryImpl_Factory.create(zzimRemoteDataSourceProvider);
    this.bindZzimRepositoryProvider = DoubleCheck.provider(zzimRepositoryImplProvider);
    // Must come before the three database providers below, which capture it when they are created.
    this.contextProvider = InstanceFactory.create(contextParam);
    // One search history database is created lazily from the Context and shared by the four DAO
    // providers below. Each DAO is memoized as well, so repeated get() calls return the same DAO
    // object.
    this.provideSearchHistoryDatabaseProvider = DoubleCheck.provider(LocalModule_ProvideSearchHistoryDatabaseFactory.create(localModuleParam, contextProvider));
    this.provideKeywordHistoryDaoProvider = DoubleCheck.provider(LocalModule_ProvideKeywordHistoryDaoFactory.create(localModuleParam, provideSearchHistoryDatabaseProvider));
    this.provideMusicHistoryDaoProvider = DoubleCheck.provider(LocalModule_ProvideMusicHistoryDaoFactory.create(localModuleParam, provideSearchHistoryDatabaseProvider));
    this.provideFlowerHistoryDaoProvider = DoubleCheck.provider(LocalModule_ProvideFlowerHistoryDaoFactory.create(localModuleParam, provideSearchHistoryDatabaseProvider));
    this.provideCodeHistoryDaoProvider = DoubleCheck.provider(LocalModule_ProvideCodeHistoryDaoFactory.create(localModuleParam, provideSearchHistoryDatabaseProvider));
    // The data source factory takes all four DAO providers. Because they are memoized, every data
    // source it builds works on the same four DAOs and, through them, the same database.
    this.searchHistoryLocalDataSourceProvider = SearchHistoryLocalDataSource_Factory.create(provideKeywordHistoryDaoProvider, provideMusicHistoryDaoProvider, provideFlowerHistoryDaoProvider, provideCodeHistoryDaoProvider);
    this.searchHistoryRepositoryImplProvider = SearchHistoryRepositoryImpl_Factory.create(searchHistoryLocalDataSourceProvider);
    this.bindSearchHistoryRepositoryProvider = DoubleCheck.provider(searchHistoryRepositoryImplProvider);
    // Two flower service clients are memoized separately, and the data source below receives both
    // of them.
    this.provideFlowerServiceProvider = DoubleCheck.provider(RemoteModule_ProvideFlowerServiceFactory.create(remoteModuleParam));
    this.provideFlowerServiceDevProvider = DoubleCheck.provider(RemoteModule_ProvideFlowerServiceDevFactory.create(remoteModuleParam));
    this.flowerSearchRemoteDataSourceProvider = FlowerSearchRemoteDataSource_Factory.create(provideFlowerServiceProvider, provideFlowerServiceDevProvider);
    this.flowerSearchRepositoryImplProvider = FlowerSearchRepositoryImpl_Factory.create(flowerSearchRemoteDataSourceProvider);
    // The flower repository implementation is built once through this binding and then shared by
    // every consumer of the interface.
    this.bindFlowerSearchRepositoryProvider = DoubleCheck.provider(flowerSearchRepositoryImplProvider);
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // The region database must be assigned before the region DAO on the next line, whose factory
    // takes the database provider.
    this.provideRegionDatabaseProvider = DoubleCheck.provider(LocalModule_ProvideRegionDatabaseFactory.create(localModuleParam, contextProvider));
    this.provideRegionDaoProvider = DoubleCheck.provider(LocalModule_ProvideRegionDaoFactory.create(localModuleParam, provideRegionDatabaseProvider));
    this.regionLocalDataSourceProvider = RegionLocalDataSource_Factory.create(provideRegionDaoProvider);
    this.provideRegionServiceProvider = DoubleCheck.provider(RemoteModule_ProvideRegionServiceFactory.create(remoteModuleParam));
    this.regionRemoteDataSourceProvider = RegionRemoteDataSource_Factory.create(provideRegionServiceProvider);
    // The region repository combines the DAO-backed local data source with the service-backed
    // remote data source; both factories are unscoped, but the memoized binding on the next line
    // means one implementation holds one of each.
    this.regionRepositoryImplProvider = RegionRepositoryImpl_Factory.create(regionLocalDataSourceProvider, regionRemoteDataSourceProvider);
    this.bindRegionRepositoryProvider = DoubleCheck.provider(regionRepositoryImplProvider);
    // The push message database is assigned before its DAO for the same capture-order reason as
    // the other databases.
    this.providePushMessageDatabaseProvider = DoubleCheck.provider(LocalModule_ProvidePushMessageDatabaseFactory.create(localModuleParam, contextProvider));
    this.providePushMessageDaoProvider = DoubleCheck.provider(LocalModule_ProvidePushMessageDaoFactory.create(localModuleParam, providePushMessageDatabaseProvider));
    // The push repository takes the DAO provider directly, with no data source layer in between.
    this.pushRepositoryImplProvider = PushRepositoryImpl_Factory.create(providePushMessageDaoProvider);
    this.bindPushRepositoryProvider = DoubleCheck.provider(pushRepositoryImplProvider);
  }

  /**
   * Entry point for the application object; it delegates to injectDaumApplication and discards the
   * returned instance.
   */
  @Override
  public void inject(DaumApplication daumApplication) {
    injectDaumApplication(daumApplication);
  }

  /**
   * Sets the application's android injector member from dispatchingAndroidInjectorOfObject() and
   * returns the same instance it received.
   */
  private DaumApplication injectDaumApplication(DaumApplication instance) {
    DaumApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
    return instance;
  }

  /**
   * Builds the recent-keyword actor. It keeps no providers of its own and reaches the shared
   * search history repository through the outer component.
   */
  private static final class GlueRecentKeywordActorComponentImpl implements GlueRecentKeywordActorComponent {
    private final GlueRecentKeywordActorComponentImpl glueRecentKeywordActorComponentImpl = this;

    /**
     * Outer component whose fields are read on each call, so they must already be assigned by
     * initialize before any actor is requested.
     */
    private final DaggerAppComponent appComponent;

    private GlueRecentKeywordActorComponentImpl(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Each use case method builds a new use case object per call. All four wrap the same
     * repository instance, because the binding provider is a DoubleCheck that returns its first
     * result on every later get().
     */
    private GetKeywordHistoryUseCase getKeywordHistoryUseCase() {
      return new GetKeywordHistoryUseCase(appComponent.bindSearchHistoryRepositoryProvider.get());
    }

    private AddKeywordHistoryUseCase addKeywordHistoryUseCase() {
      return new AddKeywordHistoryUseCase(appComponent.bindSearchHistoryRepositoryProvider.get());
    }

    private DeleteKeywordHistoryUseCase deleteKeywordHistoryUseCase() {
      return new DeleteKeywordHistoryUseCase(appComponent.bindSearchHistoryRepositoryProvider.get());
    }

    private ClearKeywordHistoryUseCase clearKeywordHistoryUseCase() {
      return new ClearKeywordHistoryUseCase(appComponent.bindSearchHistoryRepositoryProvider.get());
    }

    /**
     * Builds a new actor on every call, with four new use cases that all share one
     * SearchHistoryRepository. For example, two calls give two actors and eight use cases, all
     * backed by a single repository and the same four DAOs.
     */
    @Override
    public GlueRecentKeywordActor glueRecentKeywordActor() {
      return new GlueRecentKeywordActor(getKeywordHistoryUseCase(), addKeywordHistoryUseCase(), deleteKeywordHistoryUseCase(), clearKeywordHistoryUseCase());
    }
  }
}
