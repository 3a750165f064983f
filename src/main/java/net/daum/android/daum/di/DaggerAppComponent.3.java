/*
 * Builds and wires the app's dependency graph for Dagger. The root component holds providers for
 * the application and for the push, region and search-history repositories, and each nested class
 * reaches them through its appComponent reference. Factory.create null-checks its arguments and
 * constructs the root with new RemoteModule and LocalModule instances. Each per-screen or
 * per-service factory null-checks its target and returns a subcomponent whose inject call fills
 * fields through the matching MembersInjector helper. The region settings subcomponent also hands
 * out factories that build one small component per region entity, and those produce the item view
 * models.
 */
package net.daum.android.daum.di;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;
import net.daum.android.daum.appwidget.weather.configure.RegionSettingActivity;
import net.daum.android.daum.appwidget.weather.configure.RegionSettingActivity_MembersInjector;
import net.daum.android.daum.appwidget.weather.configure.RegionSettingViewModel;
import net.daum.android.daum.appwidget.weather.configure.RegionSettingViewModel_Factory;
import net.daum.android.daum.appwidget.weather.configure.adapter.history.RegionHistoryItemViewModel;
import net.daum.android.daum.appwidget.weather.configure.adapter.suggest.RegionSuggestItemViewModel;
import net.daum.android.daum.barcode.BarcodeDirectInputActivity;
import net.daum.android.daum.barcode.BarcodeDirectInputActivity_MembersInjector;
import net.daum.android.daum.browser.BrowserActivity;
import net.daum.android.daum.browser.activity.OverlayActivity;
import net.daum.android.daum.di.data.LocalModule;
import net.daum.android.daum.di.data.RemoteModule;
import net.daum.android.daum.di.presentation.ActivityModule_BarcodeDirectInputActivity;
import net.daum.android.daum.di.presentation.ActivityModule_RegionSettingActivity;
import net.daum.android.daum.di.presentation.ActivityModule_SpecialSearchHistoryActivity;
import net.daum.android.daum.di.presentation.CodeHistoryModule_BarcodeHistoryFragment;
import net.daum.android.daum.di.presentation.FlowerHistoryModule_FlowerHistoryFragment;
import net.daum.android.daum.di.presentation.GlueRecentKeywordActorComponent;
import net.daum.android.daum.di.presentation.MusicHistoryModule_MusicHistoryFragment;
import net.daum.android.daum.di.presentation.RegionHistoryItemViewModelComponent;
import net.daum.android.daum.di.presentation.RegionSuggestItemViewModelComponent;
import net.daum.android.daum.di.presentation.ViewModelFactory;
import net.daum.android.daum.domain.entity.appwidget.weather.configure.RegionCodeEntity;
import net.daum.android.daum.domain.entity.appwidget.weather.configure.RegionHistoryEntity;
import net.daum.android.daum.domain.repository.PushRepository;
import net.daum.android.daum.domain.repository.RegionRepository;
import net.daum.android.daum.domain.repository.SearchHistoryRepository;
import net.daum.android.daum.domain.usecase.appwidget.weather.configure.AddRegionHistoryUseCase;
import net.daum.android.daum.domain.usecase.appwidget.weather.configure.DeleteRegionHistoryUseCase;
import net.daum.android.daum.domain.usecase.appwidget.weather.configure.GetRegionsUseCase;
import net.daum.android.daum.domain.usecase.appwidget.weather.configure.GetRegionsUseCase_Factory;
import net.daum.android.daum.domain.usecase.appwidget.weather.configure.ObserveRegionHistoryUseCase;
import net.daum.android.daum.domain.usecase.appwidget.weather.configure.ObserveRegionHistoryUseCase_Factory;
import net.daum.android.daum.domain.usecase.history.AddCodeHistoryUseCase;
import net.daum.android.daum.domain.usecase.push.ProcessPushNotificationUseCase;
import net.daum.android.daum.home.HomeActivity;
import net.daum.android.daum.presentation.zzim.tagedit.ZzimTagEditActivity;
import net.daum.android.daum.push.fcm.DaumFirebaseMessagingService;
import net.daum.android.daum.push.fcm.DaumFirebaseMessagingService_MembersInjector;
import net.daum.android.daum.search.SearchActivity;
import net.daum.android.daum.setting.SettingMainActivity;
import net.daum.android.daum.specialsearch.FlexibleSearchActivity;
import net.daum.android.daum.specialsearch.history.SpecialSearchHistoryActivity;
import net.daum.android.daum.specialsearch.history.barcode.BarcodeHistoryFragment;
import net.daum.android.daum.specialsearch.history.flower.FlowerHistoryFragment;
import net.daum.android.daum.specialsearch.history.music.MusicHistoryFragment;

/**
 * Root component and sole owner of the shared providers. Every subcomponent and factory below
 * receives it as appComponent and reads the providers through it instead of keeping its own
 * copies.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Supplies the Application given to Factory.create. RegionSettingViewModel_Factory receives
     * this provider itself, not a resolved Application.
     */
    private Provider<Application> applicationProvider;
    /**
     * Read on each push-service injection to build a new ProcessPushNotificationUseCase.
     */
    private Provider<PushRepository> bindPushRepositoryProvider;
    /**
     * Shared by four region use cases. GetRegions and ObserveRegionHistory factories take the
     * provider itself, while AddRegionHistory and DeleteRegionHistory take the value of get() at
     * construction time.
     */
    private Provider<RegionRepository> bindRegionRepositoryProvider;
    /**
     * Feeds AddCodeHistoryUseCase for the barcode direct input screen.
     */
    private Provider<SearchHistoryRepository> bindSearchHistoryRepositoryProvider;
    private final DaggerAppComponent appComponent = this;

    /**
     * Entry point for obtaining the graph. Both arguments must be non-null, and every call returns
     * a new root with its own module instances.
     */
    private static final class Factory implements AppComponent.Factory {
        @Override
        public AppComponent create(Context context, Application application) {
            // Preconditions.checkNotNull throws NullPointerException, so a null context or
            // application fails here before any module is created.
            Preconditions.checkNotNull(context);
            Preconditions.checkNotNull(application);
            // Two calls produce two independent roots, each with its own provider fields, rather
            // than sharing one graph.
            return new DaggerAppComponent(new RemoteModule(), new LocalModule(), context, application);
        }
    }

    /**
     * Creates GlueRecentKeywordActorComponent instances tied to this root. create() takes no
     * arguments because everything it needs comes from appComponent.
     */
    private static final class GlueRecentKeywordActorComponentFactory implements GlueRecentKeywordActorComponent.Factory {
        private final DaggerAppComponent appComponent;

        private GlueRecentKeywordActorComponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public GlueRecentKeywordActorComponent create() {
            // A new component object is built on every create() call.
            return new GlueRecentKeywordActorComponentImpl(appComponent);
        }
    }

    /**
     * Subcomponent for the Firebase messaging service. Its inject call gives the service a
     * ProcessPushNotificationUseCase built from the root's push repository provider.
     */
    private static final class DaumFirebaseMessagingServiceSubcomponentImpl
            implements ServiceModule_DaumFirebaseMessagingService.DaumFirebaseMessagingServiceSubcomponent {
        private final DaumFirebaseMessagingServiceSubcomponentImpl daumFirebaseMessagingServiceSubcomponentImpl = this;
        private final DaggerAppComponent appComponent;

        private DaumFirebaseMessagingServiceSubcomponentImpl(DaggerAppComponent appComponent,
                DaumFirebaseMessagingService arg0Param) {
            this.appComponent = appComponent;
        }

        /**
         * Constructs a new use case on each call and reads the push repository from the root at
         * that moment, so nothing is cached inside this subcomponent.
         */
        private ProcessPushNotificationUseCase processPushNotificationUseCase() {
            return new ProcessPushNotificationUseCase(appComponent.bindPushRepositoryProvider.get());
        }

        @Override
        public void inject(DaumFirebaseMessagingService arg0) {
            injectDaumFirebaseMessagingService(arg0);
        }

        /**
         * Returns the instance it was given once the use case field is set. inject() ignores the
         * return value.
         */
        private DaumFirebaseMessagingService injectDaumFirebaseMessagingService(DaumFirebaseMessagingService instance) {
            DaumFirebaseMessagingService_MembersInjector.injectProcessPushNotificationUseCase(instance,
                    processPushNotificationUseCase());
            return instance;
        }
    }

    /**
     * Builds one messaging-service subcomponent per create() call, all bound to the same root.
     */
    private static final class DaumFirebaseMessagingServiceSubcomponentFactory
            implements ServiceModule_DaumFirebaseMessagingService.DaumFirebaseMessagingServiceSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private DaumFirebaseMessagingServiceSubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ServiceModule_DaumFirebaseMessagingService.DaumFirebaseMessagingServiceSubcomponent create(DaumFirebaseMessagingService arg0) {
            // A null service throws NullPointerException here instead of producing a subcomponent.
            Preconditions.checkNotNull(arg0);
            return new DaumFirebaseMessagingServiceSubcomponentImpl(appComponent, arg0);
        }
    }

    /**
     * Subcomponent for the weather widget region settings screen. Its providers are wired once in
     * initialize(), and each injection gives the activity a ViewModelFactory plus the root's
     * dispatching injector.
     */
    private static final class RegionSettingActivitySubcomponentImpl
            implements ActivityModule_RegionSettingActivity.RegionSettingActivitySubcomponent {
        /**
         * Assigned once in initialize() and kept, so every later view model creation reuses the
         * same wiring.
         */
        private Provider<GetRegionsUseCase> getRegionsUseCaseProvider;
        private Provider<ObserveRegionHistoryUseCase> observeRegionHistoryUseCaseProvider;
        private Provider<RegionHistoryItemViewModelComponent.Factory> regionHistoryItemViewModelComponentFactoryProvider;
        private Provider<RegionSettingViewModel> regionSettingViewModelProvider;
        private Provider<RegionSuggestItemViewModelComponent.Factory> regionSuggestItemViewModelComponentFactoryProvider;
        private final RegionSettingActivitySubcomponentImpl regionSettingActivitySubcomponentImpl = this;
        private final DaggerAppComponent appComponent;

        /**
         * initialize() runs inside the constructor so the providers are non-null before any
         * inject() call reaches viewModelFactory().
         */
        private RegionSettingActivitySubcomponentImpl(DaggerAppComponent appComponent, RegionSettingActivity arg0Param) {
            this.appComponent = appComponent;
            initialize(arg0Param);
        }

        /**
         * One-entry map keyed by RegionSettingViewModel.class. A lookup for any other ViewModel
         * class finds no entry here.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
            return Collections.singletonMap(RegionSettingViewModel.class, regionSettingViewModelProvider);
        }

        /**
         * Each call builds a new ViewModelFactory around a new map, but every such map holds the
         * same regionSettingViewModelProvider.
         */
        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        /**
         * Order matters here. Both use-case providers and both item-factory providers are assigned
         * before RegionSettingViewModel_Factory.create, which receives the field values at that
         * moment. Moving that call earlier would hand it null references.
         */
        private void initialize(final RegionSettingActivity arg0Param) {
            // Both use-case factories receive the root's region repository provider, not a
            // resolved repository.
            getRegionsUseCaseProvider = GetRegionsUseCase_Factory.create(appComponent.bindRegionRepositoryProvider);
            observeRegionHistoryUseCaseProvider = ObserveRegionHistoryUseCase_Factory.create(appComponent.bindRegionRepositoryProvider);
            // Anonymous provider whose get() returns a new
            // RegionHistoryItemViewModelComponentFactory every time, so no factory instance is
            // shared between callers.
            regionHistoryItemViewModelComponentFactoryProvider = new Provider<RegionHistoryItemViewModelComponent.Factory>() {
                @Override
                public RegionHistoryItemViewModelComponent.Factory get() {
                    // The qualified RegionSettingActivitySubcomponentImpl.this is needed because a
                    // plain this inside the anonymous class would refer to the Provider.
                    return new RegionHistoryItemViewModelComponentFactory(RegionSettingActivitySubcomponentImpl.this.appComponent,
                            RegionSettingActivitySubcomponentImpl.this.regionSettingActivitySubcomponentImpl);
                }
            };
            // Same pattern as the history provider above: each get() yields a fresh
            // suggestion-item factory.
            regionSuggestItemViewModelComponentFactoryProvider = new Provider<RegionSuggestItemViewModelComponent.Factory>() {
                @Override
                public RegionSuggestItemViewModelComponent.Factory get() {
                    return new RegionSuggestItemViewModelComponentFactory(RegionSettingActivitySubcomponentImpl.this.appComponent,
                            RegionSettingActivitySubcomponentImpl.this.regionSettingActivitySubcomponentImpl);
                }
            };
            // Arguments go in the order RegionSettingViewModel_Factory.create expects: the
            // application provider, the getRegions and observeRegionHistory providers, then the
            // history-item and suggestion-item factory providers.
            regionSettingViewModelProvider = RegionSettingViewModel_Factory.create(appComponent.applicationProvider,
                    getRegionsUseCaseProvider, observeRegionHistoryUseCaseProvider,
                    regionHistoryItemViewModelComponentFactoryProvider,
                    regionSuggestItemViewModelComponentFactoryProvider);
        }

        @Override
        public void inject(RegionSettingActivity arg0) {
            injectRegionSettingActivity(arg0);
        }

        /**
         * Sets the android injector first and then a newly built ViewModelFactory. It returns the
         * same instance, which inject() discards.
         */
        private RegionSettingActivity injectRegionSettingActivity(RegionSettingActivity instance) {
            RegionSettingActivity_MembersInjector.injectAndroidInjector(instance,
                    appComponent.dispatchingAndroidInjectorOfObject());
            RegionSettingActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
            return instance;
        }

        /**
         * Per-entity component for one region suggestion row. The RegionCodeEntity is fixed at
         * creation, so each entity gets its own component.
         */
        private static final class RegionSuggestItemViewModelComponentImpl
                implements RegionSuggestItemViewModelComponent {
            private final RegionSuggestItemViewModelComponentImpl regionSuggestItemViewModelComponentImpl = this;
            private final DaggerAppComponent appComponent;
            private final RegionSettingActivitySubcomponentImpl regionSettingActivitySubcomponentImpl;
            /**
             * Never null, because the factory's checkNotNull runs before this constructor.
             */
            private final RegionCodeEntity entity;

            private RegionSuggestItemViewModelComponentImpl(DaggerAppComponent appComponent,
                    RegionSettingActivitySubcomponentImpl regionSettingActivitySubcomponentImpl,
                    RegionCodeEntity entityParam) {
                this.appComponent = appComponent;
                this.regionSettingActivitySubcomponentImpl = regionSettingActivitySubcomponentImpl;
                entity = entityParam;
            }

            /**
             * Builds a fresh AddRegionHistoryUseCase on each call from the root's region
             * repository provider.
             */
            private AddRegionHistoryUseCase addRegionHistoryUseCase() {
                return new AddRegionHistoryUseCase(appComponent.bindRegionRepositoryProvider.get());
            }

            /**
             * Each call returns a new view model pairing the stored entity with a new add-history
             * use case. Calling twice yields two independent view models for the same entity.
             */
            @Override
            public RegionSuggestItemViewModel regionSuggestItemViewModel() {
                return new RegionSuggestItemViewModel(entity, addRegionHistoryUseCase());
            }
        }

        /**
         * Returned by the anonymous provider in initialize(). It carries the root and the owning
         * activity subcomponent into every component it creates.
         */
        private static final class RegionSuggestItemViewModelComponentFactory
                implements RegionSuggestItemViewModelComponent.Factory {
            private final DaggerAppComponent appComponent;
            private final RegionSettingActivitySubcomponentImpl regionSettingActivitySubcomponentImpl;

            private RegionSuggestItemViewModelComponentFactory(DaggerAppComponent appComponent,
                    RegionSettingActivitySubcomponentImpl regionSettingActivitySubcomponentImpl) {
                this.appComponent = appComponent;
                this.regionSettingActivitySubcomponentImpl = regionSettingActivitySubcomponentImpl;
            }

            @Override
            public RegionSuggestItemViewModelComponent create(RegionCodeEntity entity) {
                // A null entity throws NullPointerException, so a suggestion component never holds
                // a null entity.
                Preconditions.checkNotNull(entity);
                return new RegionSuggestItemViewModelComponentImpl(appComponent, regionSettingActivitySubcomponentImpl,
                        entity);
            }
        }

        /**
         * Per-entity component for one saved region history row. Unlike the suggestion component,
         * it supplies both an add and a delete use case.
         */
        private static final class RegionHistoryItemViewModelComponentImpl
                implements RegionHistoryItemViewModelComponent {
            private final RegionHistoryItemViewModelComponentImpl regionHistoryItemViewModelComponentImpl = this;
            private final DaggerAppComponent appComponent;
            private final RegionSettingActivitySubcomponentImpl regionSettingActivitySubcomponentImpl;
            private final RegionHistoryEntity entity;

            private RegionHistoryItemViewModelComponentImpl(DaggerAppComponent appComponent,
                    RegionSettingActivitySubcomponentImpl regionSettingActivitySubcomponentImpl,
                    RegionHistoryEntity entityParam) {
                this.appComponent = appComponent;
                this.regionSettingActivitySubcomponentImpl = regionSettingActivitySubcomponentImpl;
                entity = entityParam;
            }

            private AddRegionHistoryUseCase addRegionHistoryUseCase() {
                return new AddRegionHistoryUseCase(appComponent.bindRegionRepositoryProvider.get());
            }

            /**
             * Both use cases read the same region repository provider at the time they are built.
             */
            private DeleteRegionHistoryUseCase deleteRegionHistoryUseCase() {
                return new DeleteRegionHistoryUseCase(appComponent.bindRegionRepositoryProvider.get());
            }

            /**
             * Arguments go in the order entity, add use case, delete use case. Both use cases are
             * built fresh on each call, while the entity stays the stored one.
             */
            @Override
            public RegionHistoryItemViewModel regionHistoryItemViewModel() {
                return new RegionHistoryItemViewModel(entity, addRegionHistoryUseCase(), deleteRegionHistoryUseCase());
            }
        }

        /**
         * Mirror of the suggestion factory, but for RegionHistoryEntity values.
         */
        private static final class RegionHistoryItemViewModelComponentFactory
                implements RegionHistoryItemViewModelComponent.Factory {
            private final DaggerAppComponent appComponent;
            private final RegionSettingActivitySubcomponentImpl regionSettingActivitySubcomponentImpl;

            private RegionHistoryItemViewModelComponentFactory(DaggerAppComponent appComponent,
                    RegionSettingActivitySubcomponentImpl regionSettingActivitySubcomponentImpl) {
                this.appComponent = appComponent;
                this.regionSettingActivitySubcomponentImpl = regionSettingActivitySubcomponentImpl;
            }

            @Override
            public RegionHistoryItemViewModelComponent create(RegionHistoryEntity entity) {
                // Rejects a null history entity with NullPointerException before building the
                // component.
                Preconditions.checkNotNull(entity);
                return new RegionHistoryItemViewModelComponentImpl(appComponent, regionSettingActivitySubcomponentImpl,
                        entity);
            }
        }
    }

    /**
     * Creates a new region settings subcomponent, and with it a fresh set of providers from
     * initialize(), for each activity passed in.
     */
    private static final class RegionSettingActivitySubcomponentFactory
            implements ActivityModule_RegionSettingActivity.RegionSettingActivitySubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private RegionSettingActivitySubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ActivityModule_RegionSettingActivity.RegionSettingActivitySubcomponent create(RegionSettingActivity arg0) {
            // A null activity throws NullPointerException, so the subcomponent is never built
            // without a target.
            Preconditions.checkNotNull(arg0);
            return new RegionSettingActivitySubcomponentImpl(appComponent, arg0);
        }
    }

    /**
     * Subcomponent for manual barcode entry. It gives the activity a code-history use case and the
     * root's dispatching android injector.
     */
    private static final class BarcodeDirectInputActivitySubcomponentImpl
            implements ActivityModule_BarcodeDirectInputActivity.BarcodeDirectInputActivitySubcomponent {
        private final BarcodeDirectInputActivitySubcomponentImpl barcodeDirectInputActivitySubcomponentImpl = this;
        private final DaggerAppComponent appComponent;

        private BarcodeDirectInputActivitySubcomponentImpl(DaggerAppComponent appComponent,
                BarcodeDirectInputActivity arg0Param) {
            this.appComponent = appComponent;
        }

        /**
         * Built fresh on every injection from the root's search history repository provider.
         */
        private AddCodeHistoryUseCase addCodeHistoryUseCase() {
            return new AddCodeHistoryUseCase(appComponent.bindSearchHistoryRepositoryProvider.get());
        }

        @Override
        public void inject(BarcodeDirectInputActivity arg0) {
            injectBarcodeDirectInputActivity(arg0);
        }

        /**
         * Returns the same instance once both fields are set. inject() discards the return value.
         */
        private BarcodeDirectInputActivity injectBarcodeDirectInputActivity(BarcodeDirectInputActivity instance) {
            BarcodeDirectInputActivity_MembersInjector.injectAddCodeHistoryUseCase(instance, addCodeHistoryUseCase());
            BarcodeDirectInputActivity_MembersInjector.injectAndroidInjector(instance,
                    appComponent.dispatchingAndroidInjectorOfObject());
            return instance;
        }
    }

    /**
     * Produces one barcode direct input subcomponent per create() call, all sharing this root.
     */
    private static final class BarcodeDirectInputActivitySubcomponentFactory
            implements ActivityModule_BarcodeDirectInputActivity.BarcodeDirectInputActivitySubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private BarcodeDirectInputActivitySubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ActivityModule_BarcodeDirectInputActivity.BarcodeDirectInputActivitySubcomponent create(BarcodeDirectInputActivity arg0) {
            // A null activity throws NullPointerException here.
            Preconditions.checkNotNull(arg0);
            return new BarcodeDirectInputActivitySubcomponentImpl(appComponent, arg0);
        }
    }

    /**
     * Subcomponent for the special search history screen. It extends the root's set of injector
     * factories with one factory provider each for the music, flower and barcode history
     * fragments.
     */
    private static final class SpecialSearchHistoryActivitySubcomponentImpl
            implements ActivityModule_SpecialSearchHistoryActivity.SpecialSearchHistoryActivitySubcomponent {
        /**
         * These three fields are read each time the injector map is built, so the map stores
         * whatever values they hold at that moment.
         */
        private Provider<CodeHistoryModule_BarcodeHistoryFragment.BarcodeHistoryFragmentSubcomponent.Factory> barcodeHistoryFragmentSubcomponentFactoryProvider;
        private Provider<FlowerHistoryModule_FlowerHistoryFragment.FlowerHistoryFragmentSubcomponent.Factory> flowerHistoryFragmentSubcomponentFactoryProvider;
        private Provider<MusicHistoryModule_MusicHistoryFragment.MusicHistoryFragmentSubcomponent.Factory> musicHistoryFragmentSubcomponentFactoryProvider;
        private final SpecialSearchHistoryActivitySubcomponentImpl specialSearchHistoryActivitySubcomponentImpl = this;
        private final DaggerAppComponent appComponent;

        private SpecialSearchHistoryActivitySubcomponentImpl(DaggerAppComponent appComponent,
                SpecialSearchHistoryActivity arg0Param) {
            this.appComponent = appComponent;
            // Runs once per instance, before any map or injector is built from this subcomponent.
            initialize(arg0Param);
        }

        // App-wide injector factories plus the history fragments of this activity
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // The capacity of 14 equals the number of put calls: eleven root-level providers plus
            // three fragment providers. Each key is a Class object, so each screen or service maps
            // to exactly one factory provider.
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(14)
                    .put(HomeActivity.class, appComponent.homeActivitySubcomponentFactoryProvider)
                    .put(BrowserActivity.class, appComponent.browserActivitySubcomponentFactoryProvider)
                    .put(OverlayActivity.class, appComponent.overlayActivitySubcomponentFactoryProvider)
                    .put(ZzimTagEditActivity.class, appComponent.zzimTagEditActivitySubcomponentFactoryProvider)
                    .put(SearchActivity.class, appComponent.searchActivitySubcomponentFactoryProvider)
                    .put(SettingMainActivity.class, appComponent.settingMainActivitySubcomponentFactoryProvider)
                    .put(FlexibleSearchActivity.class, appComponent.flexibleSearchActivitySubcomponentFactoryProvider)
                    .put(SpecialSearchHistoryActivity.class,
                            appComponent.specialSearchHistoryActivitySubcomponentFactoryProvider)
                    .put(BarcodeDirectInputActivity.class,
                            appComponent.barcodeDirectInputActivitySubcomponentFactoryProvider)
                    .put(RegionSettingActivity.class, appComponent.regionSettingActivitySubcomponentFactoryProvider)
                    .put(DaumFirebaseMessagingService.class,
                            appComponent.daumFirebaseMessagingServiceSubcomponentFactoryProvider)
                    .put(MusicHistoryFragment.class, musicHistoryFragmentSubcomponentFactoryProvider)
                    .put(FlowerHistoryFragment.class, flowerHistoryFragmentSubcomponentFactoryProvider)
                    .put(BarcodeHistoryFragment.class, barcodeHistoryFragmentSubcomponentFactoryProvider).build();
        }

        /**
         * Builds a new DispatchingAndroidInjector on each call from a freshly assembled
         * class-keyed map.
         */
        private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            // No string-keyed factories are registered, so the second map is empty and only the
            // class-keyed entries take part in dispatch.
            return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
                    Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
        }
    }
}
