/*
 * Binds a layout whose root is a FrameLayout holding a TextView with id tag_name. bind looks that
 * TextView up under the root and passes both views to the constructor. getRoot returns the
 * FrameLayout.
 */
package net.daum.android.daum.features.zzim.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.daum.android.daum.features.zzim.R;

public final class ItemZzimEditTagBinding implements ViewBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView textView;

  /** The same view as textView, under its id tag_name. */
  @NonNull
  public final TextView tagName;

  public ItemZzimEditTagBinding(@NonNull FrameLayout paramFrameLayout, @NonNull TextView paramTextView) {
    this.frameLayout = paramFrameLayout;
    this.textView = paramTextView;
    this.tagName = paramTextView;
  }

  @NonNull
  public static ItemZzimEditTagBinding bind(@NonNull View rootView) {
    TextView tagName = ViewBindings.findChildViewById(rootView, R.id.tag_name);
    // A missing tag_name view stops the bind with a NullPointerException that carries the resource
    // name, instead of building a binding with a null field.
    if (tagName == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tag_name)));
    }
    // Throws ClassCastException if rootView is not a FrameLayout.
    return new ItemZzimEditTagBinding((FrameLayout) rootView, tagName);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return this.frameLayout;
  }
}
