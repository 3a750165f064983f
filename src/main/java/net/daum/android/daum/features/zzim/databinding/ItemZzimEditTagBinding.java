package net.daum.android.daum.features.zzim.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for an editable tag item: a frame layout root plus one text view.
 */
public final class ItemZzimEditTagBinding implements ViewBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView textView;

  public ItemZzimEditTagBinding(@NonNull FrameLayout paramFrameLayout, @NonNull TextView paramTextView) {
    this.frameLayout = paramFrameLayout;
    this.textView = paramTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return this.frameLayout;
  }
}
