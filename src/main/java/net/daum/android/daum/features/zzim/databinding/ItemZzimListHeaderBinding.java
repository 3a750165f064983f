/*
 * Implements ViewBinding with no view fields and no constructor arguments. getRoot refers to no
 * stored view.
 */
package net.daum.android.daum.features.zzim.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemZzimListHeaderBinding implements ViewBinding {
  @Override
  @NonNull
  public final View getRoot() {
    return null;
  }
}
