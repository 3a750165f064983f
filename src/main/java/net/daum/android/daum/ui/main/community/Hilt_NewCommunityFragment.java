package net.daum.android.daum.ui.main.community;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import net.daum.android.daum.core.ui.app.BaseFragment;

import unnamed.ActivityComponentManager;
import unnamed.ComponentProvider;
import unnamed.DefaultViewModelFactories;
import unnamed.FragmentContextUtil;
import unnamed.FragmentContextWrapper;
import unnamed.NewCommunityEntryPoint;
import unnamed.Preconditions;
import unnamed.ViewModelFactories;

/**
 * Base for the new community fragment; the component is built on first request and injection runs
 * once on the first attach.
 */
public abstract class Hilt_NewCommunityFragment extends BaseFragment implements ComponentProvider {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;
    public boolean contextInjected;
    public FragmentContextWrapper contextWrapper;

    public Hilt_NewCommunityFragment() {
        this.contextInjected = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object getGeneratedComponent() {
        // Double-checked with a volatile field: after the first creation, callers read the manager
        // without taking the lock.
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

    /**
     * Only the first call builds the wrapper, around whatever base context exists at that moment.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentContextUtil.isValidContext(super.getContext());
        }

    }

    @Override
    public final Context getContext() {
        // If no valid context was ever wrapped and the base has none, callers get null rather than
        // a wrapper.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        } else {
            this.initContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public final ViewModelFactories.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Guards against an instance being re-attached to a different activity; it must run before
        // the wrapper is reused below.
        Preconditions.checkState(this.contextWrapper == null || ActivityComponentManager.getActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        // Injection happens only on the first attach.
        if (!this.injected) {
            this.injected = true;
            NewCommunityEntryPoint entryPoint = (NewCommunityEntryPoint) getGeneratedComponent();
            NewCommunityFragment fragment = (NewCommunityFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            NewCommunityEntryPoint entryPoint = (NewCommunityEntryPoint) getGeneratedComponent();
            NewCommunityFragment fragment = (NewCommunityFragment) this;
            entryPoint.getClass();
        }
    }
}
