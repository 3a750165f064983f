package net.daum.android.daum.specialsearch.flower;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import unnamed.a59;
import unnamed.ddm;
import unnamed.ey8;
import unnamed.hbn;
import unnamed.FlowerSearchComponent;
import unnamed.o9n;
import unnamed.pl6;
import unnamed.yx8;

/**
 * Per-instance setup for the flower search fragment. The component lookup and the context wrapper
 * are each created at most once.
 */
public abstract class Hilt_FlowerSearchFragment extends FlowerSearchBaseFragment implements a59 {
    public o9n componentContext;
    public volatile yx8 componentManager;
    public boolean contextFlag = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Double-checked creation. The volatile field lets other threads see a fully built manager,
     * and the lock stops two threads from building two.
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

    @Override
    public final Context getContext() {
        // Returns null only while there is no parent context and the saved flag is false.
        // Otherwise the wrapper is returned, never the raw parent.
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

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            Context parentContext = super.getContext();
            this.componentContext = new o9n(parentContext, this);
            // The flag is read once, when the wrapper is first built, and is not refreshed on
            // later attaches.
            this.contextFlag = ey8.a(super.getContext());
        }

    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        o9n wrapper = this.componentContext;
        // Fails if a reattach brings a different activity than the wrapper holds. On first attach
        // the wrapper is null, so the check passes.
        ddm.a(
                wrapper == null || yx8.b(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        this.ensureComponentContext();
        // Set before the component call, so the second attach overload that runs for the same
        // attach does nothing more.
        if (!this.injected) {
            this.injected = true;
            FlowerSearchComponent component = (FlowerSearchComponent) this.G();
            FlowerSearchFragment fragment = (FlowerSearchFragment) this;
            component.getClass();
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
            FlowerSearchComponent component = (FlowerSearchComponent) this.G();
            FlowerSearchFragment fragment = (FlowerSearchFragment) this;
            component.getClass();
        }

    }
}
