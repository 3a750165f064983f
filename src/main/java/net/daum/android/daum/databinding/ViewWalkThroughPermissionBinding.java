/*
 * Binds a section rooted at a ScrollView that holds a title text, a message text and a Space
 * spacer. ViewWalkThroughBinding keeps an instance of it as a nested binding, and getRoot()
 * returns the ScrollView.
 */
package net.daum.android.daum.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewWalkThroughPermissionBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView titleText;

  public ViewWalkThroughPermissionBinding(@NonNull ScrollView rootView,
      @NonNull Space spacer, @NonNull TextView messageText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.spacer = spacer;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
