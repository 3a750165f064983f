/*
 * Collects the views of an ad list item: an action button, a media ad view, a title and two
 * AdContentFrameLayout references, all set once in the constructor. getRoot returns rootView as
 * the item's top view.
 */
package com.kakao.tv.sis.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.kakao.adfit.ads.media.MediaAdView;
import com.kakao.tv.sis.adfit.AdContentFrameLayout;

/** Ad item viewHolder. */
public final class KtvSisViewholderAdItemBinding implements ViewBinding {
  @NonNull
  public final AdContentFrameLayout rootView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final MediaAdView mediaAdView;

  @NonNull
  public final TextView titleText;

  /**
   * This field has the same type as rootView but is kept separately. getRoot only returns
   * rootView, so code that needs the ad content area uses this field.
   */
  @NonNull
  public final AdContentFrameLayout adContent;

  public KtvSisViewholderAdItemBinding(@NonNull AdContentFrameLayout rootView,
      @NonNull AppCompatButton actionButton, @NonNull MediaAdView mediaAdView,
      @NonNull TextView titleText, @NonNull AdContentFrameLayout adContent) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.mediaAdView = mediaAdView;
    this.titleText = titleText;
    this.adContent = adContent;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
