/*
 * A binding with no view fields; b returns null rather than a root view.
 */
package net.daum.android.daum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewBookmarkEditBinding implements ViewBinding {
  @Override
  @NonNull
  public View b() {
    return null;
  }
}
