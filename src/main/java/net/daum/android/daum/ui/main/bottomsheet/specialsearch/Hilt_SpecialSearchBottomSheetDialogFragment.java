package net.daum.android.daum.ui.main.bottomsheet.specialsearch;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import net.daum.android.daum.ui.main.bottomsheet.BaseBottomSheetDialogFragment;

import unnamed.a59;
import unnamed.ddm;
import unnamed.ey8;
import unnamed.hbn;
import unnamed.o9n;
import unnamed.pl6;
import unnamed.SpecialSearchComponent;
import unnamed.yx8;

/**
 * Attach-time setup for the special search bottom sheet. One manager, one wrapper and one
 * injection per fragment instance.
 */
abstract class Hilt_SpecialSearchBottomSheetDialogFragment extends BaseBottomSheetDialogFragment implements a59 {
    public o9n componentContext;
    public volatile yx8 componentManager;
    public boolean contextFlag = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_SpecialSearchBottomSheetDialogFragment() {
    }

    /**
     * Checks once without the lock for speed and once inside it for correctness. volatile makes
     * the published manager visible to all threads.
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
            // Evaluated only when the wrapper is first created. Later changes to the parent
            // context leave contextFlag as it was.
            this.contextFlag = ey8.a(super.getContext());
        }

    }

    @Override
    public final Context getContext() {
        // Returns null when there is no parent context and contextFlag is false. Otherwise the
        // wrapper built in ensureComponentContext is returned.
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
        // Rejects reattachment to a different activity than the existing wrapper holds. A null
        // wrapper means first attach and always passes.
        ddm.a(wrapper == null || yx8.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentContext();
        // Marked before the injection call so the other onAttach overload, run for the same
        // attach, does not inject again.
        if (!this.injected) {
            this.injected = true;
            SpecialSearchComponent injector = (SpecialSearchComponent) this.G();
            injector.injectSpecialSearchBottomSheetDialogFragment((SpecialSearchBottomSheetDialogFragment) this);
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
            SpecialSearchComponent injector = (SpecialSearchComponent) this.G();
            injector.injectSpecialSearchBottomSheetDialogFragment((SpecialSearchBottomSheetDialogFragment) this);
        }

    }
}
