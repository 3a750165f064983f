/*
 * A ViewBinding with no view fields and no inflate or bind method; only its implicit no-argument
 * constructor creates one.
 */
package net.daum.android.daum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewHomeMenuListItemBinding implements ViewBinding {
  // This binding holds no root view.
  @Override
  @NonNull
  public final View getRoot() {
    return null;
  }
}
