/*
 * Sets up dependency injection for the flexible search screen and the four fragments it hosts. The
 * app-level component is built from an application Context and Application. A per-activity
 * subcomponent gives FlexibleSearchActivity a DispatchingAndroidInjector keyed by class, covering
 * app-wide activities, the messaging service and the four fragments. Each fragment factory creates
 * a fragment subcomponent that keeps the app component and the activity subcomponent. Through
 * them, fragments reach the app's repository providers and the activity's ViewModel providers. The
 * music and barcode fragments get a new history use case built from the search history repository,
 * while both flower fragments get a ViewModelFactory over two ViewModel providers.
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
import net.daum.android.daum.barcode.BarcodeDirectInputActivity;
import net.daum.android.daum.browser.BrowserActivity;
import net.daum.android.daum.browser.activity.OverlayActivity;
import net.daum.android.daum.di.data.LocalModule;
import net.daum.android.daum.di.data.RemoteModule;
import net.daum.android.daum.di.presentation.ActivityModule_FlexibleSearchActivity;
import net.daum.android.daum.di.presentation.CodeSearchModule_BarcodeCaptureFragment;
import net.daum.android.daum.di.presentation.FlowerSearchModule_FlowerSearchCaptureFragment;
import net.daum.android.daum.di.presentation.FlowerSearchNoCameraModule_FlowerSearchNoCameraFragment;
import net.daum.android.daum.di.presentation.MusicSearchModule_MusicSearchFragment;
import net.daum.android.daum.di.presentation.ViewModelFactory;
import net.daum.android.daum.domain.repository.FlowerSearchRepository;
import net.daum.android.daum.domain.repository.SearchHistoryRepository;
import net.daum.android.daum.domain.usecase.history.AddCodeHistoryUseCase;
import net.daum.android.daum.domain.usecase.history.AddFlowerHistoryUseCase;
import net.daum.android.daum.domain.usecase.history.AddFlowerHistoryUseCase_Factory;
import net.daum.android.daum.domain.usecase.history.AddMusicHistoryUseCase;
import net.daum.android.daum.domain.usecase.specialsearch.flower.GetFlowerSearchResultUseCase;
import net.daum.android.daum.domain.usecase.specialsearch.flower.GetFlowerSearchResultUseCase_Factory;
import net.daum.android.daum.home.HomeActivity;
import net.daum.android.daum.presentation.zzim.tagedit.ZzimTagEditActivity;
import net.daum.android.daum.push.fcm.DaumFirebaseMessagingService;
import net.daum.android.daum.search.SearchActivity;
import net.daum.android.daum.setting.SettingMainActivity;
import net.daum.android.daum.specialsearch.FlexibleSearchActivity;
import net.daum.android.daum.specialsearch.FlexibleSearchActivity_MembersInjector;
import net.daum.android.daum.specialsearch.barcode.BarcodeCaptureFragment;
import net.daum.android.daum.specialsearch.barcode.BarcodeCaptureFragment_MembersInjector;
import net.daum.android.daum.specialsearch.flower.capture.FlowerSearchCaptureFragment;
import net.daum.android.daum.specialsearch.flower.capture.FlowerSearchCaptureFragment_MembersInjector;
import net.daum.android.daum.specialsearch.flower.capture.FlowerSearchCaptureViewModel;
import net.daum.android.daum.specialsearch.flower.capture.FlowerSearchCaptureViewModel_Factory;
import net.daum.android.daum.specialsearch.flower.nocamera.FlowerSearchNoCameraFragment;
import net.daum.android.daum.specialsearch.flower.nocamera.FlowerSearchNoCameraFragment_MembersInjector;
import net.daum.android.daum.specialsearch.flower.nocamera.FlowerSearchNoCameraViewModel;
import net.daum.android.daum.specialsearch.flower.nocamera.FlowerSearchNoCameraViewModel_Factory;
import net.daum.android.daum.specialsearch.history.SpecialSearchHistoryActivity;
import net.daum.android.daum.specialsearch.music.MusicSearchFragment;
import net.daum.android.daum.specialsearch.music.MusicSearchFragment_MembersInjector;

public final class DaggerAppComponent implements AppComponent {
    /**
     * Read by the music and barcode fragment subcomponents and by the flower history use case
     * factory, so all history writes from this screen go through this one provider.
     */
    private Provider<SearchHistoryRepository> bindSearchHistoryRepositoryProvider;

    /**
     * Source of the flower repository for GetFlowerSearchResultUseCase, which is wired in the
     * activity subcomponent's initialize.
     */
    private Provider<FlowerSearchRepository> bindFlowerSearchRepositoryProvider;

    private final DaggerAppComponent appComponent = this;

    /**
     * Entry point for building the graph. It rejects a null context or application with an
     * exception before any construction, so a null argument fails here rather than later inside a
     * provider. A new RemoteModule and LocalModule are made on each call, so two create calls give
     * two separate graphs.
     */
    private static final class Factory implements AppComponent.Factory {
        @Override
        public AppComponent create(Context appContext, Application application) {
            Preconditions.<Context>checkNotNull(appContext);
            Preconditions.<Application>checkNotNull(application);
            return new DaggerAppComponent(new RemoteModule(), new LocalModule(), appContext, application);
        }
    }

    /**
     * Holds the fragment subcomponent factory providers and the flower ViewModel provider chain
     * for one FlexibleSearchActivity. All of these fields are assigned once, in initialize, during
     * construction.
     */
    private static final class FlexibleSearchActivitySubcomponentImpl implements ActivityModule_FlexibleSearchActivity.FlexibleSearchActivitySubcomponent {
        private final DaggerAppComponent appComponent;

        /**
         * Each of these four providers returns a new factory on every get, always bound to this
         * activity subcomponent. Fragments created through any of them therefore share this
         * instance's ViewModel providers.
         */
        private Provider<FlowerSearchModule_FlowerSearchCaptureFragment.FlowerSearchCaptureFragmentSubcomponent.Factory> flowerSearchCaptureFragmentSubcomponentFactoryProvider;

        private Provider<FlowerSearchNoCameraModule_FlowerSearchNoCameraFragment.FlowerSearchNoCameraFragmentSubcomponent.Factory> flowerSearchNoCameraFragmentSubcomponentFactoryProvider;

        private Provider<MusicSearchModule_MusicSearchFragment.MusicSearchFragmentSubcomponent.Factory> musicSearchFragmentSubcomponentFactoryProvider;

        private Provider<CodeSearchModule_BarcodeCaptureFragment.BarcodeCaptureFragmentSubcomponent.Factory> barcodeCaptureFragmentSubcomponentFactoryProvider;

        /**
         * Shared by both flower ViewModel providers below, so the capture and no-camera screens
         * draw the use case from the same provider.
         */
        private Provider<AddFlowerHistoryUseCase> addFlowerHistoryUseCaseProvider;

        private Provider<GetFlowerSearchResultUseCase> getFlowerSearchResultUseCaseProvider;

        private Provider<FlowerSearchCaptureViewModel> flowerSearchCaptureViewModelProvider;

        private Provider<FlowerSearchNoCameraViewModel> flowerSearchNoCameraViewModelProvider;

        private final FlexibleSearchActivitySubcomponentImpl flexibleSearchActivitySubcomponentImpl = this;

        private FlexibleSearchActivitySubcomponentImpl(DaggerAppComponent appComponent,
                FlexibleSearchActivity flexibleSearchActivityParam) {
            this.appComponent = appComponent;

            // initialize has to run here, before any map is built, because the map builders read
            // the provider fields it assigns. Building a map earlier would put null providers into
            // it.
            initialize(flexibleSearchActivityParam);

        }

        /**
         * Builds a new 15-entry map on each call. Eleven entries, ten activities plus the
         * messaging service, come from the app component, and four fragment entries come from this
         * subcomponent. The raw Provider casts are needed because each provider is typed to its
         * own factory, while the map value is the wider AndroidInjector.Factory wildcard.
         */
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
                ) {
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(15).put(HomeActivity.class, (Provider) appComponent.homeActivitySubcomponentFactoryProvider).put(BrowserActivity.class, (Provider) appComponent.browserActivitySubcomponentFactoryProvider).put(OverlayActivity.class, (Provider) appComponent.overlayActivitySubcomponentFactoryProvider).put(ZzimTagEditActivity.class, (Provider) appComponent.zzimTagEditActivitySubcomponentFactoryProvider).put(SearchActivity.class, (Provider) appComponent.searchActivitySubcomponentFactoryProvider).put(SettingMainActivity.class, (Provider) appComponent.settingMainActivitySubcomponentFactoryProvider).put(FlexibleSearchActivity.class, (Provider) appComponent.flexibleSearchActivitySubcomponentFactoryProvider).put(SpecialSearchHistoryActivity.class, (Provider) appComponent.specialSearchHistoryActivitySubcomponentFactoryProvider).put(BarcodeDirectInputActivity.class, (Provider) appComponent.barcodeDirectInputActivitySubcomponentFactoryProvider).put(RegionSettingActivity.class, (Provider) appComponent.regionSettingActivitySubcomponentFactoryProvider).put(DaumFirebaseMessagingService.class, (Provider) appComponent.daumFirebaseMessagingServiceSubcomponentFactoryProvider).put(FlowerSearchCaptureFragment.class, (Provider) flowerSearchCaptureFragmentSubcomponentFactoryProvider).put(FlowerSearchNoCameraFragment.class, (Provider) flowerSearchNoCameraFragmentSubcomponentFactoryProvider).put(MusicSearchFragment.class, (Provider) musicSearchFragmentSubcomponentFactoryProvider).put(BarcodeCaptureFragment.class, (Provider) barcodeCaptureFragmentSubcomponentFactoryProvider).build();
        }

        private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject(
                ) {
            // Passes an empty string-keyed map, so lookups go only by class. Asking the resulting
            // injector to inject a class that is absent from the class map makes inject fail with
            // an exception.
            return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
                ) {
            // Two entries keyed by ViewModel class: the flower capture and flower no-camera
            // ViewModels. No other ViewModel class has a provider in this map.
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(FlowerSearchCaptureViewModel.class, (Provider) flowerSearchCaptureViewModelProvider).put(FlowerSearchNoCameraViewModel.class, (Provider) flowerSearchNoCameraViewModelProvider).build();
        }

        /**
         * Called on every flower fragment injection, so each fragment gets its own
         * ViewModelFactory instance, although all of them wrap the same provider fields.
         */
        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        /**
         * The anonymous providers capture this subcomponent and build a new factory on each get
         * rather than caching one. The order of the last four assignments matters: the use case
         * providers must be set before the ViewModel factories that receive them, because create
         * reads the field values at call time and would otherwise be handed null.
         */
        private void initialize(final FlexibleSearchActivity flexibleSearchActivityParam) {
            this.flowerSearchCaptureFragmentSubcomponentFactoryProvider = new Provider<FlowerSearchModule_FlowerSearchCaptureFragment.FlowerSearchCaptureFragmentSubcomponent.Factory>() {
                @Override
                public FlowerSearchModule_FlowerSearchCaptureFragment.FlowerSearchCaptureFragmentSubcomponent.Factory get() {
                    return new FlowerSearchCaptureFragmentSubcomponentFactory(appComponent, flexibleSearchActivitySubcomponentImpl);
                }
            };
            this.flowerSearchNoCameraFragmentSubcomponentFactoryProvider = new Provider<FlowerSearchNoCameraModule_FlowerSearchNoCameraFragment.FlowerSearchNoCameraFragmentSubcomponent.Factory>() {
                @Override
                public FlowerSearchNoCameraModule_FlowerSearchNoCameraFragment.FlowerSearchNoCameraFragmentSubcomponent.Factory get() {
                    return new FlowerSearchNoCameraFragmentSubcomponentFactory(appComponent, flexibleSearchActivitySubcomponentImpl);
                }
            };
            this.musicSearchFragmentSubcomponentFactoryProvider = new Provider<MusicSearchModule_MusicSearchFragment.MusicSearchFragmentSubcomponent.Factory>() {
                @Override
                public MusicSearchModule_MusicSearchFragment.MusicSearchFragmentSubcomponent.Factory get() {
                    return new MusicSearchFragmentSubcomponentFactory(appComponent, flexibleSearchActivitySubcomponentImpl);
                }
            };
            this.barcodeCaptureFragmentSubcomponentFactoryProvider = new Provider<CodeSearchModule_BarcodeCaptureFragment.BarcodeCaptureFragmentSubcomponent.Factory>() {
                @Override
                public CodeSearchModule_BarcodeCaptureFragment.BarcodeCaptureFragmentSubcomponent.Factory get() {
                    return new BarcodeCaptureFragmentSubcomponentFactory(appComponent, flexibleSearchActivitySubcomponentImpl);
                }
            };
            // Both use case providers take the app component's repository providers as they stand
            // at this moment. Those app-level fields must therefore already be set when an
            // activity subcomponent is constructed.
            this.addFlowerHistoryUseCaseProvider = AddFlowerHistoryUseCase_Factory.create(appComponent.bindSearchHistoryRepositoryProvider);
            this.getFlowerSearchResultUseCaseProvider = GetFlowerSearchResultUseCase_Factory.create(appComponent.bindFlowerSearchRepositoryProvider);
            // The capture and no-camera ViewModels receive the same two use case providers. No
            // caching wrapper is applied here, so each get may yield a new instance.
            this.flowerSearchCaptureViewModelProvider = FlowerSearchCaptureViewModel_Factory.create(addFlowerHistoryUseCaseProvider, getFlowerSearchResultUseCaseProvider);
            this.flowerSearchNoCameraViewModelProvider = FlowerSearchNoCameraViewModel_Factory.create(addFlowerHistoryUseCaseProvider, getFlowerSearchResultUseCaseProvider);
        }

        @Override
        public void inject(FlexibleSearchActivity flexibleSearchActivity) {
            injectFlexibleSearchActivity(flexibleSearchActivity);
        }

        private FlexibleSearchActivity injectFlexibleSearchActivity(FlexibleSearchActivity instance) {
            // A new dispatching injector, and with it a new 15-entry map, is built on every
            // activity injection.
            FlexibleSearchActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            return instance;
        }

        /**
         * Keeps both parent references so each subcomponent it creates can reach app-level and
         * activity-level bindings without going through static state.
         */
        private static final class FlowerSearchNoCameraFragmentSubcomponentFactory implements FlowerSearchNoCameraModule_FlowerSearchNoCameraFragment.FlowerSearchNoCameraFragmentSubcomponent.Factory {
            private final DaggerAppComponent appComponent;

            private final FlexibleSearchActivitySubcomponentImpl flexibleSearchActivitySubcomponentImpl;

            private FlowerSearchNoCameraFragmentSubcomponentFactory(DaggerAppComponent appComponent,
                    FlexibleSearchActivitySubcomponentImpl flexibleSearchActivitySubcomponentImpl) {
                this.appComponent = appComponent;
                this.flexibleSearchActivitySubcomponentImpl = flexibleSearchActivitySubcomponentImpl;
            }

            @Override
            public FlowerSearchNoCameraModule_FlowerSearchNoCameraFragment.FlowerSearchNoCameraFragmentSubcomponent create(FlowerSearchNoCameraFragment flowerSearchNoCameraFragment) {
                // A null fragment throws here, before any subcomponent is made.
                Preconditions.<FlowerSearchNoCameraFragment>checkNotNull(flowerSearchNoCameraFragment);
                return new FlowerSearchNoCameraFragmentSubcomponentImpl(appComponent, flexibleSearchActivitySubcomponentImpl, flowerSearchNoCameraFragment);
            }
        }

        /**
         * Same pattern as the no-camera factory: stores both parents and hands them to each new
         * music subcomponent.
         */
        private static final class MusicSearchFragmentSubcomponentFactory implements MusicSearchModule_MusicSearchFragment.MusicSearchFragmentSubcomponent.Factory {
            private final DaggerAppComponent appComponent;

            private final FlexibleSearchActivitySubcomponentImpl flexibleSearchActivitySubcomponentImpl;

            private MusicSearchFragmentSubcomponentFactory(DaggerAppComponent appComponent,
                    FlexibleSearchActivitySubcomponentImpl flexibleSearchActivitySubcomponentImpl) {
                this.appComponent = appComponent;
                this.flexibleSearchActivitySubcomponentImpl = flexibleSearchActivitySubcomponentImpl;
            }

            @Override
            public MusicSearchModule_MusicSearchFragment.MusicSearchFragmentSubcomponent create(
                    MusicSearchFragment musicSearchFragment) {
                // Null is rejected up front, so the subcomponent constructor never receives a null
                // fragment.
                Preconditions.<MusicSearchFragment>checkNotNull(musicSearchFragment);
                return new MusicSearchFragmentSubcomponentImpl(appComponent, flexibleSearchActivitySubcomponentImpl, musicSearchFragment);
            }
        }

        /**
         * Creates barcode fragment subcomponents tied to this activity subcomponent and the app
         * component.
         */
        private static final class BarcodeCaptureFragmentSubcomponentFactory implements CodeSearchModule_BarcodeCaptureFragment.BarcodeCaptureFragmentSubcomponent.Factory {
            private final DaggerAppComponent appComponent;

            private final FlexibleSearchActivitySubcomponentImpl flexibleSearchActivitySubcomponentImpl;

            private BarcodeCaptureFragmentSubcomponentFactory(DaggerAppComponent appComponent,
                    FlexibleSearchActivitySubcomponentImpl flexibleSearchActivitySubcomponentImpl) {
                this.appComponent = appComponent;
                this.flexibleSearchActivitySubcomponentImpl = flexibleSearchActivitySubcomponentImpl;
            }

            @Override
            public CodeSearchModule_BarcodeCaptureFragment.BarcodeCaptureFragmentSubcomponent create(
                    BarcodeCaptureFragment barcodeCaptureFragment) {
                // Throws on a null fragment before constructing the subcomponent.
                Preconditions.<BarcodeCaptureFragment>checkNotNull(barcodeCaptureFragment);
                return new BarcodeCaptureFragmentSubcomponentImpl(appComponent, flexibleSearchActivitySubcomponentImpl, barcodeCaptureFragment);
            }
        }

        /**
         * Does not store the fragment. On each injection it supplies a freshly built
         * AddMusicHistoryUseCase.
         */
        private static final class MusicSearchFragmentSubcomponentImpl implements MusicSearchModule_MusicSearchFragment.MusicSearchFragmentSubcomponent {
            private final DaggerAppComponent appComponent;

            private final FlexibleSearchActivitySubcomponentImpl flexibleSearchActivitySubcomponentImpl;

            private final MusicSearchFragmentSubcomponentImpl musicSearchFragmentSubcomponentImpl = this;

            private MusicSearchFragmentSubcomponentImpl(DaggerAppComponent appComponent,
                    FlexibleSearchActivitySubcomponentImpl flexibleSearchActivitySubcomponentImpl,
                    MusicSearchFragment musicSearchFragment) {
                this.appComponent = appComponent;
                this.flexibleSearchActivitySubcomponentImpl = flexibleSearchActivitySubcomponentImpl;
            }

            private AddMusicHistoryUseCase addMusicHistoryUseCase() {
                // Calls get on the repository provider on each use, so the use case wraps whatever
                // instance that provider returns at injection time.
                return new AddMusicHistoryUseCase(appComponent.bindSearchHistoryRepositoryProvider.get());
            }

            @Override
            public void inject(MusicSearchFragment musicSearchFragment) {
                injectMusicSearchFragment(musicSearchFragment);
            }

            private MusicSearchFragment injectMusicSearchFragment(MusicSearchFragment instance) {
                // Sets the fragment's single injected member. Injecting the same fragment again
                // replaces it with a new use case.
                MusicSearchFragment_MembersInjector.injectAddMusicHistoryUseCase(instance, addMusicHistoryUseCase());
                return instance;
            }
        }

        /**
         * Does not store the fragment. On each injection it supplies a freshly built
         * AddCodeHistoryUseCase.
         */
        private static final class BarcodeCaptureFragmentSubcomponentImpl implements CodeSearchModule_BarcodeCaptureFragment.BarcodeCaptureFragmentSubcomponent {
            private final DaggerAppComponent appComponent;

            private final FlexibleSearchActivitySubcomponentImpl flexibleSearchActivitySubcomponentImpl;

            private final BarcodeCaptureFragmentSubcomponentImpl barcodeCaptureFragmentSubcomponentImpl = this;

            private BarcodeCaptureFragmentSubcomponentImpl(DaggerAppComponent appComponent,
                    FlexibleSearchActivitySubcomponentImpl flexibleSearchActivitySubcomponentImpl,
                    BarcodeCaptureFragment barcodeCaptureFragment) {
                this.appComponent = appComponent;
                this.flexibleSearchActivitySubcomponentImpl = flexibleSearchActivitySubcomponentImpl;
            }

            private AddCodeHistoryUseCase addCodeHistoryUseCase() {
                // Reads the repository through the app component's provider at injection time, in
                // the same way as the music use case above.
                return new AddCodeHistoryUseCase(appComponent.bindSearchHistoryRepositoryProvider.get());
            }

            @Override
            public void inject(BarcodeCaptureFragment barcodeCaptureFragment) {
                injectBarcodeCaptureFragment(barcodeCaptureFragment);
            }

            private BarcodeCaptureFragment injectBarcodeCaptureFragment(BarcodeCaptureFragment instance) {
                BarcodeCaptureFragment_MembersInjector.injectAddCodeHistoryUseCase(instance, addCodeHistoryUseCase());
                return instance;
            }
        }

        /**
         * Takes its ViewModelFactory from the enclosing activity subcomponent, because the flower
         * ViewModel providers are defined there and not at app level.
         */
        private static final class FlowerSearchCaptureFragmentSubcomponentImpl implements FlowerSearchModule_FlowerSearchCaptureFragment.FlowerSearchCaptureFragmentSubcomponent {
            private final DaggerAppComponent appComponent;

            private final FlexibleSearchActivitySubcomponentImpl flexibleSearchActivitySubcomponentImpl;

            private final FlowerSearchCaptureFragmentSubcomponentImpl flowerSearchCaptureFragmentSubcomponentImpl = this;

            private FlowerSearchCaptureFragmentSubcomponentImpl(DaggerAppComponent appComponent,
                    FlexibleSearchActivitySubcomponentImpl flexibleSearchActivitySubcomponentImpl,
                    FlowerSearchCaptureFragment captureFragment) {
                this.appComponent = appComponent;
                this.flexibleSearchActivitySubcomponentImpl = flexibleSearchActivitySubcomponentImpl;
            }

            @Override
            public void inject(FlowerSearchCaptureFragment captureFragment) {
                injectFlowerSearchCaptureFragment(captureFragment);
            }

            private FlowerSearchCaptureFragment injectFlowerSearchCaptureFragment(
                    FlowerSearchCaptureFragment instance) {
                // viewModelFactory builds a new factory on each call, so each injected capture
                // fragment holds its own factory over the shared activity-level providers.
                FlowerSearchCaptureFragment_MembersInjector.injectViewModelFactory(instance, flexibleSearchActivitySubcomponentImpl.viewModelFactory());
                return instance;
            }
        }

        /**
         * Works like the capture subcomponent: its only dependency is the activity subcomponent's
         * ViewModelFactory.
         */
        private static final class FlowerSearchNoCameraFragmentSubcomponentImpl implements FlowerSearchNoCameraModule_FlowerSearchNoCameraFragment.FlowerSearchNoCameraFragmentSubcomponent {
            private final DaggerAppComponent appComponent;

            private final FlexibleSearchActivitySubcomponentImpl flexibleSearchActivitySubcomponentImpl;

            private final FlowerSearchNoCameraFragmentSubcomponentImpl flowerSearchNoCameraFragmentSubcomponentImpl = this;

            private FlowerSearchNoCameraFragmentSubcomponentImpl(DaggerAppComponent appComponent,
                    FlexibleSearchActivitySubcomponentImpl flexibleSearchActivitySubcomponentImpl,
                    FlowerSearchNoCameraFragment flowerSearchNoCameraFragment) {
                this.appComponent = appComponent;
                this.flexibleSearchActivitySubcomponentImpl = flexibleSearchActivitySubcomponentImpl;
            }

            @Override
            public void inject(FlowerSearchNoCameraFragment flowerSearchNoCameraFragment) {
                injectFlowerSearchNoCameraFragment(flowerSearchNoCameraFragment);
            }

            private FlowerSearchNoCameraFragment injectFlowerSearchNoCameraFragment(
                    FlowerSearchNoCameraFragment instance) {
                // Gets a new ViewModelFactory with the same two entries as the capture fragment.
                // Both flower screens can therefore obtain either flower ViewModel through it.
                FlowerSearchNoCameraFragment_MembersInjector.injectViewModelFactory(instance, flexibleSearchActivitySubcomponentImpl.viewModelFactory());
                return instance;
            }
        }
    }

}
