/*
 * Base fragment that routes its context through a Hilt component wrapper and injects the subclass
 * once, on whichever onAttach overload runs first. Each overload calls initContextWrapper before
 * it asks generatedComponent for the injector, and the FragmentComponentManager behind
 * generatedComponent is built lazily under a lock. getContext and onGetLayoutInflater return
 * wrapped contexts.
 */
package net.daum.android.daum.ui.bookmark.list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import net.daum.android.daum.core.ui.app.BaseFragment;

/**
 * Base class that wraps the fragment's context for Hilt and injects the fragment once on attach.
 */
public abstract class Hilt_BookmarkListFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Built once by initContextWrapper and reused afterwards. It is null until the first attach, or
   * until a getContext call made while the host context exists.
   */
  public ContextWrapper componentContext;

  /**
   * Taken from FragmentGetContextFix when the wrapper is built. When true, getContext still
   * returns the wrapper after the host context is gone.
   */
  public boolean contextFixed;

  /**
   * Volatile, so the unlocked check in generatedComponent sees a manager that another thread has
   * fully constructed.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @NonNull
  @Override
  public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater aLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone uses a wrapper built around the parent's inflater, so views inflated through it
    // receive the wrapped context.
    return aLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(aLayoutInflater, this));
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initContextWrapper();
    return componentContext;
  }

  @CallSuper
  @Override
  @MainThread
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // componentContext is null on the first attach, so the check passes. Later attaches must come
    // from the same activity the wrapper belongs to.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      // Flipped before injection, so a repeated attach or the other overload does not inject
      // again.
      injected = true;
      BookmarkListFragment_GeneratedInjector bookmarkListFragment_GeneratedInjector = (BookmarkListFragment_GeneratedInjector) generatedComponent();
      BookmarkListFragment bookmarkListFragment = (BookmarkListFragment) this;
      bookmarkListFragment_GeneratedInjector.injectBookmarkListFragment();
    }
  }

  @CallSuper
  @Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      BookmarkListFragment_GeneratedInjector bookmarkListFragment_GeneratedInjector = (BookmarkListFragment_GeneratedInjector) generatedComponent();
      BookmarkListFragment bookmarkListFragment = (BookmarkListFragment) this;
      bookmarkListFragment_GeneratedInjector.injectBookmarkListFragment();
    }
  }

  public final void initContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  @NonNull
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
