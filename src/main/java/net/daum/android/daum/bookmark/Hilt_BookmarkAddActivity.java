/*
 * Gives a BaseActivity subclass one ActivityComponentManager, created on first use by
 * generatedComponent with double-checked locking. A context listener registered in the constructor
 * injects through that component only on its first callback, casting it to
 * BookmarkAddActivity_GeneratedInjector. getDefaultViewModelProviderFactory hands the superclass
 * factory to Hilt's activity factory.
 */
package net.daum.android.daum.bookmark;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import net.daum.android.daum.core.ui.app.BaseActivity;

public abstract class Hilt_BookmarkAddActivity extends BaseActivity
    implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the manager written inside the lock is seen fully built by threads that skip the
   * lock.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards injection so repeated onContextAvailable callbacks on one instance call
   * injectBookmarkAddActivity only once.
   */
  public boolean injected = false;

  public Hilt_BookmarkAddActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public final void onContextAvailable(Context context) {
        // Injects only once, when the first context becomes available.
        if (!injected) {
          injected = true;
          BookmarkAddActivity_GeneratedInjector injector = (BookmarkAddActivity_GeneratedInjector) generatedComponent();
          BookmarkAddActivity activity = (BookmarkAddActivity) Hilt_BookmarkAddActivity.this;
          injector.injectBookmarkAddActivity();
        }
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second null check stops a thread that waited on the lock from replacing a manager
        // another thread just created.
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    // Every call returns the component held by the single manager.
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
