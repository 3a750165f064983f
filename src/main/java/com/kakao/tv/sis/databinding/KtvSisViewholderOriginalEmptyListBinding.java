/*
 * Implements ViewBinding with no fields and no explicit constructor, and its getRoot returns null
 * on each call.
 */
package com.kakao.tv.sis.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Empty Original Playlist viewholder. */
public final class KtvSisViewholderOriginalEmptyListBinding implements ViewBinding {

  @Override
  @NonNull
  public final View getRoot() {
    return null;
  }

}
