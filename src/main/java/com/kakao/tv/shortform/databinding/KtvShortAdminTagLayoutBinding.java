/*
 * Inflates the admin tag layout and binds its text view. inflate delegates the lookup to bind, so
 * both entry points share one check. bind finds tag_text under the given root, throws if it is
 * absent, and casts the root to LinearLayout.
 */
package com.kakao.tv.shortform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.kakao.tv.shortform.R;

public final class KtvShortAdminTagLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tagText;

  public KtvShortAdminTagLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tagText) {
    this.rootView = rootView;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static KtvShortAdminTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards, so bind always runs on the same
    // root. When parent is non-null, it still supplies the layout params.
    View root = inflater.inflate(R.layout.ktv_short_admin_tag_layout, parent, false);
    // If attachToParent is true, parent must be non-null; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KtvShortAdminTagLayoutBinding bind(@NonNull View rootView) {
    int id = R.id.tag_text;
    AppCompatTextView tagText = ViewBindings.findChildViewById(rootView, id);
    if (tagText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a LinearLayout, or the cast throws ClassCastException.
    return new KtvShortAdminTagLayoutBinding((LinearLayout) rootView, tagText);
  }
}
