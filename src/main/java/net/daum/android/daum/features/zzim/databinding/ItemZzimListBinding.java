/*
 * Holds the views of one list item. A FrameLayout is the root that getRoot returns, and six child
 * views hang under it, among them a nested RecyclerView for tags and a RoundedImageView thumbnail.
 * Like the other bindings, it only stores the references it is given.
 */
package net.daum.android.daum.features.zzim.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.daum.android.daum.core.ui.widget.RoundedImageView;

public final class ItemZzimListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView channelName;

  @NonNull
  public final ImageView more;

  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final RoundedImageView thumbnail;

  @NonNull
  public final TextView title;

  /**
   * Typed as a plain View, so the binding puts no widget type on the click layer.
   */
  @NonNull
  public final View zzimClickLayer;

  /**
   * Fields are named after the layout's view ids (channel_name, more, tag_list, thumbnail, title,
   * zzim_click_layer), in parameter order.
   */
  public ItemZzimListBinding(@NonNull FrameLayout paramFrameLayout, @NonNull TextView paramTextView1, @NonNull ImageView paramImageView, @NonNull RecyclerView paramRecyclerView, @NonNull RoundedImageView paramRoundedImageView, @NonNull TextView paramTextView2, @NonNull View paramView) {
    this.frameLayout = paramFrameLayout;
    // The two TextView parameters differ only by position. The second argument becomes channelName
    // and the sixth becomes title; swapping them compiles but binds each field to the other view.
    this.channelName = paramTextView1;
    this.more = paramImageView;
    this.tagList = paramRecyclerView;
    // Takes a RoundedImageView, not a plain ImageView, so callers cannot pass an ordinary image
    // view here.
    this.thumbnail = paramRoundedImageView;
    this.title = paramTextView2;
    this.zzimClickLayer = paramView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return this.frameLayout;
  }
}
