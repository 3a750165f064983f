/*
 * Inflates the item_zzim_tag_list layout and binds its views. inflate looks up the check mark, tag
 * count and tag name children in turn and builds the binding, or throws an exception naming the
 * first one it cannot find. The root ConstraintLayout is stored twice: as rootView, which getRoot
 * returns, and as rootLayout.
 */
package net.daum.android.daum.features.zzim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.daum.android.daum.features.zzim.R;

public final class ItemZzimTagListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkMark;

  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView nameView;

  /**
   * The same object as rootView, because inflate passes the root layout for both parameters.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Parameters run root, check mark, root again, count, name. The two TextViews differ only by
   * position, so countView must come before nameView.
   */
  public ItemZzimTagListBinding(@NonNull ConstraintLayout paramConstraintLayout1, @NonNull ImageView paramImageView, @NonNull ConstraintLayout paramConstraintLayout2, @NonNull TextView paramTextView1, @NonNull TextView paramTextView2) {
    this.rootView = paramConstraintLayout1;
    this.checkMark = paramImageView;
    this.rootLayout = paramConstraintLayout2;
    this.countView = paramTextView1;
    this.nameView = paramTextView2;
  }

  @NonNull
  public static ItemZzimTagListBinding inflate(@NonNull LayoutInflater paramLayoutInflater, @Nullable RecyclerView paramRecyclerView, boolean attachToParent) {
    // RecyclerView callers pass false, as it attaches item views itself. The parent still
    // supplies layout params.
    View view = paramLayoutInflater.inflate(R.layout.item_zzim_tag_list, paramRecyclerView, attachToParent);
    // id always holds the view being looked up, so the final throw names whichever lookup failed.
    // For example, if check_mark is found but tag_count is not, id still holds tag_count when the
    // exception is built.
    int id = R.id.check_mark;
    ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, id);
    if (imageView != null) {
        // Assumes the inflated root is a ConstraintLayout; any other root type throws
        // ClassCastException here.
        ConstraintLayout constraintLayout = (ConstraintLayout)view;
        id = R.id.tag_count;
        TextView textView1 = (TextView)ViewBindings.findChildViewById(view, id);
        if (textView1 != null) {
            id = R.id.tag_name;
            TextView textView2 = (TextView)ViewBindings.findChildViewById(view, id);
            if (textView2 != null)
                return new ItemZzimTagListBinding(constraintLayout, imageView, constraintLayout, textView1, textView2);
        }
    }
    // Reached only when one of the three lookups returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return this.rootView;
  }
}
