package net.daum.android.daum.features.zzim.list;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import net.daum.android.daum.core.ui.app.BaseFragment;

import unnamed.ZzimListFragment_GeneratedInjector;
import unnamed.a59;
import unnamed.ddm;
import unnamed.ey8;
import unnamed.hbn;
import unnamed.o9n;
import unnamed.pl6;
import unnamed.yx8;

/**
 * Base for ZzimListFragment. The component is made lazily and injection runs only once per
 * instance.
 */
abstract class Hilt_ZzimListFragment extends BaseFragment implements a59 {
    public volatile yx8 componentHolder;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_ZzimListFragment() {
        super();
    }

    @Override
    public final Object G() {
        // The unlocked read avoids locking once the holder exists, and the locked read stops a
        // duplicate yx8.
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new yx8(this);
                }
            }
        }
        return componentHolder.G();
    }

    public o9n componentManager;
    public boolean hasInjectedContext = false;

    @Override
    public final Context getContext() {
        // This gives null before attach, unless ey8.a reported the context as injected.
        if (super.getContext() == null && !hasInjectedContext) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    public final void initComponentManager() {
        if (componentManager == null) {
            final Context contextInstance = super.getContext();
            // The wrapper is built once and never replaced, so later host contexts are ignored.
            componentManager = new o9n(contextInstance, this);
            hasInjectedContext = ey8.a(super.getContext());
        }
    }

    @Override
    public final hbn.c getDefaultViewModelProviderFactory() {
        return pl6.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The check fails only when a wrapper already exists and yx8.b of it is a different
        // activity.
        ddm.a(
            componentManager == null ||  yx8.b(componentManager) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained."
        );
        initComponentManager();
        // The flag is set before inject, so the other onAttach overload skips it.
        if (!injected) {
            injected = true;
            ((ZzimListFragment_GeneratedInjector) G()).inject(((ZzimListFragment) this));
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new o9n is made on every call, so views inflated here get a context tied to this
        // fragment.
        return inflater.cloneInContext(new o9n(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!injected) {
            injected = true;
            ((ZzimListFragment_GeneratedInjector) G()).inject(((ZzimListFragment) this));
        }
    }
}
