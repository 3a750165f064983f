package net.daum.android.daum.ui.main.community;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import net.daum.android.daum.core.ui.app.BaseFragment;

import unnamed.ActivityComponentManager;
import unnamed.CommunityEntryPoint;
import unnamed.ComponentProvider;
import unnamed.DefaultViewModelFactories;
import unnamed.FragmentContextUtil;
import unnamed.FragmentContextWrapper;
import unnamed.Preconditions;
import unnamed.ViewModelFactories;

/**
 * Base for the community fragment: owns its injection component and context wrapper, both created
 * lazily and kept for the fragment's life.
 */
public abstract class Hilt_CommunityFragment extends BaseFragment implements ComponentProvider {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;
    public boolean contextInjected;
    public FragmentContextWrapper contextWrapper;

    public Hilt_CommunityFragment() {
        this.contextInjected = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object getGeneratedComponent() {
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return this.componentManager.getGeneratedComponent();
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            // Taken once, together with the wrapper; later attaches do not recompute it.
            this.contextInjected = FragmentContextUtil.isValidContext(super.getContext());
        }

    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        } else {
            this.initContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public final ViewModelFactories.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory so view models this fragment creates can be built from its
        // component.
        return DefaultViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        // Called first so super.getContext() is set when the wrapper is built below.
        super.onAttach(activity);
        Preconditions.checkState(this.contextWrapper == null || ActivityComponentManager.getActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        // Injection happens only on the first attach.
        if (!this.injected) {
            this.injected = true;
            CommunityEntryPoint entryPoint = (CommunityEntryPoint) getGeneratedComponent();
            CommunityFragment fragment = (CommunityFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper per call, so views inflated through this inflater see the fragment's
        // component.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        // Unlike the Activity overload, this path does not check that a repeat attach targets the
        // same activity.
        super.onAttach(context);
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            CommunityEntryPoint entryPoint = (CommunityEntryPoint) getGeneratedComponent();
            CommunityFragment fragment = (CommunityFragment) this;
            entryPoint.getClass();
        }
    }
}
