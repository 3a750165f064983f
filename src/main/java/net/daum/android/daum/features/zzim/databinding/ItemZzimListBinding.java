package net.daum.android.daum.features.zzim.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.daum.android.daum.core.ui.widget.RoundedImageView;

/**
 * View binding for a zzim list row. The frame layout is the root.
 */
public final class ItemZzimListBinding implements ViewBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundedImageView thumbnail;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  /**
   * Both TextViews share a type. The first becomes titleView and the second subtitleView,
   * following parameter order rather than field order.
   */
  public ItemZzimListBinding(@NonNull FrameLayout paramFrameLayout, @NonNull TextView paramTextView1, @NonNull ImageView paramImageView, @NonNull RecyclerView paramRecyclerView, @NonNull RoundedImageView paramRoundedImageView, @NonNull TextView paramTextView2, @NonNull View paramView) {
    this.frameLayout = paramFrameLayout;
    this.titleView = paramTextView1;
    this.recyclerView = paramRecyclerView;
    this.thumbnail = paramRoundedImageView;
    this.subtitleView = paramTextView2;
    this.divider = paramView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return this.frameLayout;
  }
}
