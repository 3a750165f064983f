/*
 * A base bottom-sheet fragment that attaches a dependency-injection component and wraps the
 * fragment's Context and LayoutInflater. The first onAttach creates the wrapped context and runs
 * injection once, guarded by injectedFlag. getContext and onGetLayoutInflater then hand out the
 * wrapped objects. generatedComponent creates the component lazily and thread-safely. Subclasses
 * must be WebTextSizeBottomSheet, because the attach path casts to it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class HiltFragmentBase2 extends HomeBottomSheetDialogFragment implements GeneratedComponentManager {

    /**
     * Holds the result of the context-fix check made in ensureComponentContext; while false and
     * the base context is null, getContext returns null.
     */
    public boolean injected = false;

    public final Object componentLock = new Object();

    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile ComponentManager componentManager;

    public LayoutInflaterContextWrapper componentContext;
    public boolean injectedFlag = false;

    @Override
    public final Context getContext() {
        // Before attach the base context is null, so callers see null instead of a wrapper around
        // nothing.
        if (super.getContext() == null && !injected) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check skips the lock once built, and the locked
        // re-check stops two threads from each building a manager.
        if (componentManager == null) {
            Object lock = componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        LayoutInflaterContextWrapper context = componentContext;

        // A second attach is allowed only with the same Activity the existing wrapper was built
        // from; otherwise it fails with this message.
        StateChecks.checkState(context == null || (ComponentManager.getContextOf(context) == activity),
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureComponentContext();
        if (!injectedFlag) {
            injectedFlag = true;
            // the injector has nothing to inject; only the casts remain
            WebTextSizeBottomSheet_GeneratedInjector injector = (WebTextSizeBottomSheet_GeneratedInjector) this.generatedComponent();
            WebTextSizeBottomSheet wb = (WebTextSizeBottomSheet) this;
            injector.getClass();
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);

        // Inflated views get the wrapper as their context, so they resolve through this fragment's
        // component.
        return inflater.cloneInContext(new LayoutInflaterContextWrapper(inflater, this));
    }

    /**
     * Idempotent: the wrapper is built at most once per instance, so a later attach keeps the
     * first wrapper.
     */
    public final void ensureComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new LayoutInflaterContextWrapper(context, this);
            Context baseContext = super.getContext();
            this.injected = TrackerProvider.isGetContextFixDisabled(baseContext);
        }
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        ViewModelFactory delegateFactory = super.getDefaultViewModelProviderFactory();

        // The default factory is passed through, wrapped by the helper, so view models can be
        // built from this fragment's component.
        return SignInClientFactory.provideViewModelFromFragment(this, delegateFactory);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentContext();
        // Shares injectedFlag with the Activity overload, so injection runs once whichever
        // overload is called first.
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            WebTextSizeBottomSheet_GeneratedInjector injector = (WebTextSizeBottomSheet_GeneratedInjector) this.generatedComponent();
            WebTextSizeBottomSheet wb = (WebTextSizeBottomSheet) this;
            injector.getClass();
        }

    }
}
