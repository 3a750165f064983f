/*
 * Wires dependency injection for the app: a root component built from a context and an
 * application, plus per-screen subcomponents that set fields on activities and fragments. Each
 * activity subcomponent factory rejects a null instance, then builds a subcomponent holding a
 * reference to the root. The settings and search subcomponents hand their activity a dispatching
 * injector whose map routes each listed activity, service or fragment class to a provider of its
 * injector factory. Fragment subcomponents come from factories that keep both the root and the
 * parent activity subcomponent. Their inject methods build new use cases from repository providers
 * held on the root.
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
import net.daum.android.daum.di.data.LocalModule;
import net.daum.android.daum.di.data.RemoteModule;
import net.daum.android.daum.di.presentation.ActivityModule_FlexibleSearchActivity;
import net.daum.android.daum.di.presentation.ActivityModule_SearchActivity;
import net.daum.android.daum.di.presentation.ActivityModule_SettingMainActivity;
import net.daum.android.daum.di.presentation.CleanHistoryPreferenceModule_CleanHistoryPreferenceFragment;
import net.daum.android.daum.di.presentation.FlowerSearchModule_FlowerSearchCaptureFragment;
import net.daum.android.daum.di.presentation.SandboxPreferenceModule_SandBoxPreferenceFragment;
import net.daum.android.daum.di.presentation.SearchModule_SearchFragment;
import net.daum.android.daum.domain.repository.NotificationRepository;
import net.daum.android.daum.domain.repository.SearchHistoryRepository;
import net.daum.android.daum.domain.usecase.history.ClearKeywordHistoryUseCase;
import net.daum.android.daum.domain.usecase.history.DeleteKeywordHistoryUseCase;
import net.daum.android.daum.domain.usecase.history.GetKeywordHistoryUseCase;
import net.daum.android.daum.domain.usecase.notilist.DeleteNotiListUseCase;
import net.daum.android.daum.home.HomeActivity;
import net.daum.android.daum.presentation.zzim.tagedit.ZzimTagEditActivity;
import net.daum.android.daum.push.fcm.DaumFirebaseMessagingService;
import net.daum.android.daum.sandbox.SandboxPreferenceFragment;
import net.daum.android.daum.sandbox.SandboxPreferenceFragment_MembersInjector;
import net.daum.android.daum.search.SearchActivity;
import net.daum.android.daum.search.SearchActivity_MembersInjector;
import net.daum.android.daum.search.SearchFragment;
import net.daum.android.daum.search.SearchFragment_MembersInjector;
import net.daum.android.daum.setting.CleanHistoryPreferenceFragment;
import net.daum.android.daum.setting.CleanHistoryPreferenceFragment_MembersInjector;
import net.daum.android.daum.setting.SettingMainActivity;
import net.daum.android.daum.setting.SettingMainActivity_MembersInjector;
import net.daum.android.daum.specialsearch.FlexibleSearchActivity;
import net.daum.android.daum.specialsearch.flower.capture.FlowerSearchCaptureFragment;
import net.daum.android.daum.specialsearch.history.SpecialSearchHistoryActivity;

/**
 * Root component; the two repository provider fields below are read directly by nested fragment
 * subcomponents whenever they build a use case, so these providers are shared by every
 * subcomponent created from this instance.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Self-reference; every nested factory and subcomponent receives this same root instance and
   * stores it in its own appComponent field.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Queried with get() each time a keyword-history use case is built, by both the search fragment
   * and clean-history fragment subcomponents.
   */
  private Provider<SearchHistoryRepository> bindSearchHistoryRepositoryProvider;

  /**
   * Queried with get() when the sandbox preference fragment subcomponent builds its
   * notification-list deletion use case.
   */
  private Provider<NotificationRepository> bindNotificationRepositoryProvider;

  /**
   * Builds the root; each call to create yields a separate component with its own module
   * instances.
   */
  private static final class Factory implements AppComponent.Factory {
    @Override
    public AppComponent create(Context context, Application application) {
      // Both checks run before anything is constructed, so a null context or application fails
      // here with a NullPointerException instead of surfacing later inside a binding.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(application);
      // A new RemoteModule and LocalModule are made per component, so two components built by this
      // factory never share module objects.
      return new DaggerAppComponent(new RemoteModule(), new LocalModule(), context, application);
    }
  }

  /**
   * Subcomponent for the flexible search activity; it is also the parent passed to the flower
   * capture fragment factory nested inside it.
   */
  private static final class FlexibleSearchActivitySubcomponentImpl
      implements ActivityModule_FlexibleSearchActivity.FlexibleSearchActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final FlexibleSearchActivitySubcomponentImpl flexibleSearchActivitySubcomponentImpl =
        this;

    private FlexibleSearchActivitySubcomponentImpl(DaggerAppComponent appComponent,
        FlexibleSearchActivity flexibleSearchActivityParam) {
      this.appComponent = appComponent;
    }

    /**
     * Sets no members on the activity, so calling it leaves the instance unchanged.
     */
    @Override
    public void inject(FlexibleSearchActivity flexibleSearchActivity) {
    }

    /**
     * Creates flower capture fragment subcomponents, each linked to the root and to the one
     * flexible-search subcomponent this factory was built with.
     */
    private static final class FlowerSearchCaptureFragmentSubcomponentFactory
        implements FlowerSearchModule_FlowerSearchCaptureFragment.FlowerSearchCaptureFragmentSubcomponent.Factory {
      private final DaggerAppComponent appComponent;

      private final FlexibleSearchActivitySubcomponentImpl flexibleSearchActivitySubcomponentImpl;

      private FlowerSearchCaptureFragmentSubcomponentFactory(DaggerAppComponent appComponent,
          FlexibleSearchActivitySubcomponentImpl flexibleSearchActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.flexibleSearchActivitySubcomponentImpl = flexibleSearchActivitySubcomponentImpl;
      }

      @Override
      public FlowerSearchModule_FlowerSearchCaptureFragment.FlowerSearchCaptureFragmentSubcomponent create(FlowerSearchCaptureFragment instance) {
        // A null fragment fails here with a NullPointerException before a subcomponent is built.
        Preconditions.checkNotNull(instance);
        return new FlowerSearchCaptureFragmentSubcomponentImpl(appComponent, flexibleSearchActivitySubcomponentImpl, instance);
      }
    }
  }

  /**
   * Creates one flexible-search subcomponent per call, so two activity instances never share one.
   */
  private static final class FlexibleSearchActivitySubcomponentFactory
      implements ActivityModule_FlexibleSearchActivity.FlexibleSearchActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private FlexibleSearchActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityModule_FlexibleSearchActivity.FlexibleSearchActivitySubcomponent create(FlexibleSearchActivity instance) {
      // A null activity fails here with a NullPointerException.
      Preconditions.checkNotNull(instance);
      return new FlexibleSearchActivitySubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Subcomponent for the settings activity; it owns the providers for the sandbox and
   * clean-history fragment factories, so those fragments are only reachable through a settings
   * subcomponent.
   */
  private static final class SettingMainActivitySubcomponentImpl
      implements ActivityModule_SettingMainActivity.SettingMainActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final SettingMainActivitySubcomponentImpl settingMainActivitySubcomponentImpl = this;

    /**
     * Assigned by initialize during construction and added to the dispatch map under
     * SandboxPreferenceFragment.
     */
    private Provider<SandboxPreferenceModule_SandBoxPreferenceFragment.SandboxPreferenceFragmentSubcomponent.Factory> sandboxPreferenceFragmentSubcomponentFactoryProvider;

    /**
     * Assigned by initialize during construction and added to the dispatch map under
     * CleanHistoryPreferenceFragment.
     */
    private Provider<CleanHistoryPreferenceModule_CleanHistoryPreferenceFragment.CleanHistoryPreferenceFragmentSubcomponent.Factory> cleanHistoryPreferenceFragmentSubcomponentFactoryProvider;

    private SettingMainActivitySubcomponentImpl(DaggerAppComponent appComponent,
        SettingMainActivity settingMainActivityParam) {
      this.appComponent = appComponent;

      initialize(settingMainActivityParam);
    }

    /**
     * Builds a new class-to-factory-provider map on every call; the raw Provider casts let the
     * fragment-specific factory types sit in a map typed by AndroidInjector.Factory<?>.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Worked count: eleven entries come from root-level providers (activities and the messaging
      // service) and two from this subcomponent's fragment providers, giving the 13 passed to
      // newMapBuilder as its expected size.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(13).put(HomeActivity.class, appComponent.homeActivitySubcomponentFactoryProvider).put(BrowserActivity.class, appComponent.browserActivitySubcomponentFactoryProvider).put(OverlayActivity.class, appComponent.overlayActivitySubcomponentFactoryProvider).put(ZzimTagEditActivity.class, appComponent.zzimTagEditActivitySubcomponentFactoryProvider).put(SearchActivity.class, appComponent.searchActivitySubcomponentFactoryProvider).put(SettingMainActivity.class, appComponent.settingMainActivitySubcomponentFactoryProvider).put(FlexibleSearchActivity.class, appComponent.flexibleSearchActivitySubcomponentFactoryProvider).put(SpecialSearchHistoryActivity.class, appComponent.specialSearchHistoryActivitySubcomponentFactoryProvider).put(BarcodeDirectInputActivity.class, appComponent.barcodeDirectInputActivitySubcomponentFactoryProvider).put(RegionSettingActivity.class, appComponent.regionSettingActivitySubcomponentFactoryProvider).put(DaumFirebaseMessagingService.class, appComponent.daumFirebaseMessagingServiceSubcomponentFactoryProvider).put(SandboxPreferenceFragment.class, (Provider) sandboxPreferenceFragmentSubcomponentFactoryProvider).put(CleanHistoryPreferenceFragment.class, (Provider) cleanHistoryPreferenceFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The second, string-keyed map is empty, so dispatch depends only on the class-keyed map;
      // injecting an object whose class is missing from it makes the dispatching injector throw
      // instead of injecting.
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), (Map) Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Runs inside the constructor, so both provider fields are set before any inject call reads
     * them; each get() returns a new factory that captures this subcomponent, linking fragments
     * built later to this settings activity's subcomponent.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SettingMainActivity settingMainActivityParam) {
      this.sandboxPreferenceFragmentSubcomponentFactoryProvider = new Provider<SandboxPreferenceModule_SandBoxPreferenceFragment.SandboxPreferenceFragmentSubcomponent.Factory>() {
        @Override
        public SandboxPreferenceModule_SandBoxPreferenceFragment.SandboxPreferenceFragmentSubcomponent.Factory get() {
          return new SandboxPreferenceFragmentSubcomponentFactory(appComponent, settingMainActivitySubcomponentImpl);
        }
      };
      this.cleanHistoryPreferenceFragmentSubcomponentFactoryProvider = new Provider<CleanHistoryPreferenceModule_CleanHistoryPreferenceFragment.CleanHistoryPreferenceFragmentSubcomponent.Factory>() {
        @Override
        public CleanHistoryPreferenceModule_CleanHistoryPreferenceFragment.CleanHistoryPreferenceFragmentSubcomponent.Factory get() {
          return new CleanHistoryPreferenceFragmentSubcomponentFactory(appComponent, settingMainActivitySubcomponentImpl);
        }
      };
    }

    /**
     * Delegates to injectSettingMainActivity, which does the actual member injection.
     */
    @Override
    public void inject(SettingMainActivity settingMainActivity) {
      injectSettingMainActivity(settingMainActivity);
    }

    private SettingMainActivity injectSettingMainActivity(SettingMainActivity instance) {
      // A new dispatching injector, and with it a new map, is built for every injection; fragments
      // routed through it get factories tied to this subcomponent.
      SettingMainActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }

    /**
     * Creates sandbox preference fragment subcomponents tied to the root and to the settings
     * subcomponent that made this factory.
     */
    private static final class SandboxPreferenceFragmentSubcomponentFactory
        implements SandboxPreferenceModule_SandBoxPreferenceFragment.SandboxPreferenceFragmentSubcomponent.Factory {
      private final DaggerAppComponent appComponent;

      private final SettingMainActivitySubcomponentImpl settingMainActivitySubcomponentImpl;

      private SandboxPreferenceFragmentSubcomponentFactory(DaggerAppComponent appComponent,
          SettingMainActivitySubcomponentImpl settingMainActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.settingMainActivitySubcomponentImpl = settingMainActivitySubcomponentImpl;
      }

      @Override
      public SandboxPreferenceModule_SandBoxPreferenceFragment.SandboxPreferenceFragmentSubcomponent create(SandboxPreferenceFragment instance) {
        // A null fragment fails here with a NullPointerException.
        Preconditions.checkNotNull(instance);
        return new SandboxPreferenceFragmentSubcomponentImpl(appComponent, settingMainActivitySubcomponentImpl, instance);
      }
    }

    /**
     * Subcomponent for the sandbox preference fragment; it reaches the notification repository
     * through the root.
     */
    private static final class SandboxPreferenceFragmentSubcomponentImpl
        implements SandboxPreferenceModule_SandBoxPreferenceFragment.SandboxPreferenceFragmentSubcomponent {
      private final DaggerAppComponent appComponent;

      private final SettingMainActivitySubcomponentImpl settingMainActivitySubcomponentImpl;

      private final SandboxPreferenceFragmentSubcomponentImpl sandboxPreferenceFragmentSubcomponentImpl =
          this;

      private SandboxPreferenceFragmentSubcomponentImpl(DaggerAppComponent appComponent,
          SettingMainActivitySubcomponentImpl settingMainActivitySubcomponentImpl,
          SandboxPreferenceFragment sandboxPreferenceFragmentParam) {
        this.appComponent = appComponent;
        this.settingMainActivitySubcomponentImpl = settingMainActivitySubcomponentImpl;

      }

      /**
       * A new use case on every call, built around whatever the root's notification repository
       * provider returns at that moment.
       */
      private DeleteNotiListUseCase deleteNotiListUseCase() {
        return new DeleteNotiListUseCase(appComponent.bindNotificationRepositoryProvider.get());
      }

      @Override
      public void inject(SandboxPreferenceFragment sandboxPreferenceFragment) {
        injectSandboxPreferenceFragment(sandboxPreferenceFragment);
      }

      private SandboxPreferenceFragment injectSandboxPreferenceFragment(
          SandboxPreferenceFragment instance) {
        // The only member set on the fragment; because the use case is made at injection time,
        // each inject call supplies a separate instance.
        SandboxPreferenceFragment_MembersInjector.injectDeleteNotiListUseCase(instance, deleteNotiListUseCase());
        return instance;
      }
    }

    /**
     * Creates clean-history fragment subcomponents tied to the root and to the parent settings
     * subcomponent.
     */
    private static final class CleanHistoryPreferenceFragmentSubcomponentFactory
        implements CleanHistoryPreferenceModule_CleanHistoryPreferenceFragment.CleanHistoryPreferenceFragmentSubcomponent.Factory {
      private final DaggerAppComponent appComponent;

      private final SettingMainActivitySubcomponentImpl settingMainActivitySubcomponentImpl;

      private CleanHistoryPreferenceFragmentSubcomponentFactory(DaggerAppComponent appComponent,
          SettingMainActivitySubcomponentImpl settingMainActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.settingMainActivitySubcomponentImpl = settingMainActivitySubcomponentImpl;
      }

      @Override
      public CleanHistoryPreferenceModule_CleanHistoryPreferenceFragment.CleanHistoryPreferenceFragmentSubcomponent create(
          CleanHistoryPreferenceFragment instance) {
        // A null fragment fails here with a NullPointerException.
        Preconditions.checkNotNull(instance);
        return new CleanHistoryPreferenceFragmentSubcomponentImpl(appComponent, settingMainActivitySubcomponentImpl, instance);
      }
    }

    /**
     * Subcomponent for the clean-history preference fragment; it reaches the search history
     * repository through the root.
     */
    private static final class CleanHistoryPreferenceFragmentSubcomponentImpl
        implements CleanHistoryPreferenceModule_CleanHistoryPreferenceFragment.CleanHistoryPreferenceFragmentSubcomponent {
      private final DaggerAppComponent appComponent;

      private final SettingMainActivitySubcomponentImpl settingMainActivitySubcomponentImpl;

      private final CleanHistoryPreferenceFragmentSubcomponentImpl cleanHistoryPreferenceFragmentSubcomponentImpl =
          this;

      private CleanHistoryPreferenceFragmentSubcomponentImpl(DaggerAppComponent appComponent,
          SettingMainActivitySubcomponentImpl settingMainActivitySubcomponentImpl,
          CleanHistoryPreferenceFragment cleanHistoryPreferenceFragmentParam) {
        this.appComponent = appComponent;
        this.settingMainActivitySubcomponentImpl = settingMainActivitySubcomponentImpl;

      }

      /**
       * A new use case per call, wrapping the value the root's search history provider returns at
       * that moment.
       */
      private ClearKeywordHistoryUseCase clearKeywordHistoryUseCase() {
        return new ClearKeywordHistoryUseCase(appComponent.bindSearchHistoryRepositoryProvider.get());
      }

      @Override
      public void inject(CleanHistoryPreferenceFragment cleanHistoryPreferenceFragment) {
        injectCleanHistoryPreferenceFragment(cleanHistoryPreferenceFragment);
      }

      private CleanHistoryPreferenceFragment injectCleanHistoryPreferenceFragment(
          CleanHistoryPreferenceFragment instance) {
        // The only member set on this fragment; each injection gets its own use case instance.
        CleanHistoryPreferenceFragment_MembersInjector.injectClearKeywordHistoryUseCase(instance, clearKeywordHistoryUseCase());
        return instance;
      }
    }
  }

  /**
   * Creates one settings subcomponent per activity instance passed in.
   */
  private static final class SettingMainActivitySubcomponentFactory
      implements ActivityModule_SettingMainActivity.SettingMainActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private SettingMainActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityModule_SettingMainActivity.SettingMainActivitySubcomponent create(SettingMainActivity instance) {
      // A null activity fails here with a NullPointerException.
      Preconditions.checkNotNull(instance);
      return new SettingMainActivitySubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Subcomponent for the search activity; it owns the provider for the search fragment's factory.
   */
  private static final class SearchActivitySubcomponentImpl
      implements ActivityModule_SearchActivity.SearchActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final SearchActivitySubcomponentImpl searchActivitySubcomponentImpl = this;

    /**
     * Assigned by initialize during construction and added to the dispatch map under
     * SearchFragment.
     */
    private Provider<SearchModule_SearchFragment.SearchFragmentSubcomponent.Factory> searchFragmentSubcomponentFactoryProvider;

    private SearchActivitySubcomponentImpl(DaggerAppComponent appComponent,
        SearchActivity searchActivityParam) {
      this.appComponent = appComponent;

      initialize(searchActivityParam);
    }

    /**
     * Builds a new map on every call from the same eleven root-level entries as the settings map
     * plus the search fragment entry, twelve in all; the sandbox and clean-history fragments are
     * not listed, so this activity's injector cannot inject them.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(12).put(HomeActivity.class, appComponent.homeActivitySubcomponentFactoryProvider).put(BrowserActivity.class, appComponent.browserActivitySubcomponentFactoryProvider).put(OverlayActivity.class, appComponent.overlayActivitySubcomponentFactoryProvider).put(ZzimTagEditActivity.class, appComponent.zzimTagEditActivitySubcomponentFactoryProvider).put(SearchActivity.class, appComponent.searchActivitySubcomponentFactoryProvider).put(SettingMainActivity.class, appComponent.settingMainActivitySubcomponentFactoryProvider).put(FlexibleSearchActivity.class, appComponent.flexibleSearchActivitySubcomponentFactoryProvider).put(SpecialSearchHistoryActivity.class, appComponent.specialSearchHistoryActivitySubcomponentFactoryProvider).put(BarcodeDirectInputActivity.class, appComponent.barcodeDirectInputActivitySubcomponentFactoryProvider).put(RegionSettingActivity.class, appComponent.regionSettingActivitySubcomponentFactoryProvider).put(DaumFirebaseMessagingService.class, appComponent.daumFirebaseMessagingServiceSubcomponentFactoryProvider).put(SearchFragment.class, (Provider) searchFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // With the string-keyed map empty, any class outside the twelve listed makes dispatch throw.
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), (Map) Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Runs inside the constructor, so the provider is set before injection reads it; each get()
     * returns a new factory bound to this subcomponent.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SearchActivity searchActivityParam) {
      this.searchFragmentSubcomponentFactoryProvider = new Provider<SearchModule_SearchFragment.SearchFragmentSubcomponent.Factory>() {
        @Override
        public SearchModule_SearchFragment.SearchFragmentSubcomponent.Factory get() {
          return new SearchFragmentSubcomponentFactory(appComponent, searchActivitySubcomponentImpl);
        }
      };
    }

    /**
     * Delegates to injectSearchActivity, which does the actual member injection.
     */
    @Override
    public void inject(SearchActivity searchActivity) {
      injectSearchActivity(searchActivity);
    }

    private SearchActivity injectSearchActivity(SearchActivity instance) {
      // Each injection builds its own dispatching injector and map, giving the activity a way to
      // inject search fragments through this subcomponent.
      SearchActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }

    /**
     * Creates search fragment subcomponents linked to the root and to the parent search activity
     * subcomponent.
     */
    private static final class SearchFragmentSubcomponentFactory
        implements SearchModule_SearchFragment.SearchFragmentSubcomponent.Factory {
      private final DaggerAppComponent appComponent;

      private final SearchActivitySubcomponentImpl searchActivitySubcomponentImpl;

      private SearchFragmentSubcomponentFactory(DaggerAppComponent appComponent,
          SearchActivitySubcomponentImpl searchActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.searchActivitySubcomponentImpl = searchActivitySubcomponentImpl;
      }

      @Override
      public SearchModule_SearchFragment.SearchFragmentSubcomponent create(SearchFragment instance) {
        // A null fragment fails here with a NullPointerException.
        Preconditions.checkNotNull(instance);
        return new SearchFragmentSubcomponentImpl(appComponent, searchActivitySubcomponentImpl, instance);
      }
    }

    /**
     * Subcomponent for the search fragment; it builds three keyword-history use cases from the
     * root's search history provider.
     */
    private static final class SearchFragmentSubcomponentImpl
        implements SearchModule_SearchFragment.SearchFragmentSubcomponent {
      private final DaggerAppComponent appComponent;

      private final SearchActivitySubcomponentImpl searchActivitySubcomponentImpl;

      private final SearchFragmentSubcomponentImpl searchFragmentSubcomponentImpl = this;

      private SearchFragmentSubcomponentImpl(DaggerAppComponent appComponent,
          SearchActivitySubcomponentImpl searchActivitySubcomponentImpl,
          SearchFragment searchFragmentParam) {
        this.appComponent = appComponent;
        this.searchActivitySubcomponentImpl = searchActivitySubcomponentImpl;

      }

      /**
       * Each of the three builders calls get() on the same root provider separately; whether they
       * receive one repository object or three depends on that provider's scope.
       */
      private GetKeywordHistoryUseCase getKeywordHistoryUseCase() {
        return new GetKeywordHistoryUseCase(appComponent.bindSearchHistoryRepositoryProvider.get());
      }

      /**
       * Built fresh per call, like the other two use cases here.
       */
      private DeleteKeywordHistoryUseCase deleteKeywordHistoryUseCase() {
        return new DeleteKeywordHistoryUseCase(appComponent.bindSearchHistoryRepositoryProvider.get());
      }

      /**
       * Separate from the clean-history fragment's builder of the same use case, so the two
       * fragments never share an instance.
       */
      private ClearKeywordHistoryUseCase clearKeywordHistoryUseCase() {
        return new ClearKeywordHistoryUseCase(appComponent.bindSearchHistoryRepositoryProvider.get());
      }

      /**
       * Delegates to injectSearchFragment, which sets the three use cases.
       */
      @Override
      public void inject(SearchFragment searchFragment) {
        injectSearchFragment(searchFragment);
      }

      private SearchFragment injectSearchFragment(SearchFragment instance) {
        // Sets the three use cases in sequence; each is created just before it is set, so every
        // injection gives the fragment three new objects.
        SearchFragment_MembersInjector.injectGetKeywordHistoryUseCase(instance, getKeywordHistoryUseCase());
        SearchFragment_MembersInjector.injectDeleteKeywordHistoryUseCase(instance, deleteKeywordHistoryUseCase());
        SearchFragment_MembersInjector.injectClearKeywordHistoryUseCase(instance, clearKeywordHistoryUseCase());
        return instance;
      }
    }
  }
}
