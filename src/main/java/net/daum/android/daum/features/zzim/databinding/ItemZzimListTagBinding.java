/*
 * Pairs a MaterialCardView root, which getRoot returns, with the TextView for the tag name. The
 * constructor stores both without looking anything up.
 */
package net.daum.android.daum.features.zzim.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ItemZzimListTagBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView tagName;

  public ItemZzimListTagBinding(@NonNull MaterialCardView paramMaterialCardView, @NonNull TextView paramTextView) {
    this.cardView = paramMaterialCardView;
    this.tagName = paramTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return this.cardView;
  }
}
