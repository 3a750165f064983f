/*
 * Implements ViewBinding but holds no views and has no constructor of its own. getRoot is its only
 * member.
 */
package net.daum.android.daum.features.zzim.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemZzimTagProgressBinding implements ViewBinding {
  @Override
  @NonNull
  public final View getRoot() {
    return null;
  }
}
