/*
 * Holds two views of an activity layout: a CoordinatorLayout, which getRoot returns as the root,
 * and a MaterialToolbar. The constructor only stores the views it is given; nothing here inflates
 * the layout or looks views up.
 */
package net.daum.android.daum.features.zzim.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityZzimBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  public ActivityZzimBinding(@NonNull CoordinatorLayout paramCoordinatorLayout, @NonNull MaterialToolbar paramMaterialToolbar) {
    this.coordinatorLayout = paramCoordinatorLayout;
    this.toolbar = paramMaterialToolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return this.coordinatorLayout;
  }
}
