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
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_BookmarkFolderDialogFragment extends DialogFragment implements
    GeneratedComponentManagerHolder {
  /**
   * Typed as ContextWrapper, but only ever assigned a FragmentContextWrapper here.
   */
  public ContextWrapper contextWrapper;

  /**
   * Set only together with contextWrapper. It lets e1 return the wrapper even when super.e1() is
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
   * Built only on the first call. Later calls keep the first context, so in w1 this must run after
   * the check.
   */
  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.e1(), this);
      contextFixed = FragmentGetContextFix.a(super.e1());
    }
  }

  @Override
  @MainThread
  @CallSuper
  public final void w1(Activity activity) {
    super.w1(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // On the first call contextWrapper is still null, so the condition holds for any activity.
    Preconditions.a(contextWrapper == null || FragmentComponentManager.b(contextWrapper) == activity,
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
  public final void x1(Context context) {
    super.x1(context);
    initContextWrapper();
    // Shares the injected flag with w1, so whichever runs first injects and the other skips.
    if (!injected) {
      injected = true;
      ((BookmarkFolderDialogFragment_GeneratedInjector) generatedComponent()).injectBookmarkFolderDialogFragment((BookmarkFolderDialogFragment) this);
    }
  }

  @Override
  public final Context e1() {
    // Returns null only if the superclass has no context and contextFixed is false. If
    // contextFixed is true, the existing wrapper is returned even after super.e1() becomes null.
    if (super.e1() == null && !contextFixed) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater E1(Bundle bundle) {
    LayoutInflater inflater = super.E1(bundle);
    // Each call builds a fresh wrapper around this inflater, not the cached contextWrapper. The
    // inflater from super is left as it was.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
