/*
 * Holds a FrameLayout root and the MaterialButton inside it, both set once by the constructor.
 * There is no inflate or bind method here, so the caller must find the button and pass both views
 * in.
 */
package net.daum.android.daum.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ViewVoiceSearchSuggestItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton suggestButton;

  public ViewVoiceSearchSuggestItemBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton suggestButton) {
    this.rootView = rootView;
    this.suggestButton = suggestButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
