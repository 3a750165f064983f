/*
 * Binds an already-inflated view whose root and control_container child are both RelativeLayouts,
 * and exposes the child by field. bind is the only factory and it does not inflate, so the caller
 * must supply an inflated root.
 */
package com.kakao.tv.shortform.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.kakao.tv.shortform.R;

public final class KtvShortControllerBottomLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout controlContainer;

  public KtvShortControllerBottomLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout controlContainer) {
    this.rootView = rootView;
    this.controlContainer = controlContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static KtvShortControllerBottomLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Leaving the labeled block jumps to the one failure path, which reports whichever id was
    // assigned last. Here, only control_container can be missing.
    missingId: {
      id = R.id.control_container;
      RelativeLayout controlContainer = ViewBindings.findChildViewById(rootView, id);
      if (controlContainer == null) {
        break missingId;
      }

      // This is reached only when the child was found. The root cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new KtvShortControllerBottomLayoutBinding((RelativeLayout) rootView, controlContainer);
    }
    // getResourceName turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
