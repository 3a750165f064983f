/*
 * Base for AppSchemeActivity that ties Hilt into the activity lifecycle. The constructor registers
 * a listener that injects members once the context is available, and that listener reads and sets
 * the injected flag declared here. onCreate fetches the saved state holder from the component
 * manager, and onDestroy clears it.
 */
package net.daum.android.daum;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import net.daum.android.daum.core.ui.app.BaseActivity;

public abstract class Hilt_AppSchemeActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so a value written on one thread is seen by reads on other threads; componentLock is
   * a fixed object to synchronize on.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Starts false for each new instance and is set to true by Hilt_AppSchemeActivity$1 just before
   * injection.
   */
  public boolean injected = false;

  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_AppSchemeActivity() {
    addOnContextAvailableListener(new Hilt_AppSchemeActivity$1(this));
  }

  /**
   * Fetches the saved state holder and hands it the creation extras when it needs them.
   */
  @Override
  @CallSuper
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Skipped when the application does not implement GeneratedComponentManager, which leaves
    // savedStateHandleHolder null; onDestroy checks for that.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are set only while the holder reports invalid, so a holder that is already valid
      // keeps its current extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Clears the state kept by the saved state holder.
   */
  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
