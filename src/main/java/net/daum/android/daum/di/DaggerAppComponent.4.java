/*
 * Builds the object graph for the special-search history screen with Dagger. The app-level factory
 * creates the root component from a context and an application. The activity subcomponent factory
 * then makes one subcomponent per activity, which injects the activity and hands out factories for
 * three fragment subcomponents: music, flower and barcode. Each fragment subcomponent gives its
 * fragment a view-model component factory, which takes an integer key and builds a component that
 * creates a view model from that key plus observe and delete use cases. Every use case is built
 * new on each call, around the repository returned by the root component's shared provider field.
 */
package net.daum.android.daum.di;

import android.app.Application;
import android.content.Context;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import net.daum.android.daum.di.data.LocalModule;
import net.daum.android.daum.di.data.RemoteModule;
import net.daum.android.daum.di.presentation.ActivityModule_SpecialSearchHistoryActivity;
import net.daum.android.daum.di.presentation.BarcodeHistoryViewModelComponent;
import net.daum.android.daum.di.presentation.CodeHistoryModule_BarcodeHistoryFragment;
import net.daum.android.daum.di.presentation.FlowerHistoryModule_FlowerHistoryFragment;
import net.daum.android.daum.di.presentation.FlowerHistoryViewModelComponent;
import net.daum.android.daum.di.presentation.MusicHistoryModule_MusicHistoryFragment;
import net.daum.android.daum.di.presentation.MusicHistoryViewModelComponent;
import net.daum.android.daum.domain.repository.SearchHistoryRepository;
import net.daum.android.daum.domain.usecase.history.AddCodeHistoryUseCase;
import net.daum.android.daum.domain.usecase.history.DeleteCodeHistoryUseCase;
import net.daum.android.daum.domain.usecase.history.DeleteFlowerHistoryUseCase;
import net.daum.android.daum.domain.usecase.history.DeleteMusicHistoryUseCase;
import net.daum.android.daum.domain.usecase.history.ObserveCodeHistoryUseCase;
import net.daum.android.daum.domain.usecase.history.ObserveFlowerHistoryUseCase;
import net.daum.android.daum.domain.usecase.history.ObserveMusicHistoryUseCase;
import net.daum.android.daum.specialsearch.history.SpecialSearchHistoryActivity;
import net.daum.android.daum.specialsearch.history.SpecialSearchHistoryActivity_MembersInjector;
import net.daum.android.daum.specialsearch.history.barcode.BarcodeHistoryFragment;
import net.daum.android.daum.specialsearch.history.barcode.BarcodeHistoryFragment_MembersInjector;
import net.daum.android.daum.specialsearch.history.barcode.BarcodeHistoryViewModel;
import net.daum.android.daum.specialsearch.history.flower.FlowerHistoryFragment;
import net.daum.android.daum.specialsearch.history.flower.FlowerHistoryFragment_MembersInjector;
import net.daum.android.daum.specialsearch.history.flower.FlowerHistoryViewModel;
import net.daum.android.daum.specialsearch.history.music.MusicHistoryFragment;
import net.daum.android.daum.specialsearch.history.music.MusicHistoryFragment_MembersInjector;
import net.daum.android.daum.specialsearch.history.music.MusicHistoryViewModel;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Shared by every nested component below, which reads it through its stored appComponent
   * reference. Each use case receives the result of a separate get call, so whether they share one
   * repository depends only on what provider is stored here.
   */
  private Provider<SearchHistoryRepository> bindSearchHistoryRepositoryProvider;

  /**
   * Self reference that the nested factories and components receive as their appComponent
   * argument, so they all reach back to this one root instance.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Root entry point: the two arguments are checked before anything is built, and each call
   * creates a new root component with its own new RemoteModule and LocalModule.
   */
  private static final class Factory implements AppComponent.Factory {
    @Override
    public AppComponent create(Context context, Application application) {
      // Dagger's Preconditions.checkNotNull throws NullPointerException, so a null context or
      // application fails here rather than inside the graph.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(application);
      return new DaggerAppComponent(new RemoteModule(), new LocalModule(), context, application);
    }
  }

  /**
   * Subcomponent created once per SpecialSearchHistoryActivity instance. It holds the three
   * fragment-factory providers, and every fragment and view-model component it creates carries a
   * reference to both it and the root.
   */
  private static final class SpecialSearchHistoryActivitySubcomponentImpl implements ActivityModule_SpecialSearchHistoryActivity.SpecialSearchHistoryActivitySubcomponent {
    /**
     * Assigned only in initialize, which the constructor calls. Before that returns, these three
     * providers are null.
     */
    private Provider<CodeHistoryModule_BarcodeHistoryFragment.BarcodeHistoryFragmentSubcomponent.Factory> barcodeHistoryFragmentSubcomponentFactoryProvider;

    private Provider<FlowerHistoryModule_FlowerHistoryFragment.FlowerHistoryFragmentSubcomponent.Factory> flowerHistoryFragmentSubcomponentFactoryProvider;

    private Provider<MusicHistoryModule_MusicHistoryFragment.MusicHistoryFragmentSubcomponent.Factory> musicHistoryFragmentSubcomponentFactoryProvider;

    /**
     * Captured by the anonymous providers in initialize, so each fragment factory they build
     * points back at this activity subcomponent rather than at another one.
     */
    private final SpecialSearchHistoryActivitySubcomponentImpl specialSearchHistoryActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    /**
     * Stores the root reference before calling initialize. The anonymous providers read
     * appComponent when get is called, so the field must be set before any get.
     */
    private SpecialSearchHistoryActivitySubcomponentImpl(DaggerAppComponent appComponent,
        SpecialSearchHistoryActivity specialSearchHistoryActivityParam) {
      this.appComponent = appComponent;
      initialize(specialSearchHistoryActivityParam);
    }

    /**
     * Each provider builds a brand-new factory on every get call rather than caching one. Since
     * each factory only holds two references, repeated calls are cheap and return equivalent but
     * distinct objects. The three assignments do not depend on each other, so their order does not
     * matter.
     */
    private void initialize(final SpecialSearchHistoryActivity specialSearchHistoryActivityParam) {
      this.musicHistoryFragmentSubcomponentFactoryProvider = new Provider<MusicHistoryModule_MusicHistoryFragment.MusicHistoryFragmentSubcomponent.Factory>() {
        @Override
        public MusicHistoryModule_MusicHistoryFragment.MusicHistoryFragmentSubcomponent.Factory get(
            ) {
          return new MusicHistoryFragmentSubcomponentFactory(appComponent, specialSearchHistoryActivitySubcomponentImpl);
        }
      };
      this.flowerHistoryFragmentSubcomponentFactoryProvider = new Provider<FlowerHistoryModule_FlowerHistoryFragment.FlowerHistoryFragmentSubcomponent.Factory>() {
        @Override
        public FlowerHistoryModule_FlowerHistoryFragment.FlowerHistoryFragmentSubcomponent.Factory get(
            ) {
          return new FlowerHistoryFragmentSubcomponentFactory(appComponent, specialSearchHistoryActivitySubcomponentImpl);
        }
      };
      this.barcodeHistoryFragmentSubcomponentFactoryProvider = new Provider<CodeHistoryModule_BarcodeHistoryFragment.BarcodeHistoryFragmentSubcomponent.Factory>() {
        @Override
        public CodeHistoryModule_BarcodeHistoryFragment.BarcodeHistoryFragmentSubcomponent.Factory get(
            ) {
          return new BarcodeHistoryFragmentSubcomponentFactory(appComponent, specialSearchHistoryActivitySubcomponentImpl);
        }
      };
    }

    /**
     * Entry point called with the activity being injected; all work happens in the private helper
     * below.
     */
    @Override
    public void inject(SpecialSearchHistoryActivity activity) {
      injectSpecialSearchHistoryActivity(activity);
    }

    private SpecialSearchHistoryActivity injectSpecialSearchHistoryActivity(
        SpecialSearchHistoryActivity instance) {
      // The only member set on the activity is the injector returned by the root component's
      // dispatchingAndroidInjectorOfObject, so the activity gets nothing from this subcomponent's
      // own providers directly.
      SpecialSearchHistoryActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      return instance;
    }

    /**
     * Factory for the music fragment subcomponent. It holds the same two references it hands to
     * each subcomponent it creates, and each create call returns a new subcomponent.
     */
    private static final class MusicHistoryFragmentSubcomponentFactory implements MusicHistoryModule_MusicHistoryFragment.MusicHistoryFragmentSubcomponent.Factory {
      private final DaggerAppComponent appComponent;

      private final SpecialSearchHistoryActivitySubcomponentImpl specialSearchHistoryActivitySubcomponentImpl;

      private MusicHistoryFragmentSubcomponentFactory(DaggerAppComponent appComponent,
          SpecialSearchHistoryActivitySubcomponentImpl specialSearchHistoryActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.specialSearchHistoryActivitySubcomponentImpl = specialSearchHistoryActivitySubcomponentImpl;
      }

      @Override
      public MusicHistoryModule_MusicHistoryFragment.MusicHistoryFragmentSubcomponent create(
          MusicHistoryFragment fragment) {
        // A null fragment is rejected with NullPointerException before any subcomponent is built.
        Preconditions.checkNotNull(fragment);
        return new MusicHistoryFragmentSubcomponentImpl(appComponent, specialSearchHistoryActivitySubcomponentImpl, fragment);
      }
    }

    /**
     * Flower counterpart of the music factory above, with the same null check and the same two
     * references passed through.
     */
    private static final class FlowerHistoryFragmentSubcomponentFactory implements FlowerHistoryModule_FlowerHistoryFragment.FlowerHistoryFragmentSubcomponent.Factory {
      private final DaggerAppComponent appComponent;

      private final SpecialSearchHistoryActivitySubcomponentImpl specialSearchHistoryActivitySubcomponentImpl;

      private FlowerHistoryFragmentSubcomponentFactory(DaggerAppComponent appComponent,
          SpecialSearchHistoryActivitySubcomponentImpl specialSearchHistoryActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.specialSearchHistoryActivitySubcomponentImpl = specialSearchHistoryActivitySubcomponentImpl;
      }

      @Override
      public FlowerHistoryModule_FlowerHistoryFragment.FlowerHistoryFragmentSubcomponent create(
          FlowerHistoryFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new FlowerHistoryFragmentSubcomponentImpl(appComponent, specialSearchHistoryActivitySubcomponentImpl, fragment);
      }
    }

    /**
     * Barcode counterpart of the music factory. Its subcomponent additionally injects an add use
     * case into the fragment.
     */
    private static final class BarcodeHistoryFragmentSubcomponentFactory implements CodeHistoryModule_BarcodeHistoryFragment.BarcodeHistoryFragmentSubcomponent.Factory {
      private final DaggerAppComponent appComponent;

      private final SpecialSearchHistoryActivitySubcomponentImpl specialSearchHistoryActivitySubcomponentImpl;

      private BarcodeHistoryFragmentSubcomponentFactory(DaggerAppComponent appComponent,
          SpecialSearchHistoryActivitySubcomponentImpl specialSearchHistoryActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.specialSearchHistoryActivitySubcomponentImpl = specialSearchHistoryActivitySubcomponentImpl;
      }

      @Override
      public CodeHistoryModule_BarcodeHistoryFragment.BarcodeHistoryFragmentSubcomponent create(
          BarcodeHistoryFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new BarcodeHistoryFragmentSubcomponentImpl(appComponent, specialSearchHistoryActivitySubcomponentImpl, fragment);
      }
    }

    /**
     * Music fragment subcomponent. The fragment passed to the constructor is not stored; injection
     * only sets the view-model factory on the fragment given to inject.
     */
    private static final class MusicHistoryFragmentSubcomponentImpl implements MusicHistoryModule_MusicHistoryFragment.MusicHistoryFragmentSubcomponent {
      private final MusicHistoryFragmentSubcomponentImpl musicHistoryFragmentSubcomponentImpl = this;

      private final DaggerAppComponent appComponent;

      private final SpecialSearchHistoryActivitySubcomponentImpl specialSearchHistoryActivitySubcomponentImpl;

      private MusicHistoryFragmentSubcomponentImpl(DaggerAppComponent appComponent,
          SpecialSearchHistoryActivitySubcomponentImpl specialSearchHistoryActivitySubcomponentImpl,
          MusicHistoryFragment fragment) {
        this.appComponent = appComponent;
        this.specialSearchHistoryActivitySubcomponentImpl = specialSearchHistoryActivitySubcomponentImpl;
      }

      @Override
      public void inject(MusicHistoryFragment fragment) {
        injectMusicHistoryFragment(fragment);
      }

      private MusicHistoryFragment injectMusicHistoryFragment(MusicHistoryFragment instance) {
        // A new view-model component factory is made on every injection. The key is not fixed
        // here: it is supplied only when create is called on the injected factory.
        MusicHistoryFragment_MembersInjector.injectViewModelFactory(instance, new MusicHistoryViewModelComponentFactory(appComponent, specialSearchHistoryActivitySubcomponentImpl));
        return instance;
      }
    }

    /**
     * Turns an integer key into a music view-model component. It keeps the root and activity
     * references so the component can reach the shared repository provider.
     */
    private static final class MusicHistoryViewModelComponentFactory implements MusicHistoryViewModelComponent.Factory {
      private final DaggerAppComponent appComponent;

      private final SpecialSearchHistoryActivitySubcomponentImpl specialSearchHistoryActivitySubcomponentImpl;

      private MusicHistoryViewModelComponentFactory(DaggerAppComponent appComponent,
          SpecialSearchHistoryActivitySubcomponentImpl specialSearchHistoryActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.specialSearchHistoryActivitySubcomponentImpl = specialSearchHistoryActivitySubcomponentImpl;
      }

      @Override
      public MusicHistoryViewModelComponent create(int initialLoadKey) {
        Preconditions.checkNotNull(initialLoadKey);
        return new MusicHistoryViewModelComponentImpl(appComponent, specialSearchHistoryActivitySubcomponentImpl, initialLoadKey);
      }
    }

    /**
     * Per-key component whose musicHistoryViewModel builds a new view model on every call; nothing
     * here caches a view model or a use case.
     */
    private static final class MusicHistoryViewModelComponentImpl implements MusicHistoryViewModelComponent {
      private final MusicHistoryViewModelComponentImpl musicHistoryViewModelComponentImpl = this;

      private final DaggerAppComponent appComponent;

      private final SpecialSearchHistoryActivitySubcomponentImpl specialSearchHistoryActivitySubcomponentImpl;

      private final Integer initialLoadKey;

      private MusicHistoryViewModelComponentImpl(DaggerAppComponent appComponent,
          SpecialSearchHistoryActivitySubcomponentImpl specialSearchHistoryActivitySubcomponentImpl,
          Integer initialLoadKeyParam) {
        this.appComponent = appComponent;
        this.specialSearchHistoryActivitySubcomponentImpl = specialSearchHistoryActivitySubcomponentImpl;
        this.initialLoadKey = initialLoadKeyParam;
      }

      private ObserveMusicHistoryUseCase observeMusicHistoryUseCase() {
        // The repository is fetched from the root provider at call time, not when the component is
        // constructed.
        return new ObserveMusicHistoryUseCase(appComponent.bindSearchHistoryRepositoryProvider.get());
      }

      private DeleteMusicHistoryUseCase deleteMusicHistoryUseCase() {
        return new DeleteMusicHistoryUseCase(appComponent.bindSearchHistoryRepositoryProvider.get());
      }

      @Override
      public MusicHistoryViewModel musicHistoryViewModel() {
        // Arguments are evaluated left to right, so the observe use case is built before the
        // delete one. That means two separate repository get calls per view model.
        return new MusicHistoryViewModel(initialLoadKey, observeMusicHistoryUseCase(), deleteMusicHistoryUseCase());
      }
    }

    /**
     * Flower fragment subcomponent, shaped like the music one: the constructor's fragment is not
     * stored, and injection only sets the view-model factory.
     */
    private static final class FlowerHistoryFragmentSubcomponentImpl implements FlowerHistoryModule_FlowerHistoryFragment.FlowerHistoryFragmentSubcomponent {
      private final FlowerHistoryFragmentSubcomponentImpl flowerHistoryFragmentSubcomponentImpl = this;

      private final DaggerAppComponent appComponent;

      private final SpecialSearchHistoryActivitySubcomponentImpl specialSearchHistoryActivitySubcomponentImpl;

      private FlowerHistoryFragmentSubcomponentImpl(DaggerAppComponent appComponent,
          SpecialSearchHistoryActivitySubcomponentImpl specialSearchHistoryActivitySubcomponentImpl,
          FlowerHistoryFragment fragment) {
        this.appComponent = appComponent;
        this.specialSearchHistoryActivitySubcomponentImpl = specialSearchHistoryActivitySubcomponentImpl;
      }

      @Override
      public void inject(FlowerHistoryFragment fragment) {
        injectFlowerHistoryFragment(fragment);
      }

      private FlowerHistoryFragment injectFlowerHistoryFragment(FlowerHistoryFragment instance) {
        // A fresh flower view-model component factory per injection. The load key is chosen later,
        // when create is called on it.
        FlowerHistoryFragment_MembersInjector.injectViewModelFactory(instance, new FlowerHistoryViewModelComponentFactory(appComponent, specialSearchHistoryActivitySubcomponentImpl));
        return instance;
      }
    }

    /**
     * Turns an integer key into a flower view-model component, passing along the root reference
     * needed to reach the repository provider.
     */
    private static final class FlowerHistoryViewModelComponentFactory implements FlowerHistoryViewModelComponent.Factory {
      private final DaggerAppComponent appComponent;

      private final SpecialSearchHistoryActivitySubcomponentImpl specialSearchHistoryActivitySubcomponentImpl;

      private FlowerHistoryViewModelComponentFactory(DaggerAppComponent appComponent,
          SpecialSearchHistoryActivitySubcomponentImpl specialSearchHistoryActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.specialSearchHistoryActivitySubcomponentImpl = specialSearchHistoryActivitySubcomponentImpl;
      }

      @Override
      public FlowerHistoryViewModelComponent create(int initialLoadKey) {
        // The int parameter is boxed on its way to the Integer constructor parameter below.
        Preconditions.checkNotNull(initialLoadKey);
        return new FlowerHistoryViewModelComponentImpl(appComponent, specialSearchHistoryActivitySubcomponentImpl, initialLoadKey);
      }
    }

    /**
     * Per-key flower component. Every flowerHistoryViewModel call creates a new view model and two
     * new use cases.
     */
    private static final class FlowerHistoryViewModelComponentImpl implements FlowerHistoryViewModelComponent {
      private final FlowerHistoryViewModelComponentImpl flowerHistoryViewModelComponentImpl = this;

      private final DaggerAppComponent appComponent;

      private final SpecialSearchHistoryActivitySubcomponentImpl specialSearchHistoryActivitySubcomponentImpl;

      private final Integer initialLoadKey;

      private FlowerHistoryViewModelComponentImpl(DaggerAppComponent appComponent,
          SpecialSearchHistoryActivitySubcomponentImpl specialSearchHistoryActivitySubcomponentImpl,
          Integer initialLoadKeyParam) {
        this.appComponent = appComponent;
        this.specialSearchHistoryActivitySubcomponentImpl = specialSearchHistoryActivitySubcomponentImpl;
        this.initialLoadKey = initialLoadKeyParam;
      }

      private ObserveFlowerHistoryUseCase observeFlowerHistoryUseCase() {
        // The repository comes from the root provider each time this method runs.
        return new ObserveFlowerHistoryUseCase(appComponent.bindSearchHistoryRepositoryProvider.get());
      }

      private DeleteFlowerHistoryUseCase deleteFlowerHistoryUseCase() {
        return new DeleteFlowerHistoryUseCase(appComponent.bindSearchHistoryRepositoryProvider.get());
      }

      @Override
      public FlowerHistoryViewModel flowerHistoryViewModel() {
        // Order matters only for the get calls: observe is built first, then delete, each calling
        // the shared provider once.
        return new FlowerHistoryViewModel(initialLoadKey, observeFlowerHistoryUseCase(), deleteFlowerHistoryUseCase());
      }
    }

    /**
     * Barcode fragment subcomponent. Unlike the music and flower ones, it also injects an add use
     * case straight into the fragment, alongside the view-model factory.
     */
    private static final class BarcodeHistoryFragmentSubcomponentImpl implements CodeHistoryModule_BarcodeHistoryFragment.BarcodeHistoryFragmentSubcomponent {
      private final BarcodeHistoryFragmentSubcomponentImpl barcodeHistoryFragmentSubcomponentImpl = this;

      private final DaggerAppComponent appComponent;

      private final SpecialSearchHistoryActivitySubcomponentImpl specialSearchHistoryActivitySubcomponentImpl;

      private BarcodeHistoryFragmentSubcomponentImpl(DaggerAppComponent appComponent,
          SpecialSearchHistoryActivitySubcomponentImpl specialSearchHistoryActivitySubcomponentImpl,
          BarcodeHistoryFragment fragment) {
        this.appComponent = appComponent;
        this.specialSearchHistoryActivitySubcomponentImpl = specialSearchHistoryActivitySubcomponentImpl;
      }

      @Override
      public void inject(BarcodeHistoryFragment fragment) {
        injectBarcodeHistoryFragment(fragment);
      }

      private BarcodeHistoryFragment injectBarcodeHistoryFragment(BarcodeHistoryFragment instance) {
        // The add use case is injected before the view-model factory. It is built here, separately
        // from the view model's use cases, so one injection plus one view model costs three
        // repository get calls in all.
        BarcodeHistoryFragment_MembersInjector.injectAddCodeHistoryUseCase(instance, addCodeHistoryUseCase());
        // As with the other fragments, the key is provided only when create is called on this
        // factory.
        BarcodeHistoryFragment_MembersInjector.injectViewModelFactory(instance, new BarcodeHistoryViewModelComponentFactory(appComponent, specialSearchHistoryActivitySubcomponentImpl));
        return instance;
      }

      private AddCodeHistoryUseCase addCodeHistoryUseCase() {
        // Built fresh for each injection; it is not shared with the observe and delete use cases
        // the barcode view model receives.
        return new AddCodeHistoryUseCase(appComponent.bindSearchHistoryRepositoryProvider.get());
      }
    }

    /**
     * Turns an integer key into a barcode view-model component. Its parameter is named initialKey
     * rather than initialLoadKey, and it is passed through unchanged.
     */
    private static final class BarcodeHistoryViewModelComponentFactory implements BarcodeHistoryViewModelComponent.Factory {
      private final DaggerAppComponent appComponent;

      private final SpecialSearchHistoryActivitySubcomponentImpl specialSearchHistoryActivitySubcomponentImpl;

      private BarcodeHistoryViewModelComponentFactory(DaggerAppComponent appComponent,
          SpecialSearchHistoryActivitySubcomponentImpl specialSearchHistoryActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.specialSearchHistoryActivitySubcomponentImpl = specialSearchHistoryActivitySubcomponentImpl;
      }

      @Override
      public BarcodeHistoryViewModelComponent create(int initialKey) {
        // The int is boxed when passed to the Integer-typed constructor parameter.
        Preconditions.checkNotNull(initialKey);
        return new BarcodeHistoryViewModelComponentImpl(appComponent, specialSearchHistoryActivitySubcomponentImpl, initialKey);
      }
    }

    /**
     * Per-key barcode component. Each barcodeHistoryViewModel call builds a new view model from
     * the stored key and two new use cases.
     */
    private static final class BarcodeHistoryViewModelComponentImpl implements BarcodeHistoryViewModelComponent {
      private final BarcodeHistoryViewModelComponentImpl barcodeHistoryViewModelComponentImpl = this;

      private final DaggerAppComponent appComponent;

      private final SpecialSearchHistoryActivitySubcomponentImpl specialSearchHistoryActivitySubcomponentImpl;

      private final Integer initialKey;

      private BarcodeHistoryViewModelComponentImpl(DaggerAppComponent appComponent,
          SpecialSearchHistoryActivitySubcomponentImpl specialSearchHistoryActivitySubcomponentImpl,
          Integer initialKeyParam) {
        this.appComponent = appComponent;
        this.specialSearchHistoryActivitySubcomponentImpl = specialSearchHistoryActivitySubcomponentImpl;
        this.initialKey = initialKeyParam;
      }

      private ObserveCodeHistoryUseCase observeCodeHistoryUseCase() {
        // Obtains the repository from the root provider at call time, like every other use-case
        // builder here.
        return new ObserveCodeHistoryUseCase(appComponent.bindSearchHistoryRepositoryProvider.get());
      }

      private DeleteCodeHistoryUseCase deleteCodeHistoryUseCase() {
        return new DeleteCodeHistoryUseCase(appComponent.bindSearchHistoryRepositoryProvider.get());
      }

      @Override
      public BarcodeHistoryViewModel barcodeHistoryViewModel() {
        // Example: a component created with key 7 yields view models built with 7. The observe use
        // case is constructed before the delete use case.
        return new BarcodeHistoryViewModel(initialKey, observeCodeHistoryUseCase(), deleteCodeHistoryUseCase());
      }
    }
  }

  /**
   * Factory held by the root component level. It needs only the root reference, and each create
   * call builds a separate activity subcomponent for the given activity.
   */
  private static final class SpecialSearchHistoryActivitySubcomponentFactory implements ActivityModule_SpecialSearchHistoryActivity.SpecialSearchHistoryActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private SpecialSearchHistoryActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityModule_SpecialSearchHistoryActivity.SpecialSearchHistoryActivitySubcomponent create(
        SpecialSearchHistoryActivity activity) {
      // A null activity fails here with NullPointerException, before the subcomponent's
      // constructor runs initialize.
      Preconditions.checkNotNull(activity);
      return new SpecialSearchHistoryActivitySubcomponentImpl(appComponent, activity);
    }
  }
}
