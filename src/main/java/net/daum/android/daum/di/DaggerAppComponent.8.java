/*
 * Wires the app's dependency graph with Dagger. A Factory builds the root component from a Context
 * and an Application plus new RemoteModule and LocalModule instances, and a HomeActivity
 * subcomponent injects HomeActivity with an Android injector and a view-model factory. Nested
 * factory and implementation pairs under the HomeActivity subcomponent each capture runtime
 * arguments (a zzim model, a selected tag name, a favorite item or service with a weak navigator,
 * or a fragment) and then build one view model or inject one fragment. Every zzim use case is
 * built fresh by passing the root's bindZzimRepositoryProvider.get() to its constructor, and the
 * zzim item, list and tag-list view models receive the root's stored Application. Each nested
 * factory and implementation keeps references to the root component and to the HomeActivity
 * subcomponent that created it, and reads shared state through them.
 */
package net.daum.android.daum.di;

import android.app.Application;
import android.content.Context;
import dagger.internal.Preconditions;

import java.lang.ref.WeakReference;

import javax.inject.Provider;
import net.daum.android.daum.di.data.LocalModule;
import net.daum.android.daum.di.data.RemoteModule;
import net.daum.android.daum.di.presentation.ActivityModule_HomeActivity;
import net.daum.android.daum.di.presentation.FavoriteItemViewModelComponent;
import net.daum.android.daum.di.presentation.NotiListModule_NotiListFragment;
import net.daum.android.daum.di.presentation.ServiceItemViewModelComponent;
import net.daum.android.daum.di.presentation.ZzimItemViewModelComponent;
import net.daum.android.daum.di.presentation.ZzimListViewModelComponent;
import net.daum.android.daum.di.presentation.ZzimMenuMoreBottomSheetModule_ZzimMenuMoreBottomSheetFragment;
import net.daum.android.daum.di.presentation.ZzimMenuMoreBottomSheetViewModelSubComponent;
import net.daum.android.daum.di.presentation.ZzimTagListViewModelSubComponent;
import net.daum.android.daum.domain.repository.ZzimRepository;
import net.daum.android.daum.domain.usecase.zzim.ClearZzimListUseCase;
import net.daum.android.daum.domain.usecase.zzim.ClearZzimTagListUseCase;
import net.daum.android.daum.domain.usecase.zzim.DeleteZzimUseCase;
import net.daum.android.daum.domain.usecase.zzim.LoadMoreZzimListUseCase;
import net.daum.android.daum.domain.usecase.zzim.LoadMoreZzimTagListUseCase;
import net.daum.android.daum.domain.usecase.zzim.ObserveZzimListUseCase;
import net.daum.android.daum.domain.usecase.zzim.ObserveZzimTagListUseCase;
import net.daum.android.daum.domain.usecase.zzim.RefreshZzimListUseCase;
import net.daum.android.daum.domain.usecase.zzim.RefreshZzimTagListUseCase;
import net.daum.android.daum.home.HomeActivity;
import net.daum.android.daum.home.HomeActivity_MembersInjector;
import net.daum.android.daum.presentation.notilist.NotiListFragment;
import net.daum.android.daum.presentation.notilist.NotiListFragment_MembersInjector;
import net.daum.android.daum.presentation.zzim.list.ZzimListViewModel;
import net.daum.android.daum.presentation.zzim.list.ZzimMenuMoreBottomSheetFragment;
import net.daum.android.daum.presentation.zzim.list.ZzimMenuMoreBottomSheetFragment_MembersInjector;
import net.daum.android.daum.presentation.zzim.list.ZzimMenuMoreBottomSheetViewModel;
import net.daum.android.daum.presentation.zzim.list.adapter.zzimlist.viewholder.ZzimItemViewModel;
import net.daum.android.daum.presentation.zzim.model.ZzimPresentationModel;
import net.daum.android.daum.presentation.zzim.taglist.ZzimTagListViewModel;
import net.daum.android.daum.sidemenuv2.SideMenuNavigator;
import net.daum.android.daum.sidemenuv2.entity.FavoriteItem;
import net.daum.android.daum.sidemenuv2.entity.Service;
import net.daum.android.daum.sidemenuv2.viewmodel.FavoriteItemViewModel;
import net.daum.android.daum.sidemenuv2.viewmodel.ServiceItemViewModel;

/**
 * Root component: it holds the Application and the ZzimRepository provider, and every nested
 * component reads both through its appComponent reference.
 */
public final class DaggerAppComponent implements AppComponent {
  private final DaggerAppComponent appComponent = this;

  /**
   * Single source of ZzimRepository for the graph. Every use-case accessor below calls get() on it
   * at the moment the use case is built, so a use case holds whatever this provider yields at that
   * call.
   */
  private Provider<ZzimRepository> bindZzimRepositoryProvider;

  /**
   * Application handed to the factory. Nested components read it directly as
   * appComponent.application and pass it to the zzim view models.
   */
  private final Application application;

  /**
   * Entry point for building the root component. Before any module is constructed, create rejects
   * a null context or application through Preconditions.checkNotNull, which throws
   * NullPointerException.
   */
  private static final class Factory implements AppComponent.Factory {
    @Override
    public AppComponent create(Context context, Application application) {
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(application);
      // RemoteModule and LocalModule are created here with no arguments, so each component built
      // by this factory gets its own module instances alongside the caller's context and
      // application.
      return new DaggerAppComponent(new RemoteModule(), new LocalModule(), context, application);
    }
  }

  /**
   * Subcomponent for HomeActivity. It is the parent that every view-model and fragment factory
   * below captures, and its viewModelFactory() is reused when injecting NotiListFragment.
   */
  private static final class HomeActivitySubcomponentImpl implements ActivityModule_HomeActivity.HomeActivitySubcomponent {
    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    @Override
    public void inject(HomeActivity projectActivity) {
      injectHomeActivity(projectActivity);
    }

    /**
     * Sets members in a fixed order, the Android injector first and then the view-model factory;
     * both come from methods on this subcomponent. Returns the same instance it was given.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      HomeActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      HomeActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * Builds one ZzimItemViewModelComponent per list item. ZzimListViewModel receives an instance
     * of this class so it can create item components on demand.
     */
    private static final class ZzimItemViewModelComponentFactory implements ZzimItemViewModelComponent.Factory {
      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private ZzimItemViewModelComponentFactory(DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      @Override
      public ZzimItemViewModelComponent create(ZzimPresentationModel zzim, String selectedTagName) {
        Preconditions.checkNotNull(zzim);
        Preconditions.checkNotNull(selectedTagName);
        return new ZzimItemViewModelComponentImpl(appComponent, homeActivitySubcomponentImpl, zzim, selectedTagName);
      }
    }

    /**
     * Holds the item and tag captured at creation and builds view models from them; it keeps no
     * view model of its own.
     */
    private static final class ZzimItemViewModelComponentImpl implements ZzimItemViewModelComponent {
      private final ZzimItemViewModelComponentImpl zzimItemViewModelComponentImpl = this;

      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private final ZzimPresentationModel zzim;

      private final String selectedTagName;

      private ZzimItemViewModelComponentImpl(DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, ZzimPresentationModel zzim,
          String selectedTagName) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        this.zzim = zzim;
        this.selectedTagName = selectedTagName;
      }

      /**
       * Builds a new DeleteZzimUseCase on every call and fetches the repository from the root
       * provider each time.
       */
      private DeleteZzimUseCase deleteZzimUseCase() {
        return new DeleteZzimUseCase(appComponent.bindZzimRepositoryProvider.get());
      }

      @Override
      public ZzimItemViewModel zzimItemViewModel() {
        return new ZzimItemViewModel(zzim, selectedTagName, deleteZzimUseCase(), appComponent.application);
      }
    }

    /**
     * Creates the view-model component for the zzim more-menu bottom sheet.
     * ZzimMenuMoreBottomSheetFragment receives a new instance of this class as its view-model
     * factory.
     */
    private static final class ZzimMenuMoreBottomSheetViewModelSubComponentFactory implements ZzimMenuMoreBottomSheetViewModelSubComponent.Factory {
      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private ZzimMenuMoreBottomSheetViewModelSubComponentFactory(DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      @Override
      public ZzimMenuMoreBottomSheetViewModelSubComponent create(ZzimPresentationModel zzim) {
        return new ZzimMenuMoreBottomSheetViewModelSubComponentImpl(appComponent, homeActivitySubcomponentImpl, zzim);
      }
    }

    /**
     * Carries only the captured zzim; the bottom-sheet view model is built without a repository, a
     * use case or the Application.
     */
    private static final class ZzimMenuMoreBottomSheetViewModelSubComponentImpl implements ZzimMenuMoreBottomSheetViewModelSubComponent {
      private final ZzimMenuMoreBottomSheetViewModelSubComponentImpl zzimMenuMoreBottomSheetViewModelSubComponentImpl = this;

      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private final ZzimPresentationModel zzim;

      private ZzimMenuMoreBottomSheetViewModelSubComponentImpl(DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, ZzimPresentationModel zzim) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        this.zzim = zzim;
      }

      @Override
      public ZzimMenuMoreBottomSheetViewModel zzimMenuMoreViewModel() {
        return new ZzimMenuMoreBottomSheetViewModel(zzim);
      }
    }

    /**
     * Builds the tag-list view-model component for a given selected tag.
     */
    private static final class ZzimTagListViewModelSubComponentFactory implements ZzimTagListViewModelSubComponent.Factory {
      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private ZzimTagListViewModelSubComponentFactory(DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      @Override
      public ZzimTagListViewModelSubComponent create(String selectedTagName) {
        // selectedTagName must be non-null. Otherwise checkNotNull throws NullPointerException
        // before any component is built.
        Preconditions.checkNotNull(selectedTagName);
        return new ZzimTagListViewModelSubComponentImpl(appComponent, homeActivitySubcomponentImpl, selectedTagName);
      }
    }

    /**
     * Keeps the selected tag and builds the tag-list view model with its four tag-list use cases.
     */
    private static final class ZzimTagListViewModelSubComponentImpl implements ZzimTagListViewModelSubComponent {
      private final ZzimTagListViewModelSubComponentImpl zzimTagListViewModelSubComponentImpl = this;

      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private final String selectedTagName;

      private ZzimTagListViewModelSubComponentImpl(DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, String selectedTagName) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        this.selectedTagName = selectedTagName;
      }

      /**
       * The four accessors below follow one pattern: each call constructs a new use case around
       * the repository taken from the root provider at that moment.
       */
      private ObserveZzimTagListUseCase observeZzimTagListUseCase() {
        return new ObserveZzimTagListUseCase(appComponent.bindZzimRepositoryProvider.get());
      }

      private RefreshZzimTagListUseCase refreshZzimTagListUseCase() {
        return new RefreshZzimTagListUseCase(appComponent.bindZzimRepositoryProvider.get());
      }

      private LoadMoreZzimTagListUseCase loadMoreZzimTagListUseCase() {
        return new LoadMoreZzimTagListUseCase(appComponent.bindZzimRepositoryProvider.get());
      }

      private ClearZzimTagListUseCase clearZzimTagListUseCase() {
        return new ClearZzimTagListUseCase(appComponent.bindZzimRepositoryProvider.get());
      }

      @Override
      public ZzimTagListViewModel zzimTagListViewModel() {
        // The arguments follow the order of ZzimTagListViewModel's constructor: Application, tag
        // name, then the observe, refresh, load-more and clear use cases. One call makes four
        // provider get() calls, one per use case.
        return new ZzimTagListViewModel(appComponent.application, selectedTagName, observeZzimTagListUseCase(), refreshZzimTagListUseCase(), loadMoreZzimTagListUseCase(), clearZzimTagListUseCase());
      }
    }

    /**
     * Builds the zzim-list view-model component for a selected tag; a null tag name fails the same
     * checkNotNull as in the tag-list factory.
     */
    private static final class ZzimListViewModelComponentFactory implements ZzimListViewModelComponent.Factory {
      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private ZzimListViewModelComponentFactory(DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      @Override
      public ZzimListViewModelComponent create(String selectedTagName) {
        Preconditions.checkNotNull(selectedTagName);
        return new ZzimListViewModelComponentImpl(appComponent, homeActivitySubcomponentImpl, selectedTagName);
      }
    }

    /**
     * Keeps the selected tag and assembles the list view model from five use cases and an
     * item-component factory.
     */
    private static final class ZzimListViewModelComponentImpl implements ZzimListViewModelComponent {
      private final ZzimListViewModelComponentImpl zzimListViewModelComponentImpl = this;

      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private final String selectedTagName;

      private ZzimListViewModelComponentImpl(DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, String selectedTagName) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        this.selectedTagName = selectedTagName;
      }

      /**
       * These use cases are separate objects from the DeleteZzimUseCase built in
       * ZzimItemViewModelComponentImpl, so the list and each item hold their own instances.
       */
      private DeleteZzimUseCase deleteZzimUseCase() {
        return new DeleteZzimUseCase(appComponent.bindZzimRepositoryProvider.get());
      }

      private ObserveZzimListUseCase observeZzimListUseCase() {
        return new ObserveZzimListUseCase(appComponent.bindZzimRepositoryProvider.get());
      }

      private RefreshZzimListUseCase refreshZzimListUseCase() {
        return new RefreshZzimListUseCase(appComponent.bindZzimRepositoryProvider.get());
      }

      private LoadMoreZzimListUseCase loadMoreZzimListUseCase() {
        return new LoadMoreZzimListUseCase(appComponent.bindZzimRepositoryProvider.get());
      }

      private ClearZzimListUseCase clearZzimListUseCase() {
        return new ClearZzimListUseCase(appComponent.bindZzimRepositoryProvider.get());
      }

      @Override
      public ZzimListViewModel zzimListViewModel() {
        // One call makes five provider get() calls. It also creates a new
        // ZzimItemViewModelComponentFactory bound to this same root and HomeActivity subcomponent,
        // so items created by the list view model draw on the same repository provider and
        // Application.
        return new ZzimListViewModel(appComponent.application, selectedTagName, deleteZzimUseCase(), observeZzimListUseCase(), refreshZzimListUseCase(), loadMoreZzimListUseCase(), clearZzimListUseCase(), new ZzimItemViewModelComponentFactory(appComponent, homeActivitySubcomponentImpl));
      }
    }

    /**
     * Builds per-item components for the side menu's favorite items.
     */
    private static final class FavoriteItemViewModelComponentFactory implements FavoriteItemViewModelComponent.Factory {
      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private FavoriteItemViewModelComponentFactory(DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      /**
       * favoriteItem and navigator must be non-null. The navigator is a WeakReference, so the
       * check covers only the wrapper and not the navigator it refers to.
       */
      @Override
      public FavoriteItemViewModelComponent create(FavoriteItem favoriteItem,
          WeakReference<SideMenuNavigator> navigator) {
        Preconditions.checkNotNull(favoriteItem);
        Preconditions.checkNotNull(navigator);
        return new FavoriteItemViewModelComponentImpl(appComponent, homeActivitySubcomponentImpl, favoriteItem, navigator);
      }
    }

    /**
     * Holds the item and the weak navigator; it takes nothing from the root component when
     * building its view model.
     */
    private static final class FavoriteItemViewModelComponentImpl implements FavoriteItemViewModelComponent {
      private final FavoriteItemViewModelComponentImpl favoriteItemViewModelComponentImpl = this;

      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private final FavoriteItem favoriteItem;

      private final WeakReference<SideMenuNavigator> navigator;

      private FavoriteItemViewModelComponentImpl(DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, FavoriteItem favoriteItem,
          WeakReference<SideMenuNavigator> navigator) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        this.favoriteItem = favoriteItem;
        this.navigator = navigator;
      }

      @Override
      public FavoriteItemViewModel favoriteItemViewModel() {
        // The same WeakReference object given to create reaches the view model, so no strong
        // reference to the SideMenuNavigator is made here.
        return new FavoriteItemViewModel(favoriteItem, navigator);
      }
    }

    /**
     * Counterpart of the favorite-item factory for side-menu Service entries, with the same
     * non-null checks on service and navigator.
     */
    private static final class ServiceItemViewModelComponentFactory implements ServiceItemViewModelComponent.Factory {
      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private ServiceItemViewModelComponentFactory(DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      @Override
      public ServiceItemViewModelComponent create(Service service,
          WeakReference<SideMenuNavigator> navigator) {
        Preconditions.checkNotNull(service);
        Preconditions.checkNotNull(navigator);
        return new ServiceItemViewModelComponentImpl(appComponent, homeActivitySubcomponentImpl, service, navigator);
      }
    }

    private static final class ServiceItemViewModelComponentImpl implements ServiceItemViewModelComponent {
      private final ServiceItemViewModelComponentImpl serviceItemViewModelComponentImpl = this;

      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private final Service service;

      private final WeakReference<SideMenuNavigator> navigator;

      private ServiceItemViewModelComponentImpl(DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, Service service,
          WeakReference<SideMenuNavigator> navigator) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        this.service = service;
        this.navigator = navigator;
      }

      @Override
      public ServiceItemViewModel serviceItemViewModel() {
        // Returns a new view model on each call, built from the captured service and the same
        // WeakReference given to create.
        return new ServiceItemViewModel(service, navigator);
      }
    }

    /**
     * Creates the per-fragment subcomponent that injects NotiListFragment; a null fragment fails
     * checkNotNull.
     */
    private static final class NotiListFragmentSubcomponentFactory implements NotiListModule_NotiListFragment.NotiListFragmentSubcomponent.Factory {
      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private NotiListFragmentSubcomponentFactory(DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      @Override
      public NotiListModule_NotiListFragment.NotiListFragmentSubcomponent create(NotiListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new NotiListFragmentSubcomponentImpl(appComponent, homeActivitySubcomponentImpl, fragment);
      }
    }

    /**
     * Injects NotiListFragment from the parent HomeActivity subcomponent instead of building its
     * own dependencies.
     */
    private static final class NotiListFragmentSubcomponentImpl implements NotiListModule_NotiListFragment.NotiListFragmentSubcomponent {
      private final NotiListFragmentSubcomponentImpl notiListFragmentSubcomponentImpl = this;

      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private NotiListFragmentSubcomponentImpl(DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, NotiListFragment fragment) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      @Override
      public void inject(NotiListFragment fragment) {
        injectNotiListFragment(fragment);
      }

      private NotiListFragment injectNotiListFragment(NotiListFragment instance) {
        // The view-model factory comes from homeActivitySubcomponentImpl.viewModelFactory(), the
        // same method used when injecting HomeActivity, so the fragment and its activity get their
        // factory from one source.
        NotiListFragment_MembersInjector.injectViewModelFactory(instance, homeActivitySubcomponentImpl.viewModelFactory());
        return instance;
      }
    }

    /**
     * Creates the subcomponent that injects ZzimMenuMoreBottomSheetFragment; a null fragment fails
     * checkNotNull before construction.
     */
    private static final class ZzimMenuMoreBottomSheetFragmentSubcomponentFactory implements ZzimMenuMoreBottomSheetModule_ZzimMenuMoreBottomSheetFragment.ZzimMenuMoreBottomSheetFragmentSubcomponent.Factory {
      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private ZzimMenuMoreBottomSheetFragmentSubcomponentFactory(DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      @Override
      public ZzimMenuMoreBottomSheetModule_ZzimMenuMoreBottomSheetFragment.ZzimMenuMoreBottomSheetFragmentSubcomponent create(
          ZzimMenuMoreBottomSheetFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ZzimMenuMoreBottomSheetFragmentSubcomponentImpl(appComponent, homeActivitySubcomponentImpl, fragment);
      }
    }

    /**
     * Injection subcomponent for the bottom sheet. Unlike NotiListFragment, it does not use the
     * HomeActivity view-model factory.
     */
    private static final class ZzimMenuMoreBottomSheetFragmentSubcomponentImpl implements ZzimMenuMoreBottomSheetModule_ZzimMenuMoreBottomSheetFragment.ZzimMenuMoreBottomSheetFragmentSubcomponent {
      private final ZzimMenuMoreBottomSheetFragmentSubcomponentImpl zzimMenuMoreBottomSheetFragmentSubcomponentImpl = this;

      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private ZzimMenuMoreBottomSheetFragmentSubcomponentImpl(DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
          ZzimMenuMoreBottomSheetFragment fragment) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      @Override
      public void inject(ZzimMenuMoreBottomSheetFragment fragment) {
        injectZzimMenuMoreBottomSheetFragment(fragment);
      }

      private ZzimMenuMoreBottomSheetFragment injectZzimMenuMoreBottomSheetFragment(
          ZzimMenuMoreBottomSheetFragment instance) {
        // Each injection gives the fragment a new
        // ZzimMenuMoreBottomSheetViewModelSubComponentFactory. The zzim is therefore supplied by
        // whoever later calls create on that factory, not at injection time.
        ZzimMenuMoreBottomSheetFragment_MembersInjector.injectViewModelFactory(instance, new ZzimMenuMoreBottomSheetViewModelSubComponentFactory(appComponent, homeActivitySubcomponentImpl));
        return instance;
      }
    }
  }
}
