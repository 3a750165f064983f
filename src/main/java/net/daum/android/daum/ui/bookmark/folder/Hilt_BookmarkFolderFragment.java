/*
 * Base fragment that wraps the host context in a Hilt component context and injects the subclass
 * once, on its first attach. Both onAttach overloads build the wrapper through initContextWrapper
 * before they fetch the injector from generatedComponent, which creates its
 * FragmentComponentManager lazily under a lock. getContext and onGetLayoutInflater hand out
 * wrapped contexts.
 */
package net.daum.android.daum.ui.bookmark.folder;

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
public abstract class Hilt_BookmarkFolderFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Set once by initContextWrapper and then reused. It stays null until the first attach, or until
   * a getContext call made while the host context is live.
   */
  public ContextWrapper componentContext;

  /**
   * Read from FragmentGetContextFix when the wrapper is made. When true, getContext keeps
   * returning the wrapper even after the host context becomes null.
   */
  public boolean contextFixed;

  /**
   * Volatile, so the unlocked null check in generatedComponent sees a manager that another thread
   * has fully built.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @NonNull
  @Override
  public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater aLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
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
    // Passes on the first attach because componentContext is still null. A later attach must come
    // from the same activity the wrapper was built for.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      // Set before injecting, so neither a repeated attach nor the other onAttach overload injects
      // a second time.
      injected = true;
      BookmarkFolderFragment_GeneratedInjector bookmarkFolderFragment_GeneratedInjector = (BookmarkFolderFragment_GeneratedInjector) generatedComponent();
      BookmarkFolderFragment bookmarkFolderFragment = (BookmarkFolderFragment) this;
      bookmarkFolderFragment_GeneratedInjector.injectBookmarkFolderFragment();
    }
  }

  @CallSuper
  @Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      BookmarkFolderFragment_GeneratedInjector bookmarkFolderFragment_GeneratedInjector = (BookmarkFolderFragment_GeneratedInjector) generatedComponent();
      BookmarkFolderFragment bookmarkFolderFragment = (BookmarkFolderFragment) this;
      bookmarkFolderFragment_GeneratedInjector.injectBookmarkFolderFragment();
    }
  }

  public final void initContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Takes the flag from the raw host context, not from the new wrapper.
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
