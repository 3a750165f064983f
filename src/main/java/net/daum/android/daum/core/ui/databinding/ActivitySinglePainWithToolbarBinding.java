/*
 * ViewBinding implementation with no view fields; getRoot is its only member.
 */
package net.daum.android.daum.core.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivitySinglePainWithToolbarBinding implements ViewBinding {
  @Override
  @NonNull
  public final View getRoot() {
    return null;
  }
}
