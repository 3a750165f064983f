/*
 * Builds the object graph that injects the home activity and its fragments. The outer component
 * holds app-wide objects, and its factory creates a home-activity subcomponent for each activity.
 * Nested factories in that subcomponent create one subcomponent per fragment, and `inject` then
 * fills that fragment's fields. Every level passes down the same `DaggerAppComponent` and the same
 * `HomeActivitySubcomponentImpl`, so fragments read app-level providers through the first and
 * activity-level helpers through the second. The order is: create the app component, then the
 * activity subcomponent, then a fragment subcomponent, then call `inject`.
 */
package net.daum.android.daum.di;

import android.app.Application;
import android.content.Context;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import net.daum.android.daum.browser.glue.GlueActorManager;
import net.daum.android.daum.di.data.LocalModule;
import net.daum.android.daum.di.data.RemoteModule;
import net.daum.android.daum.di.presentation.ActivityModule_HomeActivity;
import net.daum.android.daum.di.presentation.HomeModule_HomeTabFragment;
import net.daum.android.daum.di.presentation.SideMenuModule_SideMenuFragment;
import net.daum.android.daum.di.presentation.ZzimListModule_ZzimListFragment;
import net.daum.android.daum.di.presentation.ZzimListViewModelComponent;
import net.daum.android.daum.di.presentation.ZzimTagListModule_ZzimTagListFragment;
import net.daum.android.daum.di.presentation.ZzimTagListViewModelSubComponent;
import net.daum.android.daum.home.HomeActivity;
import net.daum.android.daum.home.HomeTabFragment;
import net.daum.android.daum.home.HomeTabFragment_MembersInjector;
import net.daum.android.daum.presentation.zzim.list.ZzimListFragment;
import net.daum.android.daum.presentation.zzim.list.ZzimListFragment_MembersInjector;
import net.daum.android.daum.presentation.zzim.taglist.ZzimTagListFragment;
import net.daum.android.daum.presentation.zzim.taglist.ZzimTagListFragment_MembersInjector;
import net.daum.android.daum.sidemenuv2.SideMenuFragment;
import net.daum.android.daum.sidemenuv2.SideMenuFragment_MembersInjector;

/**
 * Root of the graph. Each nested factory and subcomponent keeps a reference back to this instance
 * so it can reach `glueActorManagerProvider` when injecting.
 */
public final class DaggerAppComponent implements AppComponent {

    /**
     * Activity-scoped level for one `HomeActivity`. It owns the factories for that activity's
     * fragment subcomponents and view-model subcomponents, and passes itself to each so they can
     * use the same activity-level helpers.
     */
    private static final class HomeActivitySubcomponentImpl implements ActivityModule_HomeActivity.HomeActivitySubcomponent {

        /**
         * The owning root component, handed on unchanged to every nested factory and subcomponent
         * created under this activity.
         */
        private final DaggerAppComponent appComponent;
        /**
         * Reference to this same instance, held under the name the nested classes use for their
         * parent.
         */
        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl = this;

        /**
         * Turns a `ZzimTagListFragment` into its own subcomponent bound to this activity. A null
         * fragment makes `Preconditions.checkNotNull` throw `NullPointerException` before anything
         * is built.
         */
        private static final class ZzimTagListFragmentSubcomponentFactory implements ZzimTagListModule_ZzimTagListFragment.ZzimTagListFragmentSubcomponent.Factory {

            private final DaggerAppComponent appComponent;

            private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

            private ZzimTagListFragmentSubcomponentFactory(DaggerAppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) { this.appComponent = appComponent; this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;}

            /**
             * Each call returns a new subcomponent, so two fragments never share one.
             */
            @Override public ZzimTagListModule_ZzimTagListFragment.ZzimTagListFragmentSubcomponent create(ZzimTagListFragment fragment) { Preconditions.checkNotNull(fragment); return new ZzimTagListFragmentSubcomponentImpl(appComponent, homeActivitySubcomponentImpl, fragment);}
        }

        private static final class ZzimListFragmentSubcomponentFactory implements ZzimListModule_ZzimListFragment.ZzimListFragmentSubcomponent.Factory {

            private final DaggerAppComponent appComponent;

            private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

            private ZzimListFragmentSubcomponentFactory(DaggerAppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) { this.appComponent = appComponent; this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;}

            /**
             * Same pattern as the tag-list factory: null check first, then a new subcomponent
             * carrying the root and activity references.
             */
            @Override public ZzimListModule_ZzimListFragment.ZzimListFragmentSubcomponent create(ZzimListFragment fragment) { Preconditions.checkNotNull(fragment); return new ZzimListFragmentSubcomponentImpl(appComponent, homeActivitySubcomponentImpl, fragment);}
        }

        private static final class SideMenuFragmentSubcomponentFactory implements SideMenuModule_SideMenuFragment.SideMenuFragmentSubcomponent.Factory {

            private final DaggerAppComponent appComponent;

            private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

            private SideMenuFragmentSubcomponentFactory(DaggerAppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) { this.appComponent = appComponent; this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;}

            /**
             * Same pattern again, for the side menu fragment.
             */
            @Override public SideMenuModule_SideMenuFragment.SideMenuFragmentSubcomponent create(SideMenuFragment fragment) { Preconditions.checkNotNull(fragment); return new SideMenuFragmentSubcomponentImpl(appComponent, homeActivitySubcomponentImpl, fragment);}
        }

        private static final class HomeTabFragmentSubcomponentFactory implements HomeModule_HomeTabFragment.HomeTabFragmentSubcomponent.Factory {

            private final DaggerAppComponent appComponent;

            private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

            private HomeTabFragmentSubcomponentFactory(DaggerAppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) { this.appComponent = appComponent; this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;}

            /**
             * Same pattern again, for the home tab fragment.
             */
            @Override public HomeModule_HomeTabFragment.HomeTabFragmentSubcomponent create(HomeTabFragment fragment) { Preconditions.checkNotNull(fragment); return new HomeTabFragmentSubcomponentImpl(appComponent, homeActivitySubcomponentImpl, fragment);}
        }

        /**
         * Handed to `ZzimTagListFragment` as its view-model factory. It defers building the
         * view-model subcomponent until the fragment knows which tag is selected.
         */
        private static final class ZzimTagListViewModelSubComponentFactory implements ZzimTagListViewModelSubComponent.Factory {

            private final DaggerAppComponent appComponent;

            private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

            private ZzimTagListViewModelSubComponentFactory(DaggerAppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) { this.appComponent = appComponent; this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;}

            /**
             * The tag name becomes part of the new subcomponent, so `create("a")` and
             * `create("b")` give two separate subcomponents. A null name throws before
             * construction.
             */
            @Override public ZzimTagListViewModelSubComponent create(String selectedTagName) { Preconditions.checkNotNull(selectedTagName); return new ZzimTagListViewModelSubComponentImpl(appComponent, homeActivitySubcomponentImpl, selectedTagName);}
        }

        /**
         * Counterpart of the tag-list view-model factory for `ZzimListFragment`. The selected tag
         * is supplied at runtime when `create` is called.
         */
        private static final class ZzimListViewModelComponentFactory implements ZzimListViewModelComponent.Factory {

            private final DaggerAppComponent appComponent;

            private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

            private ZzimListViewModelComponentFactory(DaggerAppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) { this.appComponent = appComponent; this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;}

            /**
             * Rejects a null tag, then builds a subcomponent bound to that tag and to this
             * activity.
             */
            @Override public ZzimListViewModelComponent create(String selectedTagName) { Preconditions.checkNotNull(selectedTagName); return new ZzimListViewModelComponentImpl(appComponent, homeActivitySubcomponentImpl, selectedTagName);}
        }

        /**
         * Subcomponent for one home tab fragment. Its only job is member injection through
         * `inject`.
         */
        private static final class HomeTabFragmentSubcomponentImpl implements HomeModule_HomeTabFragment.HomeTabFragmentSubcomponent {

            private final DaggerAppComponent appComponent;

            private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

            private final HomeTabFragmentSubcomponentImpl homeTabFragmentSubcomponentImpl = this;

            /**
             * The fragment passed here is not stored. The fields are filled later, when `inject`
             * receives the fragment.
             */
            private HomeTabFragmentSubcomponentImpl(DaggerAppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, HomeTabFragment instance) { this.appComponent = appComponent; this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;}

            @Override public void inject(HomeTabFragment fragment) { injectHomeTabFragment(fragment); }

            private HomeTabFragment injectHomeTabFragment(HomeTabFragment instance) {
                // Calls `get()` on the root provider at each injection, so the manager comes from
                // the app-level graph rather than from the activity level.
                HomeTabFragment_MembersInjector.injectGlueActorManager(instance, appComponent.glueActorManagerProvider.get());
                return instance;
            }
        }

        /**
         * Subcomponent for the side menu fragment. Unlike the home tab, it takes its dependency
         * from the activity level.
         */
        private static final class SideMenuFragmentSubcomponentImpl implements SideMenuModule_SideMenuFragment.SideMenuFragmentSubcomponent {

            private final DaggerAppComponent appComponent;

            private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

            private final SideMenuFragmentSubcomponentImpl sideMenuFragmentSubcomponentImpl = this;

            private SideMenuFragmentSubcomponentImpl(DaggerAppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, SideMenuFragment instance) { this.appComponent = appComponent; this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;}

            @Override public void inject(SideMenuFragment fragment) { injectSideMenuFragment(fragment); }

            private SideMenuFragment injectSideMenuFragment(SideMenuFragment instance) {
                // Asks the activity subcomponent for its view-model factory, so the side menu
                // depends on the activity this subcomponent was created under.
                SideMenuFragment_MembersInjector.injectViewModelFactory(instance, homeActivitySubcomponentImpl.viewModelFactory());
                return instance;
            }
        }

        /**
         * Subcomponent for the tag-list fragment. It supplies a factory rather than a finished
         * view model, because the selected tag is only known later.
         */
        private static final class ZzimTagListFragmentSubcomponentImpl implements ZzimTagListModule_ZzimTagListFragment.ZzimTagListFragmentSubcomponent {

            private final DaggerAppComponent appComponent;

            private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

            private final ZzimTagListFragmentSubcomponentImpl zzimTagListFragmentSubcomponentImpl = this;

            private ZzimTagListFragmentSubcomponentImpl(DaggerAppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, ZzimTagListFragment instance) { this.appComponent = appComponent; this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;}

            @Override public void inject(ZzimTagListFragment fragment) { injectZzimTagListFragment(fragment); }

            private ZzimTagListFragment injectZzimTagListFragment(ZzimTagListFragment instance) {
                // Builds a fresh factory at each injection, bound to the same root and activity.
                // The fragment later passes the tag name to that factory's `create`.
                ZzimTagListFragment_MembersInjector.injectViewModelFactory(instance, new DaggerAppComponent.HomeActivitySubcomponentImpl.ZzimTagListViewModelSubComponentFactory(appComponent, homeActivitySubcomponentImpl));
                return instance;
            }
        }

        /**
         * Subcomponent for the list fragment. It follows the same deferred-factory approach as the
         * tag-list fragment.
         */
        private static final class ZzimListFragmentSubcomponentImpl implements ZzimListModule_ZzimListFragment.ZzimListFragmentSubcomponent {

            private final DaggerAppComponent appComponent;

            private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

            private final ZzimListFragmentSubcomponentImpl zzimListFragmentSubcomponentImpl = this;

            private ZzimListFragmentSubcomponentImpl(DaggerAppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, ZzimListFragment instance) { this.appComponent = appComponent; this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;}

            @Override public void inject(ZzimListFragment fragment) { injectZzimListFragment(fragment); }

            private ZzimListFragment injectZzimListFragment(ZzimListFragment instance) {
                // A new `ZzimListViewModelComponentFactory` per injection. The fragment receives
                // the factory, not a view-model component.
                ZzimListFragment_MembersInjector.injectViewModelFactory(instance, new DaggerAppComponent.HomeActivitySubcomponentImpl.ZzimListViewModelComponentFactory(appComponent, homeActivitySubcomponentImpl));
                return instance;
            }
        }
    }

    /**
     * Entry point from the root to the activity level. It holds only the root, because the
     * activity subcomponent does not exist until `create` runs.
     */
    private static final class HomeActivitySubcomponentFactory implements ActivityModule_HomeActivity.HomeActivitySubcomponent.Factory {

        private final DaggerAppComponent appComponent;

        private HomeActivitySubcomponentFactory(DaggerAppComponent appComponent) { this.appComponent = appComponent;}

        /**
         * Each `HomeActivity` gets its own subcomponent. A null activity throws
         * `NullPointerException` through `Preconditions.checkNotNull`.
         */
        @Override public ActivityModule_HomeActivity.HomeActivitySubcomponent create(HomeActivity activity) { Preconditions.checkNotNull(activity); return new HomeActivitySubcomponentImpl(appComponent, activity);}
    }

    /**
     * App-level source of `GlueActorManager`, read by `HomeTabFragmentSubcomponentImpl` each time
     * a home tab fragment is injected.
     */
    private Provider<GlueActorManager> glueActorManagerProvider;

    /**
     * The `Application` supplied to `Factory.create`, kept at root level.
     */
    private final Application application;

    /**
     * Reference to this same instance, under the name the nested classes use for the root.
     */
    private final DaggerAppComponent appComponent = this;

    /**
     * Public way to build the root component. Both arguments are checked before any module is
     * created.
     */
    private static final class Factory implements AppComponent.Factory {

        @Override
        public AppComponent create(Context context, Application application) {
            Preconditions.checkNotNull(context);
            Preconditions.checkNotNull(application);

            // Each call creates new `RemoteModule` and `LocalModule` instances, so calling
            // `create` twice gives two independent graphs that share no modules.
            return new DaggerAppComponent(new RemoteModule(), new LocalModule(), context, application);
        }
    }

}
