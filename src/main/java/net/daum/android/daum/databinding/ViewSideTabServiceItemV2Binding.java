package net.daum.android.daum.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewSideTabServiceItemV2Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final TextView labelText;

  /**
   * Stores the four references as given, with no checks. textContainer is a LinearLayout here,
   * unlike the field of the same name in ViewSideContentBinding.
   */
  public ViewSideTabServiceItemV2Binding(@NonNull FrameLayout rootView,
      @NonNull ImageView iconImage, @NonNull LinearLayout textContainer,
      @NonNull TextView labelText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.textContainer = textContainer;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
