/*
 * Declares the application's Dagger component tree: a singleton root plus subcomponents for
 * retained-activity, activity, view model, fragment, view, view-with-fragment and service
 * lifetimes. Each component lists the modules that supply its bindings and extends injector and
 * entry-point interfaces, through which classes Dagger does not construct get their fields or
 * dependencies. The builder modules at the end link the tree: SingletonC → ActivityRetainedC →
 * ActivityC → FragmentC → ViewWithFragmentC, with ViewModelC under ActivityRetainedC, ViewC under
 * ActivityC and ServiceC under SingletonC. A child sees all its ancestors' bindings, so where a
 * module is listed sets both its lifetime and which classes can reach it.
 */
package net.daum.android.daum;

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
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

import net.daum.android.daum.analytics.CrashTrackerInitializer;
import net.daum.android.daum.appwidget.weather.WidgetWeatherManager;
import net.daum.android.daum.barcode.BarcodeDirectInputActivity_GeneratedInjector;
import net.daum.android.daum.barcode.BarcodeResultViewer;
import net.daum.android.daum.browser.AddressInputActivity_GeneratedInjector;
import net.daum.android.daum.browser.BrowserActivity_GeneratedInjector;
import net.daum.android.daum.browser.BrowserMenuDialogFragment_GeneratedInjector;
import net.daum.android.daum.browser.glue.GlueRecentKeywordActor;
import net.daum.android.daum.browser.jsobject.GeolocationJavascriptObject;
import net.daum.android.daum.browser.jsobject.SearchJavascriptObject;
import net.daum.android.daum.browser.jsobject.action.GetCurrentLocation;
import net.daum.android.daum.browser.jsobject.action.GetPushDeviceSetting;
import net.daum.android.daum.browser.jsobject.action.SetPushDeviceSetting;
import net.daum.android.daum.browser.ui.fragment.AddressInputFragment_GeneratedInjector;
import net.daum.android.daum.browser.ui.fragment.NewTabBookmarkFragment_GeneratedInjector;
import net.daum.android.daum.core.common.environment.HiltWrapper_DaumEnvironmentEntryPoint;
import net.daum.android.daum.core.common.utils.location.AppLocationEntryPoint;
import net.daum.android.daum.core.ui.app.BaseActivity_GeneratedInjector;
import net.daum.android.daum.core.ui.initialization.InitializationActivity_GeneratedInjector;
import net.daum.android.daum.features.bookmark.BookmarkActivity_GeneratedInjector;
import net.daum.android.daum.features.bookmark.BookmarkAddActivity_GeneratedInjector;
import net.daum.android.daum.features.bookmark.edit.BookmarkEditFragment_GeneratedInjector;
import net.daum.android.daum.features.bookmark.folder.BookmarkFolderFragment_GeneratedInjector;
import net.daum.android.daum.features.bookmark.folderedit.BookmarkFolderEditDialogFragment_GeneratedInjector;
import net.daum.android.daum.features.bookmark.list.BookmarkListFragment_GeneratedInjector;
import net.daum.android.daum.features.community.main.AgoraActivity_GeneratedInjector;
import net.daum.android.daum.features.rewardplus.RewardPlusInitializer;
import net.daum.android.daum.features.specialsearch.history.SpecialSearchHistoryActivity_GeneratedInjector;
import net.daum.android.daum.features.zzim.ZzimActivity_GeneratedInjector;
import net.daum.android.daum.features.zzim.list.ZzimListFragment_GeneratedInjector;
import net.daum.android.daum.features.zzim.tagedit.ZzimTagEditActivity_GeneratedInjector;
import net.daum.android.daum.features.zzim.tagedit.ZzimTagEditFragment_GeneratedInjector;
import net.daum.android.daum.features.zzim.taglist.ZzimTagListFragment_GeneratedInjector;
import net.daum.android.daum.glide.GlideApp;
import net.daum.android.daum.history.HistoryActivity_GeneratedInjector;
import net.daum.android.daum.history.HistoryPageFragment_GeneratedInjector;
import net.daum.android.daum.home.HomeActivity_GeneratedInjector;
import net.daum.android.daum.home.HomeCategoryDataManager;
import net.daum.android.daum.home.HomeDataManager;
import net.daum.android.daum.home.HomeFragment_GeneratedInjector;
import net.daum.android.daum.home.HomeTabFragment_GeneratedInjector;
import net.daum.android.daum.home.live.HomeLiveBigFragment_GeneratedInjector;
import net.daum.android.daum.home.live.HomeLiveMiniFragment_GeneratedInjector;
import net.daum.android.daum.migration.MigrationInitializer;
import net.daum.android.daum.net.AppServer;
import net.daum.android.daum.net.RoseBankServer;
import net.daum.android.daum.push.PushInitializer;
import net.daum.android.daum.push.PushNotificationRegistrar;
import net.daum.android.daum.push.fcm.DaumFirebaseMessagingService_GeneratedInjector;
import net.daum.android.daum.share.KakaoTalkShareV2;
import net.daum.android.daum.sidemenuv2.SideMenuFragment_GeneratedInjector;
import net.daum.android.daum.simplesearch.SimpleSearchDeleteReceiver_GeneratedInjector;
import net.daum.android.daum.specialsearch.FlexibleSearchActivity_GeneratedInjector;
import net.daum.android.daum.specialsearch.FlexibleSearchDarkActivity_GeneratedInjector;
import net.daum.android.daum.specialsearch.VoiceRecoViewFragment_GeneratedInjector;
import net.daum.android.daum.specialsearch.barcode.BarcodeCaptureFragment_GeneratedInjector;
import net.daum.android.daum.specialsearch.flower.FlowerSearchFragment_GeneratedInjector;
import net.daum.android.daum.specialsearch.flower.nocamera.FlowerSearchNoCameraFragment_GeneratedInjector;
import net.daum.android.daum.specialsearch.music.MusicSearchFragment_GeneratedInjector;
import net.daum.android.daum.specialsearch.voice.kakao.KakaoIVoiceRecognizer;
import net.daum.android.daum.suggest.TaskSuggestBookmark;
import net.daum.android.daum.suggest.TaskSuggestHistory;
import net.daum.android.daum.suggest.TaskSuggestWeb;
import net.daum.android.daum.ui.appwidget.weather.configure.RegionSettingActivity_GeneratedInjector;
import net.daum.android.daum.ui.browser.tab.BrowserTabListActivity_GeneratedInjector;
import net.daum.android.daum.ui.cs.CsActivity_GeneratedInjector;
import net.daum.android.daum.ui.search.SearchActivity_GeneratedInjector;
import net.daum.android.daum.ui.setting.SettingActivity_GeneratedInjector;
import net.daum.android.daum.ui.viewer.WebViewerActivity_GeneratedInjector;
import net.daum.android.daum.ui.viewer.WebViewerFragment_GeneratedInjector;
import net.daum.android.daum.ui.viewer.WebViewerWebViewClient;
import net.daum.android.daum.update.UpdateManager;
import net.daum.android.daum.util.AppWebViewSettingsUtils;
import net.daum.android.daum.util.BrowserCookieUtils;
import net.daum.android.daum.util.KakaoTVSdkUtils;
import net.daum.android.daum.util.SandboxUtils;
import net.daum.android.daum.util.SharedPreferenceUtils;
import net.daum.android.daum.webkit.AppWebChromeClient;
import net.daum.android.daum.webkit.AppWebChromeGeolocationPermissions;
import net.daum.android.daum.webkit.AppWebViewClient;
import net.daum.android.framework.location.LocationSettingActivity_GeneratedInjector;
import unnamed.OfferwallComponent;

/**
 * Holds only nested component and module declarations. Hilt_DaumApplication builds the root
 * through DaggerDaumApplication_HiltComponents_SingletonC, the Dagger implementation of
 * SingletonC, and every other component is reached from that root through the builders declared
 * below.
 */
public final class DaumApplication_HiltComponents {
  @Component(modules = {dagger.hilt.android.internal.modules.ApplicationContextModule.class,
      ActivityRetainedCBuilderModule.class, ServiceCBuilderModule.class,
      dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
      androidx.hilt.work.HiltWrapper_WorkerFactoryModule.class,
      net.daum.android.daum.core.database.migration.DatabaseMigrationModule.class,
      net.daum.android.daum.core.common.di.CommonModule.class,
      net.daum.android.daum.core.common.di.CoroutinesModule.class,
      net.daum.android.daum.core.common.di.ProductionDaumEnvironmentModule.class,
      net.daum.android.daum.core.common.di.ProductionNativeAdLoaderModule.class,
      net.daum.android.daum.core.data.di.DataBindingModule.class,
      net.daum.android.daum.core.database.di.DatabaseModule.class,
      net.daum.android.daum.core.datastore.di.DataStoreModule.class,
      net.daum.android.daum.core.datastore.migration.DataStoreMigrationModule.class,
      net.daum.android.daum.core.file.migration.FileMigrationModule.class,
      net.daum.android.daum.core.network.di.NetworkModule.class,
      net.daum.android.daum.core.network.di.ProductionNetworkModule.class,
      net.daum.android.daum.core.network.di.RetrofitModule.class,
      net.daum.android.daum.di.AppModule.class, net.daum.android.daum.di.LoginModule.class,
      net.daum.android.daum.di.ManagerModule.class, net.daum.android.daum.di.NavigationModule.class,
      net.daum.android.daum.di.ProductionNetworkDataSourceModule.class,
      net.daum.android.daum.di.ProductionVoiceRecognizerModule.class,
      net.daum.android.daum.di.PushModule.class,
      net.daum.android.daum.di.data.LegacyLocalModule.class,
      net.daum.android.daum.di.data.RemoteModule.class,
      net.daum.android.daum.di.data.RepositoryModule.class,
      net.daum.android.daum.di.data.RetrofitModule.class,
      net.daum.android.daum.di.voice.VoiceRecognizerModule.class,
      net.daum.android.daum.download.FileDownloadWorker_HiltModule.class,
      net.daum.android.daum.download.FileMimeTypeWorker_HiltModule.class,
      net.daum.android.daum.features.specialsearch.di.CoilFetcherModule.class,
      net.daum.android.daum.features.specialsearch.history.flower.FlowerHistoryPageViewModel_HiltModules.KeyModule.class,
      net.daum.android.daum.features.specialsearch.history.music.MusicHistoryPageViewModel_HiltModules.KeyModule.class,
      net.daum.android.daum.migration.AppMigrationModule.class,
      net.daum.android.daum.ui.home.HomeMainViewModel_HiltModules.KeyModule.class,
      net.daum.android.daum.ui.search.SearchViewModel_HiltModules.KeyModule.class,
      net.daum.android.daum.ui.setting.main.SettingMainViewModel_HiltModules.BindsModule.class,
      net.daum.android.daum.ui.setting.main.SettingMainViewModel_HiltModules.KeyModule.class})
  @Singleton
  public abstract static class SingletonC implements 
      DaumApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent,
      AppManager.AppManagerInterface,
      WidgetWeatherManager.WidgetWeatherManagerEntryPoint,
      BarcodeResultViewer.BarcodeResultViewerEntryPoint,
      GlueRecentKeywordActor.RecentKeywordEntryPoint,
      GeolocationJavascriptObject.GeolocationEntryPoint,
      SearchJavascriptObject.SearchObjectEntryPoint,
      GetCurrentLocation.GeolocationEntryPoint,
      GetPushDeviceSetting.GetPushDeviceSettingEntryPoint,
      SetPushDeviceSetting.SetPushDeviceSettingEntryPoint,
      HiltWrapper_DaumEnvironmentEntryPoint,
      AppLocationEntryPoint,
      GlideApp.SearchObjectEntryPoint,
      HomeCategoryDataManager.HomeLiveSettingsInterface,
      HomeDataManager.HomeDataManagerInterface,
      MigrationInitializer.UseCaseInterface,
      PushNotificationRegistrar.PushNotificationRegistrarInterface,
      KakaoTalkShareV2.KakaoTalkShareV2EntryPoint,
      SimpleSearchDeleteReceiver_GeneratedInjector,
      KakaoIVoiceRecognizer.KakaoIVoiceRecognizerEntryPoint,
      TaskSuggestBookmark.TaskSuggestBookmarkEntryPoint,
      TaskSuggestHistory.TaskSuggestHistoryEntryPoint,
      TaskSuggestWeb.TaskSuggestWebEntryPoint,
      UpdateManager.UpdateManagerEntryPoint,
      AppWebViewSettingsUtils.WebViewSettingsInterface,
      BrowserCookieUtils.BrowserCookieUtilsEntryPoint,
      KakaoTVSdkUtils.KakaoTVSdkInterface,
      SharedPreferenceUtils.AppSettingsInterface,
      SchemeHistoryTask.SchemeHistoryEntryPoint,
      unnamed.ServiceEntryPoint,
      unnamed.ViewModelEntryPoint,
      AppWebChromeClient.AppWebChromeClientEntryPoint,
      AppWebChromeGeolocationPermissions.WebChromeGeolocationInterface,
      AppWebViewClient.AppWebViewClientEntryPoint,
      CrashTrackerInitializer.AnalyticsComponent,
      RewardPlusInitializer.Dependency,
      OfferwallComponent,
      MigrationInitializer.MigrationEntryPoint,
      AppServer.AppServerInterface,
      RoseBankServer.RoseBankServerInterface,
      PushInitializer.PushEntryPoint,
      WebViewerWebViewClient.WebViewerWebViewClientEntryPoint,
      SandboxUtils.SandboxSettingsInterface {
  }

  @Subcomponent(modules = {ActivityCBuilderModule.class, ViewModelCBuilderModule.class,
      dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
      dagger.hilt.android.internal.managers.HiltWrapper_ActivitySavedStateHandleModule.class,
      net.daum.android.daum.browser.BrowserViewModel_HiltModules.KeyModule.class,
      net.daum.android.daum.core.ui.app.BaseViewModel_HiltModules.KeyModule.class,
      net.daum.android.daum.core.ui.initialization.InitializationViewModel_HiltModules.KeyModule.class,
      net.daum.android.daum.features.bookmark.edit.BookmarkEditViewModel_HiltModules.KeyModule.class,
      net.daum.android.daum.features.bookmark.folder.BookmarkFolderViewModel_HiltModules.KeyModule.class,
      net.daum.android.daum.features.bookmark.folderedit.BookmarkFolderEditViewModel_HiltModules.KeyModule.class,
      net.daum.android.daum.features.bookmark.list.BookmarkListViewModel_HiltModules.KeyModule.class,
      net.daum.android.daum.features.specialsearch.history.SpecialSearchHistoryViewModel_HiltModules.KeyModule.class,
      net.daum.android.daum.features.specialsearch.history.code.CodeHistoryPageViewModel_HiltModules.KeyModule.class,
      net.daum.android.daum.history.HistoryListViewModel_HiltModules.KeyModule.class,
      net.daum.android.daum.home.HomeTabViewModel_HiltModules.KeyModule.class,
      net.daum.android.daum.home.live.HomeLiveBigViewModel_HiltModules.KeyModule.class,
      net.daum.android.daum.home.live.HomeLiveMiniViewModel_HiltModules.KeyModule.class,
      net.daum.android.daum.features.zzim.list.ZzimListViewModel_HiltModules.KeyModule.class,
      net.daum.android.daum.features.zzim.tagedit.ZzimTagEditViewModel_HiltModules.KeyModule.class,
      net.daum.android.daum.features.zzim.taglist.ZzimTagListViewModel_HiltModules.KeyModule.class,
      net.daum.android.daum.sidemenuv2.viewmodel.SideMenuViewModel_HiltModules.KeyModule.class,
      net.daum.android.daum.specialsearch.flower.FlowerSearchViewModel_HiltModules.KeyModule.class,
      net.daum.android.daum.specialsearch.voice.VoiceRecoViewModel_HiltModules.KeyModule.class,
      net.daum.android.daum.ui.appwidget.weather.configure.RegionSettingViewModel_HiltModules.KeyModule.class,
      net.daum.android.daum.ui.browser.tab.BrowserTabListViewModel_HiltModules.KeyModule.class,
      net.daum.android.daum.ui.setting.SettingViewModel_HiltModules.KeyModule.class,
      net.daum.android.daum.ui.setting.dev.SettingDevViewModel_HiltModules.KeyModule.class,
      net.daum.android.daum.ui.setting.privacy.clean.SettingCleanHistoryViewModel_HiltModules.KeyModule.class,
      net.daum.android.daum.ui.setting.push.detail.SettingPushDetailViewModel_HiltModules.KeyModule.class,
      net.daum.android.daum.ui.setting.sandbox.SettingSandboxViewModel_HiltModules.KeyModule.class,
      net.daum.android.daum.ui.viewer.WebViewerViewModel_HiltModules.KeyModule.class,
      net.daum.android.framework.location.LocationSettingViewModel_HiltModules.KeyModule.class,
      net.daum.android.daum.ui.setting.display.SettingDisplayViewModel_HiltModules.KeyModule.class,
      net.daum.android.daum.ui.setting.privacy.download.SettingDownloadPathViewModel_HiltModules.KeyModule.class,
      net.daum.android.daum.ui.setting.appinfo.SettingAppInfoViewModel_HiltModules.KeyModule.class,
      net.daum.android.daum.ui.setting.privacy.SettingPrivacyViewModel_HiltModules.KeyModule.class,
      net.daum.android.daum.ui.setting.lab.SettingLabViewModel_HiltModules.KeyModule.class,
      net.daum.android.daum.ui.cs.CsViewModel_HiltModules.KeyModule.class,
      unnamed.CommunityTabViewModel_HiltModules.KeyModule.class})
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements 
      ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Adds nothing to ActivityRetainedComponentBuilder; ActivityRetainedCBuilderModule binds it to
    // that base type, and SingletonC hands it out through its
    // ActivityRetainedComponentBuilderEntryPoint, so callers never name ActivityRetainedC.
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent, DaumFirebaseMessagingService_GeneratedInjector {
    /**
     * Bound to ServiceComponentBuilder by ServiceCBuilderModule and reached through SingletonC's
     * ServiceComponentBuilderEntryPoint, which ServiceComponentManager uses to build one ServiceC
     * per service.
     */
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Per-activity component under ActivityRetainedC. HiltWrapper_ActivityModule supplies the
   * Activity itself, and BookmarkModule's bindings are visible only here and in FragmentC, ViewC
   * and ViewWithFragmentC. Each activity injector interface lets a base class such as
   * Hilt_AppSchemeEntryActivity cast generatedComponent() to it and call inject; an activity whose
   * injector is absent from this list gets ClassCastException at that cast.
   * DefaultViewModelFactories.ActivityEntryPoint backs the factory returned by
   * getDefaultViewModelProviderFactory in those base classes.
   */
  @Subcomponent(modules = {FragmentCBuilderModule.class, ViewCBuilderModule.class,
      dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule.class,
      dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
      net.daum.android.daum.features.bookmark.BookmarkModule.class})
  @ActivityScoped
  public abstract static class ActivityC implements 
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent,
      AppSchemeEntryActivity_GeneratedInjector,
      AppSchemeActivity_GeneratedInjector,
      DaumActivity_GeneratedInjector,
      AgoraActivity_GeneratedInjector,
      BarcodeDirectInputActivity_GeneratedInjector,
      AddressInputActivity_GeneratedInjector,
      BrowserActivity_GeneratedInjector,
      BaseActivity_GeneratedInjector,
      InitializationActivity_GeneratedInjector,
      BookmarkActivity_GeneratedInjector,
      BookmarkAddActivity_GeneratedInjector,
      SpecialSearchHistoryActivity_GeneratedInjector,
      ZzimActivity_GeneratedInjector,
      ZzimTagEditActivity_GeneratedInjector,
      HistoryActivity_GeneratedInjector,
      HomeActivity_GeneratedInjector,
      FlexibleSearchActivity_GeneratedInjector,
      FlexibleSearchDarkActivity_GeneratedInjector,
      RegionSettingActivity_GeneratedInjector,
      BrowserTabListActivity_GeneratedInjector,
      CsActivity_GeneratedInjector,
      SearchActivity_GeneratedInjector,
      SettingActivity_GeneratedInjector,
      WebViewerActivity_GeneratedInjector,
      LocationSettingActivity_GeneratedInjector {
    // ActivityCBuilderModule binds this to ActivityComponentBuilder, the type
    // ActivityComponentManager asks ActivityRetainedC for when it first creates an activity's
    // component.
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(modules = {dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
      net.daum.android.daum.browser.BrowserViewModel_HiltModules.BindsModule.class,
      net.daum.android.daum.core.ui.app.BaseViewModel_HiltModules.BindsModule.class,
      net.daum.android.daum.core.ui.initialization.InitializationViewModel_HiltModules.BindsModule.class,
      net.daum.android.daum.features.bookmark.edit.BookmarkEditViewModel_HiltModules.BindsModule.class,
      net.daum.android.daum.features.bookmark.folder.BookmarkFolderViewModel_HiltModules.BindsModule.class,
      net.daum.android.daum.features.bookmark.folderedit.BookmarkFolderEditViewModel_HiltModules.BindsModule.class,
      net.daum.android.daum.features.bookmark.list.BookmarkListViewModel_HiltModules.BindsModule.class,
      net.daum.android.daum.features.specialsearch.history.SpecialSearchHistoryViewModel_HiltModules.BindsModule.class,
      net.daum.android.daum.features.specialsearch.history.code.CodeHistoryPageViewModel_HiltModules.BindsModule.class,
      net.daum.android.daum.features.specialsearch.history.flower.FlowerHistoryPageViewModel_HiltModules.BindsModule.class,
      net.daum.android.daum.features.specialsearch.history.music.MusicHistoryPageViewModel_HiltModules.BindsModule.class,
      net.daum.android.daum.features.zzim.list.ZzimListViewModel_HiltModules.BindsModule.class,
      net.daum.android.daum.features.zzim.tagedit.ZzimTagEditViewModel_HiltModules.BindsModule.class,
      net.daum.android.daum.features.zzim.taglist.ZzimTagListViewModel_HiltModules.BindsModule.class,
      net.daum.android.daum.history.HistoryListViewModel_HiltModules.BindsModule.class,
      net.daum.android.daum.home.HomeTabViewModel_HiltModules.BindsModule.class,
      net.daum.android.daum.home.live.HomeLiveBigViewModel_HiltModules.BindsModule.class,
      net.daum.android.daum.home.live.HomeLiveMiniViewModel_HiltModules.BindsModule.class,
      net.daum.android.daum.sidemenuv2.viewmodel.SideMenuViewModel_HiltModules.BindsModule.class,
      net.daum.android.daum.specialsearch.flower.FlowerSearchViewModel_HiltModules.BindsModule.class,
      net.daum.android.daum.specialsearch.voice.VoiceRecoViewModel_HiltModules.BindsModule.class,
      net.daum.android.daum.ui.appwidget.weather.configure.RegionSettingViewModel_HiltModules.BindsModule.class,
      net.daum.android.daum.ui.browser.tab.BrowserTabListViewModel_HiltModules.BindsModule.class,
      net.daum.android.daum.ui.cs.CsViewModel_HiltModules.BindsModule.class,
      net.daum.android.daum.ui.home.HomeMainViewModel_HiltModules.BindsModule.class,
      net.daum.android.daum.ui.search.SearchViewModel_HiltModules.BindsModule.class,
      net.daum.android.daum.ui.setting.SettingViewModel_HiltModules.BindsModule.class,
      net.daum.android.daum.ui.setting.privacy.clean.SettingCleanHistoryViewModel_HiltModules.BindsModule.class,
      net.daum.android.daum.ui.setting.dev.SettingDevViewModel_HiltModules.BindsModule.class,
      net.daum.android.daum.ui.setting.push.detail.SettingPushDetailViewModel_HiltModules.BindsModule.class,
      net.daum.android.daum.ui.setting.sandbox.SettingSandboxViewModel_HiltModules.BindsModule.class,
      net.daum.android.daum.ui.viewer.WebViewerViewModel_HiltModules.BindsModule.class,
      net.daum.android.framework.location.LocationSettingViewModel_HiltModules.BindsModule.class,
      net.daum.android.daum.ui.setting.display.SettingDisplayViewModel_HiltModules.BindsModule.class,
      net.daum.android.daum.ui.setting.privacy.download.SettingDownloadPathViewModel_HiltModules.BindsModule.class,
      net.daum.android.daum.ui.setting.appinfo.SettingAppInfoViewModel_HiltModules.BindsModule.class,
      net.daum.android.daum.ui.setting.privacy.SettingPrivacyViewModel_HiltModules.BindsModule.class,
      net.daum.android.daum.ui.setting.lab.SettingLabViewModel_HiltModules.BindsModule.class,
      unnamed.CommunityTabViewModel_HiltModules.BindsModule.class})
  @ViewModelScoped
  public abstract static class ViewModelC implements 
      ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Bound to ViewModelComponentBuilder by ViewModelCBuilderModule, which ActivityRetainedC
    // installs; HiltViewModelFactory uses that builder to start a fresh ViewModelC for each view
    // model it creates.
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Bound to ViewComponentBuilder by ViewCBuilderModule; ActivityC's
     * ViewComponentBuilderEntryPoint hands it to ViewComponentManager.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Per-fragment component under ActivityC, so fragments see the Activity and everything above it.
   * Its one module attaches ViewWithFragmentC. Each fragment injector interface gives this
   * component an inject method for that fragment type, in the same way ActivityC does for
   * activities. DefaultViewModelFactories.FragmentEntryPoint backs fragment-level view model
   * factories, and ViewWithFragmentComponentBuilderEntryPoint lets views inside a fragment obtain
   * a ViewWithFragmentC builder.
   */
  @Subcomponent(modules = {ViewWithFragmentCBuilderModule.class})
  @FragmentScoped
  public abstract static class FragmentC implements 
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent,
      BrowserMenuDialogFragment_GeneratedInjector,
      AddressInputFragment_GeneratedInjector,
      NewTabBookmarkFragment_GeneratedInjector,
      BookmarkEditFragment_GeneratedInjector,
      BookmarkFolderFragment_GeneratedInjector,
      BookmarkFolderEditDialogFragment_GeneratedInjector,
      BookmarkListFragment_GeneratedInjector,
      ZzimListFragment_GeneratedInjector,
      ZzimTagEditFragment_GeneratedInjector,
      ZzimTagListFragment_GeneratedInjector,
      HistoryPageFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      HomeTabFragment_GeneratedInjector,
      HomeLiveBigFragment_GeneratedInjector,
      HomeLiveMiniFragment_GeneratedInjector,
      SideMenuFragment_GeneratedInjector,
      VoiceRecoViewFragment_GeneratedInjector,
      BarcodeCaptureFragment_GeneratedInjector,
      FlowerSearchFragment_GeneratedInjector,
      FlowerSearchNoCameraFragment_GeneratedInjector,
      MusicSearchFragment_GeneratedInjector,
      WebViewerFragment_GeneratedInjector {
    // FragmentCBuilderModule, installed in ActivityC, binds this to FragmentComponentBuilder,
    // which ActivityC exposes through FragmentComponentBuilderEntryPoint.
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Bound to ViewWithFragmentComponentBuilder by ViewWithFragmentCBuilderModule, the only module
     * FragmentC lists.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @dagger.Module(subcomponents = ServiceC.class)
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
    /**
     * A request for ServiceComponentBuilder resolves to ServiceC.Builder, which Dagger supplies
     * because ServiceC is a declared subcomponent; the module itself creates no object.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  @dagger.Module(subcomponents = ActivityRetainedC.class)
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
    /**
     * Lets code that knows only ActivityRetainedComponentBuilder obtain ActivityRetainedC.Builder.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Listed by ActivityRetainedC, so every ActivityC is built under a retained parent and sees its
   * retained bindings and view model keys.
   */
  @dagger.Module(subcomponents = ActivityC.class)
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
    /**
     * Lets ActivityComponentManager work with ActivityComponentBuilder without naming
     * ActivityC.Builder.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also listed by ActivityRetainedC, which makes ViewModelC a sibling of ActivityC rather than
   * its child.
   */
  @dagger.Module(subcomponents = ViewModelC.class)
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
    /**
     * Exposes ViewModelC.Builder under the ViewModelComponentBuilder type that the view model
     * factory requests.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Listed by ActivityC, making ViewC its child and giving fragment-free views the Activity's
   * bindings.
   */
  @dagger.Module(subcomponents = ViewC.class)
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
    /**
     * Exposes ViewC.Builder as ViewComponentBuilder for ViewComponentManager.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Listed by ActivityC, making FragmentC its child.
   */
  @dagger.Module(subcomponents = FragmentC.class)
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
    /**
     * Exposes FragmentC.Builder as FragmentComponentBuilder for FragmentComponentManager.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Listed by FragmentC, the deepest link in the tree, making ViewWithFragmentC its child.
   */
  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
    /**
     * Exposes ViewWithFragmentC.Builder as ViewWithFragmentComponentBuilder for
     * ViewComponentManager.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }
}
