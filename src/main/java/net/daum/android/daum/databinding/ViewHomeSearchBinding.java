/*
 * Wraps one HomeSearchView, which the constructor stores as rootView; getRoot returns it with the
 * narrower HomeSearchView type, so callers need no cast.
 */
package net.daum.android.daum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import net.daum.android.daum.home.HomeSearchView;

public final class ViewHomeSearchBinding implements ViewBinding {
  @NonNull
  public final HomeSearchView rootView;

  public ViewHomeSearchBinding(@NonNull HomeSearchView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final HomeSearchView getRoot() {
    return rootView;
  }
}
