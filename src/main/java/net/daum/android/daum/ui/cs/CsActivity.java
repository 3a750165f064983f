package net.daum.android.daum.ui.cs;

import android.os.Bundle;

import unnamed.ActivityInjector;
import unnamed.ComposeHelper;
import unnamed.MultiStateSuspendLambda;
import unnamed.LazyViewModel;
import unnamed.TypeStrings;
import unnamed.ActivityCallbacks;
import unnamed.f7;
import unnamed.h3i;
import unnamed.SuspendBlockLambda;
import unnamed.SuspendLambdaBranch;
import unnamed.HasActivityComponent;
import unnamed.LifecycleJobCanceller;
import unnamed.CoroutineLauncher;
import unnamed.ViewUtils3;
import unnamed.SignInClientFactory;
import unnamed.SanctionComposables;
import unnamed.CustomerServiceViewModel;
import unnamed.yme;
import unnamed.CsActivityProvider;
import unnamed.z54;
import unnamed.AppFeatureHub;

/**
 * Injection is hooked to context availability at construction. The component is built lazily on
 * first use.
 */
public final class CsActivity extends z54 implements HasActivityComponent {
    public volatile f7 activityComponent;
    public AppFeatureHub featureHub;
    public final Object lock = new Object();
    public boolean isInjected = false;
    public static final int RESULT_NONE = 0;

    public CsActivity() {
        ActivityInjector injector = new ActivityInjector(this, 12);
        addOnContextAvailableListener(injector);
    }

    @Override
    public final h3i getDefaultViewModelProviderFactory() {
        // Wraps the default factory instead of replacing it.
        return SignInClientFactory.provideViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object getComponent() {
        return getActivityComponent().m();
    }

    /**
     * The volatile field and the lock make concurrent callers share a single instance, built at
     * most once.
     */
    public final f7 getActivityComponent() {
        // Double-checked locking pattern
        if (activityComponent == null) {
            synchronized (lock) {
                if (activityComponent == null) {
                    activityComponent = new f7(this);
                }
            }
        }
        return activityComponent;
    }

    /**
     * super.onCreate must run before the component's b() call.
     */
    public final void initOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().b();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        initOnCreate(savedInstanceState);
        ViewUtils3.setDefaultBackground(this, 0, 7);
        ComposeHelper.setComposeContent(this, TypeStrings.DEFAULT);

        LifecycleJobCanceller lifecycleScope = SanctionComposables.getOrInit(getLifecycle());
        SuspendBlockLambda viewCountJob = new SuspendBlockLambda(this, null, 22);
        // Tied to this activity's lifecycle, so the job ends with it.
        CoroutineLauncher.launch$default(lifecycleScope, null, null, viewCountJob, 3);

        CsActivityProvider storeProducer = new CsActivityProvider(this, 0);
        // The view model is resolved lazily, only when the observer below first reads it.
        LazyViewModel vm = new LazyViewModel(yme.a.b(CustomerServiceViewModel.class),
            new CsActivityProvider(this, 1), storeProducer, new CsActivityProvider(this, 2));

        LifecycleJobCanceller errorJob = SanctionComposables.getOrInit(getLifecycle());
        SuspendLambdaBranch dataObserver = new SuspendLambdaBranch(vm, this, null, 3);
        MultiStateSuspendLambda repeatedLaunch = new MultiStateSuspendLambda(errorJob, dataObserver, null, 22);
        CoroutineLauncher.launch$default(errorJob, null, null, repeatedLaunch, 3);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // d0 may be null. When present, its owner is cleared so it no longer refers to this
        // destroyed activity.
        ActivityCallbacks callbacks = getActivityComponent().d0;
        if (callbacks != null) {
            callbacks.owner = null;
        }
    }
}
