/*
 * Holds the views of fragment_voice_recog in typed fields. A caller that has already found each
 * view passes them to the public constructor. The binding only stores the views and hands back the
 * root; it does not look any view up and does not check any view against the layout.
 */
package net.daum.android.daum.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.daum.android.daum.view.TintedImageButton;

/**
 * The views of fragment_voice_recog that VoiceRecoViewFragment binds; the fragment looks them up
 * itself and hands them in.
 */
public final class FragmentVoiceRecogBinding implements ViewBinding {
  /**
   * The layout's root as a RelativeLayout, handed back unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView animationView;

  /**
   * The retry control is a TintedImageButton, so callers get that class's methods without a cast.
   */
  @NonNull
  public final TintedImageButton buttonRetry;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FrameLayout frameButton;

  @NonNull
  public final RecyclerView suggestionList;

  @NonNull
  public final TextView textIntermediateMessage;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textSummary;

  @NonNull
  public final Toolbar titleLayout;

  public FragmentVoiceRecogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView animationView, @NonNull TintedImageButton buttonRetry,
      @NonNull LinearLayout contentLayout, @NonNull FrameLayout frameButton,
      @NonNull RecyclerView suggestionList, @NonNull TextView textIntermediateMessage,
      @NonNull TextView textMessage, @NonNull TextView textSummary, @NonNull Toolbar titleLayout) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.buttonRetry = buttonRetry;
    this.contentLayout = contentLayout;
    this.frameButton = frameButton;
    this.suggestionList = suggestionList;
    this.textIntermediateMessage = textIntermediateMessage;
    this.textMessage = textMessage;
    this.textSummary = textSummary;
    this.titleLayout = titleLayout;
  }

  /**
   * Returns the root exactly as given to the constructor, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
