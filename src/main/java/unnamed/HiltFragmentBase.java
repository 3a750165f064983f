/*
 * Fragment base that builds a dependency component on demand and injects a feed dependency once
 * attached. Both onAttach overloads create the wrapped context first and then call inject, while
 * getContext and onGetLayoutInflater hand out wrappers tied to this fragment. The component
 * manager is created lazily under componentLock, and the injected flag keeps repeated attaches
 * from injecting again.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class HiltFragmentBase
extends HomeBottomSheetDialogFragment
implements ComponentHolder {
    public LayoutInflaterContextWrapper componentContext;
    public volatile ComponentManager componentManager;
    /**
     * Taken from TrackerProvider when the wrapper is built; while it is true, getContext still
     * returns the wrapper after the base context is gone.
     */
    public boolean contextPending = false;
    public final Object componentLock;
    public boolean injected;

    public HiltFragmentBase() {
        this.componentLock = new Object();
        this.injected = false;
    }

    /**
     * Only the first call fetches from the feed provider; this must be a
     * HomeFeedBottomSheetFragment, or the cast throws ClassCastException.
     */
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            FeedFragmentInjector injector = (FeedFragmentInjector)this.generatedComponent();
            ((HomeFeedBottomSheetFragment) this).feedBinding = (FeedDependency)((FragmentComponentImpl)injector).singletonComponent.feedProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextPending) {
            return null;
        }
        this.createComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return SignInClientFactory.provideViewModelFromFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked read see a finished
        // manager, and the check inside the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean bl2 = true;
        // A second attach passes only if the existing wrapper resolves to the same activity.
        if (this.componentContext != null && ComponentManager.findActivity(this.componentContext) != activity) {
            bl2 = false;
        }
        Checks.checkState(bl2, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.createComponentContext();
        this.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new LayoutInflaterContextWrapper(inflater, this));
    }

    public final void createComponentContext() {
        // The wrapper is made once and then reused, which is why onAttach rejects a different
        // activity later.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new LayoutInflaterContextWrapper(context, this);
            this.contextPending = TrackerProvider.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.createComponentContext();
        this.inject();
    }
}
