package net.daum.android.daum.features.zzim.taglist;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import net.daum.android.daum.core.ui.app.BaseFragment;

import unnamed.ZzimTagListFragment_GeneratedInjector;
import unnamed.a59;
import unnamed.ddm;
import unnamed.ey8;
import unnamed.hbn;
import unnamed.o9n;
import unnamed.pl6;
import unnamed.yx8;

/**
 * Base for ZzimTagListFragment. Attaching still builds the component through G(), though no
 * members are injected.
 */
abstract class Hilt_ZzimTagListFragment extends BaseFragment implements a59 {
    public volatile yx8 componentHolder;

    /**
     * This guards only the first creation of componentHolder.
     */
    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_ZzimTagListFragment() {
        super();
    }

    @Override
    public final Object G() {
        // This is double-checked: the lock is taken only while componentHolder is still null.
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
        // With no host context and no injected flag, callers get null rather than a wrapper.
        if (super.getContext() == null && !hasInjectedContext) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    public final void initComponentManager() {
        if (componentManager == null) {
            final Context contextInstance = super.getContext();
            componentManager = new o9n(contextInstance, this);
            // The flag is computed from the unwrapped host context, before any wrapper is
            // returned.
            hasInjectedContext = ey8.a(super.getContext());
        }
    }

    @Override
    public final hbn.c getDefaultViewModelProviderFactory() {
        // The default factory is passed through pl6.b together with this fragment, instead of
        // being returned directly.
        return pl6.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Reattaching to a different activity fails this check, because the old wrapper is kept.
        ddm.a(
            componentManager == null ||  yx8.b(componentManager) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained."
        );
        initComponentManager();
        if (!injected) {
            // Both onAttach overloads share this flag, so the casts below run once per instance.
            injected = true;
            // Nothing is injected; only the component and fragment types are checked.
            ZzimTagListFragment_GeneratedInjector injector = (ZzimTagListFragment_GeneratedInjector) G();
            ZzimTagListFragment fragment = (ZzimTagListFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater in a fresh o9n bound to this fragment.
        return inflater.cloneInContext(new o9n(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!injected) {
            injected = true;
            // Nothing is injected; only the component and fragment types are checked.
            ZzimTagListFragment_GeneratedInjector injector = (ZzimTagListFragment_GeneratedInjector) G();
            ZzimTagListFragment fragment = (ZzimTagListFragment) this;
        }
    }
}
