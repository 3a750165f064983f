package net.daum.android.daum.ui.main.bottomsheet.homefeed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import net.daum.android.daum.ui.main.bottomsheet.BaseBottomSheetDialogFragment;

import unnamed.a59;
import unnamed.ddm;
import unnamed.ey8;
import unnamed.HomeFeedComponent;
import unnamed.hbn;
import unnamed.o9n;
import unnamed.pl6;
import unnamed.yx8;

/**
 * Attach-time setup for the home feed bottom sheet. Injection runs once per instance, whichever
 * onAttach overload arrives first.
 */
abstract class Hilt_HomeFeedBottomSheetDialogFragment extends BaseBottomSheetDialogFragment implements a59 {
    public o9n componentContext;
    public volatile yx8 componentManager;
    public boolean contextFlag = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_HomeFeedBottomSheetDialogFragment() {
    }

    /**
     * Lazily creates the manager once. The volatile field plus the second check under the lock
     * mean concurrent callers share one instance.
     */
    @Override
    public final Object G() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new yx8(this);
                }
            }
        }

        return this.componentManager.G();
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            Context parentContext = super.getContext();
            this.componentContext = new o9n(parentContext, this);
            // Computed only alongside the first wrapper, so it reflects the context present at
            // that first attach.
            this.contextFlag = ey8.a(super.getContext());
        }

    }

    @Override
    public final Context getContext() {
        // Without a parent context this yields null, unless contextFlag was set. After that, the
        // wrapper is returned even while detached.
        if (super.getContext() == null && !this.contextFlag) {
            return null;
        }
        this.ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final hbn.c getDefaultViewModelProviderFactory() {
        return pl6.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        o9n wrapper = this.componentContext;
        // Passes on first attach, when there is no wrapper yet. Fails if a later attach brings an
        // activity other than the one wrapped.
        ddm.a(wrapper == null || yx8.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentContext();
        // Guards against double injection. Both overloads may run for one attach, and the flag is
        // set before injecting.
        if (!this.injected) {
            this.injected = true;
            HomeFeedComponent injector = (HomeFeedComponent) this.G();
            injector.injectHomeFeedBottomSheetDialogFragment((HomeFeedBottomSheetDialogFragment) this);
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new o9n(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            HomeFeedComponent injector = (HomeFeedComponent) this.G();
            injector.injectHomeFeedBottomSheetDialogFragment((HomeFeedBottomSheetDialogFragment) this);
        }

    }
}
