/*
 * Declares no views, and getRoot returns null. This binding gives callers no view to attach or
 * display.
 */
package com.kakao.tv.shortform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class KtvShortCommentErrorBinding implements ViewBinding {
  @Override
  @NonNull
  public final View getRoot() {
    return null;
  }
}
