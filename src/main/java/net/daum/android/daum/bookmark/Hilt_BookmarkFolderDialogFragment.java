package net.daum.android.daum.bookmark;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_BookmarkFolderDialogFragment extends DialogFragment implements
    GeneratedComponentManagerHolder {
  /**
   * Typed as ContextWrapper, but only ever assigned a FragmentContextWrapper here.
   */
  public ContextWrapper contextWrapper;

  /**
   * Set only together with contextWrapper. It lets getContext return the wrapper even when super.getContext() is
   * null.
   */
  public boolean contextFixed;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the second check keeps two threads that both saw null from each
    // creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * Built only on the first call. Later calls keep the first context, so in onAttach(Activity) this must run after
   * the check.
   */
  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @MainThread
  @CallSuper
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // On the first call contextWrapper is still null, so the condition holds for any activity.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    // Injects only once, on the first attach.
    if (!injected) {
      injected = true;
      ((BookmarkFolderDialogFragment_GeneratedInjector) generatedComponent()).injectBookmarkFolderDialogFragment((BookmarkFolderDialogFragment) this);
    }
  }

  @Override
  @CallSuper
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // Shares the injected flag with onAttach(Activity), so whichever runs first injects and the other skips.
    if (!injected) {
      injected = true;
      ((BookmarkFolderDialogFragment_GeneratedInjector) generatedComponent()).injectBookmarkFolderDialogFragment((BookmarkFolderDialogFragment) this);
    }
  }

  @Override
  public final Context getContext() {
    // Returns null only if the superclass has no context and contextFixed is false. If
    // contextFixed is true, the existing wrapper is returned even after super.getContext() becomes null.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Each call builds a fresh wrapper around this inflater, not the cached contextWrapper. The
    // inflater from super is left as it was.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
