/*
 * Builds the app's dependency graph and hands it to Android entry points. A static factory creates
 * the root component. Per-activity factories create a subcomponent for one activity, and those
 * subcomponents create fragment subcomponents in turn. Injecting an activity installs a
 * DispatchingAndroidInjector that holds a class-to-factory map, so the activity's fragments are
 * later injected by looking up their own class. The root instance is passed down by reference to
 * the nested factories and subcomponents, which is how they reach the shared application, the Zzim
 * repository provider and the glue actor manager provider.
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
import net.daum.android.daum.browser.activity.OverlayActivity_MembersInjector;
import net.daum.android.daum.browser.activity.OverlayFragment;
import net.daum.android.daum.browser.activity.OverlayFragment_MembersInjector;
import net.daum.android.daum.browser.glue.GlueActorManager;
import net.daum.android.daum.browser.ui.PhoneUiFragment;
import net.daum.android.daum.di.data.LocalModule;
import net.daum.android.daum.di.data.RemoteModule;
import net.daum.android.daum.di.presentation.ActivityModule_BrowserActivity;
import net.daum.android.daum.di.presentation.ActivityModule_OverlayActivity;
import net.daum.android.daum.di.presentation.ActivityModule_SearchActivity;
import net.daum.android.daum.di.presentation.ActivityModule_ZzimTagEditActivity;
import net.daum.android.daum.di.presentation.OverlayModule_OverlayFragment;
import net.daum.android.daum.di.presentation.PhoneUiModule_PhoneUiFragment;
import net.daum.android.daum.di.presentation.ZzimTagEditModule_ZzimTagEditFragment;
import net.daum.android.daum.di.presentation.ZzimTagEditViewModelSubComponent;
import net.daum.android.daum.domain.repository.ZzimRepository;
import net.daum.android.daum.domain.usecase.zzim.AddZzimUseCase;
import net.daum.android.daum.domain.usecase.zzim.GetRecommendTagsUseCase;
import net.daum.android.daum.domain.usecase.zzim.SetZzimTagsUseCase;
import net.daum.android.daum.home.HomeActivity;
import net.daum.android.daum.presentation.zzim.tagedit.ZzimTagEditActivity;
import net.daum.android.daum.presentation.zzim.tagedit.ZzimTagEditActivity_MembersInjector;
import net.daum.android.daum.presentation.zzim.tagedit.ZzimTagEditFragment;
import net.daum.android.daum.presentation.zzim.tagedit.ZzimTagEditFragment_MembersInjector;
import net.daum.android.daum.presentation.zzim.tagedit.ZzimTagEditViewModel;
import net.daum.android.daum.presentation.zzim.tagedit.model.EditTagParams;
import net.daum.android.daum.push.fcm.DaumFirebaseMessagingService;
import net.daum.android.daum.search.SearchActivity;
import net.daum.android.daum.setting.SettingMainActivity;
import net.daum.android.daum.specialsearch.FlexibleSearchActivity;
import net.daum.android.daum.specialsearch.history.SpecialSearchHistoryActivity;

/**
 * Root of the graph. Every nested class here is static, so it reaches this state only through the
 * explicit appComponent reference it is given.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Kept for the tag-edit view model, which receives it directly as its first constructor
   * argument.
   */
  private final Application application;

  /**
   * Shared source of the Zzim repository. The add, set-tags and recommend-tags use cases each call
   * get() on it when they are built, so whether they share one repository depends on how this
   * provider is built.
   */
  private Provider<ZzimRepository> bindZzimRepositoryProvider;

  /**
   * Read on every OverlayFragment injection to supply that fragment's GlueActorManager.
   */
  private Provider<GlueActorManager> glueActorManagerProvider;

  /**
   * Self-reference passed to nested factories, so every subcomponent they create points at this
   * same root.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Only way shown to build the root; both arguments are required.
   */
  private static final class Factory implements AppComponent.Factory {
    @Override
    public AppComponent create(Context context, Application application) {
      // A null argument throws a NullPointerException here, before any module is created, so a
      // null never reaches the graph.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(application);
      // Fresh RemoteModule and LocalModule instances are made here, so callers of this factory
      // cannot supply their own.
      return new DaggerAppComponent(new RemoteModule(), new LocalModule(), context, application);
    }
  }

  /**
   * Creates one SearchActivity subcomponent per call. It holds only the root reference, so all
   * subcomponents it makes share the root's state.
   */
  private static final class SearchActivitySubcomponentFactory   implements ActivityModule_SearchActivity.SearchActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private SearchActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityModule_SearchActivity.SearchActivitySubcomponent create(
        SearchActivity searchActivity) {
      // A null activity throws here instead of producing a subcomponent with nothing to inject.
      Preconditions.checkNotNull(searchActivity);
      return new SearchActivitySubcomponentImpl(appComponent, searchActivity);
    }
  }

  /**
   * Same shape as the search factory, for the tag-edit activity. A new subcomponent is made on
   * every create call, so no activity-level state carries over between two activity instances.
   */
  private static final class ZzimTagEditActivitySubcomponentFactory   implements ActivityModule_ZzimTagEditActivity.ZzimTagEditActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ZzimTagEditActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityModule_ZzimTagEditActivity.ZzimTagEditActivitySubcomponent create(
        ZzimTagEditActivity zzimTagEditActivity) {
      Preconditions.checkNotNull(zzimTagEditActivity);
      return new ZzimTagEditActivitySubcomponentImpl(appComponent, zzimTagEditActivity);
    }
  }

  /**
   * Activity-scoped graph for the tag-edit screen. It adds a factory for ZzimTagEditFragment on
   * top of the root's activity and service factories.
   */
  private static final class ZzimTagEditActivitySubcomponentImpl   implements ActivityModule_ZzimTagEditActivity.ZzimTagEditActivitySubcomponent {
    /**
     * Assigned by initialize during construction. It must be set before the injector map below is
     * built, or the fragment entry would hold null.
     */
    private Provider<ZzimTagEditModule_ZzimTagEditFragment.ZzimTagEditFragmentSubcomponent.Factory> zzimTagEditFragmentSubcomponentFactoryProvider;

    private final DaggerAppComponent appComponent;

    private final ZzimTagEditActivitySubcomponentImpl zzimTagEditActivitySubcomponentImpl = this;

    private ZzimTagEditActivitySubcomponentImpl(DaggerAppComponent appComponent,
        ZzimTagEditActivity zzimTagEditActivityParam) {
      this.appComponent = appComponent;
      // The activity parameter is handed to initialize but never stored in a field of this
      // subcomponent.
      initialize(zzimTagEditActivityParam);

    }

    /**
     * Rebuilt on every call, so each activity injection gets its own map instead of one cached on
     * the subcomponent.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Twelve entries, matching the size hint: eleven root-level activity and service factories
      // plus this activity's own fragment factory. The raw Provider casts are needed because,
      // under Java's invariant generics, a Provider of a specific subcomponent factory is not a
      // Provider of AndroidInjector.Factory. A class absent from this map, such as
      // OverlayFragment, cannot be injected through the resulting injector.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(12).put(HomeActivity.class, (Provider) appComponent.homeActivitySubcomponentFactoryProvider).put(BrowserActivity.class, (Provider) appComponent.browserActivitySubcomponentFactoryProvider).put(OverlayActivity.class, (Provider) appComponent.overlayActivitySubcomponentFactoryProvider).put(ZzimTagEditActivity.class, (Provider) appComponent.zzimTagEditActivitySubcomponentFactoryProvider).put(SearchActivity.class, (Provider) appComponent.searchActivitySubcomponentFactoryProvider).put(SettingMainActivity.class, (Provider) appComponent.settingMainActivitySubcomponentFactoryProvider).put(FlexibleSearchActivity.class, (Provider) appComponent.flexibleSearchActivitySubcomponentFactoryProvider).put(SpecialSearchHistoryActivity.class, (Provider) appComponent.specialSearchHistoryActivitySubcomponentFactoryProvider).put(BarcodeDirectInputActivity.class, (Provider) appComponent.barcodeDirectInputActivitySubcomponentFactoryProvider).put(RegionSettingActivity.class, (Provider) appComponent.regionSettingActivitySubcomponentFactoryProvider).put(DaumFirebaseMessagingService.class, (Provider) appComponent.daumFirebaseMessagingServiceSubcomponentFactoryProvider).put(ZzimTagEditFragment.class, (Provider) zzimTagEditFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Pairs the class-keyed map with an empty string-keyed map, so the injector resolves targets
     * only by their class.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject(
        ) {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ZzimTagEditActivity zzimTagEditActivityParam) {
      // The provider returns a new fragment factory on every get(). Each one is bound to this
      // activity subcomponent, so fragments under this activity reach the activity scope through
      // it.
      this.zzimTagEditFragmentSubcomponentFactoryProvider = new Provider<ZzimTagEditModule_ZzimTagEditFragment.ZzimTagEditFragmentSubcomponent.Factory>() {
        @Override
        public ZzimTagEditModule_ZzimTagEditFragment.ZzimTagEditFragmentSubcomponent.Factory get(
            ) {
          return new ZzimTagEditFragmentSubcomponentFactory(appComponent, zzimTagEditActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(ZzimTagEditActivity zzimTagEditActivity) {
      // Delegates to the private helper, which returns the instance so it could be chained; the
      // return value is dropped here.
      injectZzimTagEditActivity(zzimTagEditActivity);
    }

    private ZzimTagEditActivity injectZzimTagEditActivity(
        ZzimTagEditActivity instance) {
      // Injection builds a fresh DispatchingAndroidInjector and stores it on the activity.
      // Fragments of that activity can then be routed through it, and ZzimTagEditFragment resolves
      // to the factory registered above.
      ZzimTagEditActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }

    /**
     * Carries both the root and the activity subcomponent, so the fragment graph can pass the
     * activity scope on to the view-model factory.
     */
    private static final class ZzimTagEditFragmentSubcomponentFactory   implements ZzimTagEditModule_ZzimTagEditFragment.ZzimTagEditFragmentSubcomponent.Factory {
      private final DaggerAppComponent appComponent;

      private final ZzimTagEditActivitySubcomponentImpl zzimTagEditActivitySubcomponentImpl;

      private ZzimTagEditFragmentSubcomponentFactory(DaggerAppComponent appComponent,
          ZzimTagEditActivitySubcomponentImpl zzimTagEditActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.zzimTagEditActivitySubcomponentImpl = zzimTagEditActivitySubcomponentImpl;
      }

      @Override
      public ZzimTagEditModule_ZzimTagEditFragment.ZzimTagEditFragmentSubcomponent create(
          ZzimTagEditFragment zzimTagEditFragment) {
        // A null fragment is rejected before any fragment subcomponent exists.
        Preconditions.checkNotNull(zzimTagEditFragment);
        return new ZzimTagEditFragmentSubcomponentImpl(appComponent, zzimTagEditActivitySubcomponentImpl, zzimTagEditFragment);
      }
    }

    /**
     * Per-fragment graph for the tag-edit fragment. The fragment passed at construction is not
     * kept; only the two parent references are.
     */
    private static final class ZzimTagEditFragmentSubcomponentImpl   implements ZzimTagEditModule_ZzimTagEditFragment.ZzimTagEditFragmentSubcomponent {
      private final DaggerAppComponent appComponent;

      private final ZzimTagEditActivitySubcomponentImpl zzimTagEditActivitySubcomponentImpl;

      private final ZzimTagEditFragmentSubcomponentImpl zzimTagEditFragmentSubcomponentImpl = this;

      private ZzimTagEditFragmentSubcomponentImpl(DaggerAppComponent appComponent,
          ZzimTagEditActivitySubcomponentImpl zzimTagEditActivitySubcomponentImpl,
          ZzimTagEditFragment zzimTagEditFragmentParam) {
        this.appComponent = appComponent;
        this.zzimTagEditActivitySubcomponentImpl = zzimTagEditActivitySubcomponentImpl;
      }

      @Override
      public void inject(ZzimTagEditFragment zzimTagEditFragment) {
        injectZzimTagEditFragment(zzimTagEditFragment);
      }

      private ZzimTagEditFragment injectZzimTagEditFragment(
          ZzimTagEditFragment instance) {
        // A new view-model factory is installed on every injection. The EditTagParams are supplied
        // later, when create is called on that factory, not at injection time.
        ZzimTagEditFragment_MembersInjector.injectViewModelFactory(instance, new ZzimTagEditViewModelSubComponentFactory(appComponent, zzimTagEditActivitySubcomponentImpl));
        return instance;
      }
    }

    /**
     * Turns EditTagParams into a view-model subcomponent. Unlike the activity and fragment
     * factories, it does not check its argument for null, so a null params value is stored as is.
     */
    private static final class ZzimTagEditViewModelSubComponentFactory   implements ZzimTagEditViewModelSubComponent.Factory {
      private final DaggerAppComponent appComponent;

      private final ZzimTagEditActivitySubcomponentImpl zzimTagEditActivitySubcomponentImpl;

      private ZzimTagEditViewModelSubComponentFactory(DaggerAppComponent appComponent,
          ZzimTagEditActivitySubcomponentImpl zzimTagEditActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.zzimTagEditActivitySubcomponentImpl = zzimTagEditActivitySubcomponentImpl;
      }

      @Override
      public ZzimTagEditViewModelSubComponent create(EditTagParams tagEditParams) {
        return new ZzimTagEditViewModelSubComponentImpl(appComponent, zzimTagEditActivitySubcomponentImpl, tagEditParams);
      }
    }

    /**
     * Holds one EditTagParams and builds the view model from it, the root's application and the
     * root's repository provider.
     */
    private static final class ZzimTagEditViewModelSubComponentImpl   implements ZzimTagEditViewModelSubComponent {
      private final EditTagParams tagEditParams;

      private final DaggerAppComponent appComponent;

      private final ZzimTagEditActivitySubcomponentImpl zzimTagEditActivitySubcomponentImpl;

      private final ZzimTagEditViewModelSubComponentImpl zzimTagEditViewModelSubComponentImpl = this;

      private ZzimTagEditViewModelSubComponentImpl(DaggerAppComponent appComponent,
          ZzimTagEditActivitySubcomponentImpl zzimTagEditActivitySubcomponentImpl,
          EditTagParams tagEditParamsParam) {
        this.appComponent = appComponent;
        this.zzimTagEditActivitySubcomponentImpl = zzimTagEditActivitySubcomponentImpl;
        this.tagEditParams = tagEditParamsParam;
      }

      @Override
      public ZzimTagEditViewModel zzimTagEditViewModel() {
        // Each call builds a new view model with new GetRecommendTagsUseCase and
        // SetZzimTagsUseCase instances. Calling it twice gives two view models that share the same
        // params object.
        return new ZzimTagEditViewModel(appComponent.application, tagEditParams, getRecommendTagsUseCase(), setZzimTagsUseCase());
      }

      private GetRecommendTagsUseCase getRecommendTagsUseCase() {
        // Calls get() on the root's repository provider every time a use case is built, so this
        // never holds a repository of its own.
        return new GetRecommendTagsUseCase(appComponent.bindZzimRepositoryProvider.get());
      }

      private SetZzimTagsUseCase setZzimTagsUseCase() {
        return new SetZzimTagsUseCase(appComponent.bindZzimRepositoryProvider.get());
      }
    }
  }

  /**
   * Factory for OverlayActivity subcomponents. Like the other activity factories, it returns a new
   * subcomponent per call.
   */
  private static final class OverlayActivitySubcomponentFactory   implements ActivityModule_OverlayActivity.OverlayActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private OverlayActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityModule_OverlayActivity.OverlayActivitySubcomponent create(
        OverlayActivity overlayActivity) {
      // A null activity throws here, before any subcomponent is created.
      Preconditions.checkNotNull(overlayActivity);
      return new OverlayActivitySubcomponentImpl(appComponent, overlayActivity);
    }
  }

  /**
   * Activity-scoped graph for the overlay screen. It follows the tag-edit one, but registers
   * OverlayFragment as the fragment it can inject.
   */
  private static final class OverlayActivitySubcomponentImpl   implements ActivityModule_OverlayActivity.OverlayActivitySubcomponent {
    /**
     * Set by initialize during construction. It must be assigned before the injector map is built,
     * or the OverlayFragment entry would hold null.
     */
    private Provider<OverlayModule_OverlayFragment.OverlayFragmentSubcomponent.Factory> overlayFragmentSubcomponentFactoryProvider;

    private final DaggerAppComponent appComponent;

    private final OverlayActivitySubcomponentImpl overlayActivitySubcomponentImpl = this;

    private OverlayActivitySubcomponentImpl(DaggerAppComponent appComponent,
        OverlayActivity overlayActivityParam) {
      this.appComponent = appComponent;
      initialize(overlayActivityParam);

    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Same eleven root entries as the tag-edit map, with OverlayFragment as the twelfth. A
      // ZzimTagEditFragment hosted under this activity therefore finds no factory in this map.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(12).put(HomeActivity.class, (Provider) appComponent.homeActivitySubcomponentFactoryProvider).put(BrowserActivity.class, (Provider) appComponent.browserActivitySubcomponentFactoryProvider).put(OverlayActivity.class, (Provider) appComponent.overlayActivitySubcomponentFactoryProvider).put(ZzimTagEditActivity.class, (Provider) appComponent.zzimTagEditActivitySubcomponentFactoryProvider).put(SearchActivity.class, (Provider) appComponent.searchActivitySubcomponentFactoryProvider).put(SettingMainActivity.class, (Provider) appComponent.settingMainActivitySubcomponentFactoryProvider).put(FlexibleSearchActivity.class, (Provider) appComponent.flexibleSearchActivitySubcomponentFactoryProvider).put(SpecialSearchHistoryActivity.class, (Provider) appComponent.specialSearchHistoryActivitySubcomponentFactoryProvider).put(BarcodeDirectInputActivity.class, (Provider) appComponent.barcodeDirectInputActivitySubcomponentFactoryProvider).put(RegionSettingActivity.class, (Provider) appComponent.regionSettingActivitySubcomponentFactoryProvider).put(DaumFirebaseMessagingService.class, (Provider) appComponent.daumFirebaseMessagingServiceSubcomponentFactoryProvider).put(OverlayFragment.class, (Provider) overlayFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject(
        ) {
      // A new injector on every call, keyed only by class, because the string-keyed map is empty.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final OverlayActivity overlayActivityParam) {
      this.overlayFragmentSubcomponentFactoryProvider = new Provider<OverlayModule_OverlayFragment.OverlayFragmentSubcomponent.Factory>() {
        @Override
        public OverlayModule_OverlayFragment.OverlayFragmentSubcomponent.Factory get(
            ) {
          // A new fragment factory on every get(), bound to this overlay subcomponent.
          return new OverlayFragmentSubcomponentFactory(appComponent, overlayActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(OverlayActivity overlayActivity) {
      injectOverlayActivity(overlayActivity);
    }

    private OverlayActivity injectOverlayActivity(OverlayActivity instance) {
      // Stores the injector on the activity, so OverlayFragment instances under it resolve to the
      // factory registered above.
      OverlayActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }

    /**
     * Fragment factory that carries both the root and the overlay activity scope into each
     * fragment subcomponent it creates.
     */
    private static final class OverlayFragmentSubcomponentFactory   implements OverlayModule_OverlayFragment.OverlayFragmentSubcomponent.Factory {
      private final DaggerAppComponent appComponent;

      private final OverlayActivitySubcomponentImpl overlayActivitySubcomponentImpl;

      private OverlayFragmentSubcomponentFactory(DaggerAppComponent appComponent,
          OverlayActivitySubcomponentImpl overlayActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.overlayActivitySubcomponentImpl = overlayActivitySubcomponentImpl;
      }

      @Override
      public OverlayModule_OverlayFragment.OverlayFragmentSubcomponent create(
          OverlayFragment overlayFragment) {
        // A null fragment throws before a subcomponent is built.
        Preconditions.checkNotNull(overlayFragment);
        return new OverlayFragmentSubcomponentImpl(appComponent, overlayActivitySubcomponentImpl, overlayFragment);
      }
    }

    /**
     * Per-fragment graph for OverlayFragment. It supplies a GlueActorManager and an
     * AddZzimUseCase; the fragment passed at construction is not stored.
     */
    private static final class OverlayFragmentSubcomponentImpl   implements OverlayModule_OverlayFragment.OverlayFragmentSubcomponent {
      private final DaggerAppComponent appComponent;

      private final OverlayActivitySubcomponentImpl overlayActivitySubcomponentImpl;

      private final OverlayFragmentSubcomponentImpl overlayFragmentSubcomponentImpl = this;

      private OverlayFragmentSubcomponentImpl(DaggerAppComponent appComponent,
          OverlayActivitySubcomponentImpl overlayActivitySubcomponentImpl,
          OverlayFragment overlayFragmentParam) {
        this.appComponent = appComponent;
        this.overlayActivitySubcomponentImpl = overlayActivitySubcomponentImpl;
      }

      private AddZzimUseCase addZzimUseCase() {
        // A new use case on every call, with its repository taken from the root's provider at that
        // moment.
        return new AddZzimUseCase(appComponent.bindZzimRepositoryProvider.get());
      }

      @Override
      public void inject(OverlayFragment overlayFragment) {
        injectOverlayFragment(overlayFragment);
      }

      private OverlayFragment injectOverlayFragment(OverlayFragment instance) {
        // The GlueActorManager is set first, then a new AddZzimUseCase. Both go into the same
        // fragment instance, which is returned unchanged.
        OverlayFragment_MembersInjector.injectGlueActorManager(instance, appComponent.glueActorManagerProvider.get());
        OverlayFragment_MembersInjector.injectAddZzimUseCase(instance, addZzimUseCase());
        return instance;
      }
    }
  }

  /**
   * Activity-scoped graph for the browser screen. Its injector map registers PhoneUiFragment as
   * the fragment this activity can inject.
   */
  private static final class BrowserActivitySubcomponentImpl   implements ActivityModule_BrowserActivity.BrowserActivitySubcomponent {
    /**
     * Read by the map below. It must be assigned before that map is built, or the PhoneUiFragment
     * entry would hold null.
     */
    private Provider<PhoneUiModule_PhoneUiFragment.PhoneUiFragmentSubcomponent.Factory> phoneUiFragmentSubcomponentFactoryProvider;

    private final DaggerAppComponent appComponent;

    private final BrowserActivitySubcomponentImpl browserActivitySubcomponentImpl = this;

    private BrowserActivitySubcomponentImpl(DaggerAppComponent appComponent,
        BrowserActivity browserActivityParam) {
      this.appComponent = appComponent;
      initialize(browserActivityParam);

    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Same eleven root entries, with PhoneUiFragment as the twelfth. OverlayFragment and
      // ZzimTagEditFragment are not in this map, so they cannot be injected through this
      // activity's injector.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(12).put(HomeActivity.class, (Provider) appComponent.homeActivitySubcomponentFactoryProvider).put(BrowserActivity.class, (Provider) appComponent.browserActivitySubcomponentFactoryProvider).put(OverlayActivity.class, (Provider) appComponent.overlayActivitySubcomponentFactoryProvider).put(ZzimTagEditActivity.class, (Provider) appComponent.zzimTagEditActivitySubcomponentFactoryProvider).put(SearchActivity.class, (Provider) appComponent.searchActivitySubcomponentFactoryProvider).put(SettingMainActivity.class, (Provider) appComponent.settingMainActivitySubcomponentFactoryProvider).put(FlexibleSearchActivity.class, (Provider) appComponent.flexibleSearchActivitySubcomponentFactoryProvider).put(SpecialSearchHistoryActivity.class, (Provider) appComponent.specialSearchHistoryActivitySubcomponentFactoryProvider).put(BarcodeDirectInputActivity.class, (Provider) appComponent.barcodeDirectInputActivitySubcomponentFactoryProvider).put(RegionSettingActivity.class, (Provider) appComponent.regionSettingActivitySubcomponentFactoryProvider).put(DaumFirebaseMessagingService.class, (Provider) appComponent.daumFirebaseMessagingServiceSubcomponentFactoryProvider).put(PhoneUiFragment.class, (Provider) phoneUiFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject(
        ) {
      // Builds a fresh injector on every call, combining this class-keyed map with an empty
      // string-keyed map.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

  }
}
