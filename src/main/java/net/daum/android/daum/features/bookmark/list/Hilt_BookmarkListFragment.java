package net.daum.android.daum.features.bookmark.list;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import net.daum.android.daum.core.ui.app.BaseFragment;

import unnamed.BookmarkListFragment_GeneratedInjector;
import unnamed.a59;
import unnamed.ddm;
import unnamed.ey8;
import unnamed.hbn;
import unnamed.o9n;
import unnamed.pl6;
import unnamed.yx8;

/**
 * Base for BookmarkListFragment. It builds its component on demand and injects into the fragment
 * at most once.
 */
abstract class Hilt_BookmarkListFragment extends BaseFragment implements a59 {
    /**
     * This is volatile so that a thread reading it outside the lock sees a fully built holder.
     */
    public volatile yx8 componentHolder;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_BookmarkListFragment() {
        super();
    }

    @Override
    public final Object G() {
        // The value is read again inside the lock, so two racing threads never both create a yx8.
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
        // While detached, this returns null unless ey8.a flagged the context.
        if (super.getContext() == null && !hasInjectedContext) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    public final void initComponentManager() {
        if (componentManager == null) {
            final Context contextInstance = super.getContext();
            // Only the first call builds the wrapper. It is kept even if the fragment is later
            // attached elsewhere.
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
        // The check passes on the first attach, or when yx8.b of the existing wrapper is this same
        // activity.
        ddm.a(
            componentManager == null ||  yx8.b(componentManager) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained."
        );
        initComponentManager();
        // Both onAttach overloads can run for one attach, and this flag stops a second inject.
        if (!injected) {
            injected = true;
            ((BookmarkListFragment_GeneratedInjector) G()).inject(((BookmarkListFragment) this));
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
        initComponentManager();
        if (!injected) {
            injected = true;
            ((BookmarkListFragment_GeneratedInjector) G()).inject(((BookmarkListFragment) this));
        }
    }
}
