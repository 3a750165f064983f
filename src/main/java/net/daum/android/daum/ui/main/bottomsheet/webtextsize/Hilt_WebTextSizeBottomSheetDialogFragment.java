/*
 * Gives the bottom-sheet fragment subclass a per-fragment dependency component and a wrapped
 * Context. generatedComponent lazily builds a FragmentComponentManager under a lock. getContext
 * and onGetLayoutInflater hand out contexts wrapped by that manager. Both onAttach overloads first
 * set up the wrapper, then fetch the component, with the injected flag letting only the first of
 * them do the fetch. The wrapper is created by the first attach or getContext call that finds it
 * null, and it is then kept.
 */
package net.daum.android.daum.ui.main.bottomsheet.webtextsize;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import net.daum.android.daum.ui.main.bottomsheet.BaseBottomSheetDialogFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

/**
 * Package-private and abstract. The casts in onAttach require the concrete instance to be a
 * WebTextSizeBottomSheetDialogFragment and the component to implement
 * WebTextSizeBottomSheetDialogFragment_GeneratedInjector; otherwise a ClassCastException is
 * thrown.
 */
abstract class Hilt_WebTextSizeBottomSheetDialogFragment extends BaseBottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the unlocked read in generatedComponent sees a fully built manager once
     * another thread has set it.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;
    public boolean contextInjected;
    /**
     * Built by initContextWrapper and not reset in this class, so it stays tied to the first
     * context the fragment saw.
     */
    public ContextWrapper contextWrapper;

    public Hilt_WebTextSizeBottomSheetDialogFragment() {
        this.contextInjected = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Computed only when the wrapper is first built. When it is true, getContext keeps
            // returning the wrapper even while super.getContext() is null.
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final Context getContext() {
        // Example: before attach, super.getContext() is null and contextInjected is false, so null
        // is returned. After attach, the first call builds the wrapper, and later calls return
        // that same instance.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        } else {
            this.initContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        // Injection happens only on the first attach.
        if (!this.injected) {
            this.injected = true;
            WebTextSizeBottomSheetDialogFragment_GeneratedInjector entryPoint = (WebTextSizeBottomSheetDialogFragment_GeneratedInjector) generatedComponent();
            WebTextSizeBottomSheetDialogFragment fragment = (WebTextSizeBottomSheetDialogFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }


    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            WebTextSizeBottomSheetDialogFragment_GeneratedInjector entryPoint = (WebTextSizeBottomSheetDialogFragment_GeneratedInjector) generatedComponent();
            WebTextSizeBottomSheetDialogFragment fragment = (WebTextSizeBottomSheetDialogFragment) this;
            entryPoint.getClass();
        }
    }
}
