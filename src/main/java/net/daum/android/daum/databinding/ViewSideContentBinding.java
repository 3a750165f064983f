package net.daum.android.daum.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import net.daum.android.daum.widget.WrapContentTextViewLinearLayout;

/**
 * Final references to every bound view in this layout, set once in the constructor. Nothing here
 * creates, reorders or removes views.
 */
public final class ViewSideContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout topFrame;

  @NonNull
  public final Space spacer;

  @NonNull
  public final ConstraintLayout firstLayout;

  @NonNull
  public final ConstraintLayout secondLayout;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView subHeaderText;

  /**
   * firstList and secondList are distinct RecyclerViews. One LayoutManager instance cannot be
   * attached to both at once.
   */
  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final TextView firstLabelText;

  @NonNull
  public final ImageView firstIconImage;

  @NonNull
  public final TextView firstTitleText;

  @NonNull
  public final TextView firstDescText;

  @NonNull
  public final ImageView firstArrowImage;

  @NonNull
  public final WrapContentTextViewLinearLayout textContainer;

  @NonNull
  public final TextView secondTitleText;

  @NonNull
  public final TextView secondDescText;

  @NonNull
  public final ImageView secondIconImage;

  @NonNull
  public final TextView secondLabelText;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final ImageView bottomIconImage;

  @NonNull
  public final FrameLayout footerFrame;

  @NonNull
  public final RelativeLayout footerLayout;

  /**
   * Eight TextView, four ImageView, three ConstraintLayout, three FrameLayout and two RecyclerView
   * parameters share types. Swapped arguments still compile and silently bind the wrong views, so
   * match the field order exactly.
   */
  public ViewSideContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout topFrame, @NonNull Space spacer,
      @NonNull ConstraintLayout firstLayout, @NonNull ConstraintLayout secondLayout,
      @NonNull MaterialButton actionButton, @NonNull TextView headerText,
      @NonNull TextView subHeaderText, @NonNull RecyclerView firstList,
      @NonNull TextView firstLabelText, @NonNull ImageView firstIconImage,
      @NonNull TextView firstTitleText, @NonNull TextView firstDescText,
      @NonNull ImageView firstArrowImage, @NonNull WrapContentTextViewLinearLayout textContainer,
      @NonNull TextView secondTitleText, @NonNull TextView secondDescText,
      @NonNull ImageView secondIconImage, @NonNull TextView secondLabelText,
      @NonNull RecyclerView secondList, @NonNull FrameLayout bottomFrame,
      @NonNull ImageView bottomIconImage, @NonNull FrameLayout footerFrame,
      @NonNull RelativeLayout footerLayout) {
    // The constructor only stores references. It runs no checks and has no side effects, so the
    // assignment order carries no meaning.
    this.rootView = rootView;
    this.topFrame = topFrame;
    this.spacer = spacer;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.actionButton = actionButton;
    this.headerText = headerText;
    this.subHeaderText = subHeaderText;
    this.firstList = firstList;
    this.firstLabelText = firstLabelText;
    this.firstIconImage = firstIconImage;
    this.firstTitleText = firstTitleText;
    this.firstDescText = firstDescText;
    this.firstArrowImage = firstArrowImage;
    this.textContainer = textContainer;
    this.secondTitleText = secondTitleText;
    this.secondDescText = secondDescText;
    this.secondIconImage = secondIconImage;
    this.secondLabelText = secondLabelText;
    this.secondList = secondList;
    this.bottomFrame = bottomFrame;
    this.bottomIconImage = bottomIconImage;
    this.footerFrame = footerFrame;
    this.footerLayout = footerLayout;
  }

  /**
   * Returns rootView widened to View. Use the field when ConstraintLayout methods are needed.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
