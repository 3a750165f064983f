/*
 * Gives typed access to a walkthrough layout. A RelativeLayout root holds a ViewPager, four slide
 * images, next and skip buttons, and a Material start button. The constructor assigns each
 * argument to its field once, and getRoot() returns the root.
 */
package net.daum.android.daum.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;

public final class FragmentWalkThroughBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ImageView slideImageFour;

  @NonNull
  public final ImageView slideImageOne;

  @NonNull
  public final ImageView slideImageThree;

  @NonNull
  public final ImageView slideImageTwo;

  @NonNull
  public final MaterialButton startButton;

  @NonNull
  public final Button skipButton;

  /**
   * The parameters do not follow the field order: skip and start buttons come right after next,
   * and the pager comes last. The two Button and four ImageView parameters share types, so a
   * misplaced argument compiles silently.
   */
  public FragmentWalkThroughBinding(@NonNull RelativeLayout rootView,
      @NonNull Button nextButton, @NonNull Button skipButton,
      @NonNull MaterialButton startButton, @NonNull ImageView slideImageFour,
      @NonNull ImageView slideImageOne, @NonNull ImageView slideImageThree,
      @NonNull ImageView slideImageTwo, @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.pager = pager;
    this.slideImageFour = slideImageFour;
    this.slideImageOne = slideImageOne;
    this.slideImageThree = slideImageThree;
    this.slideImageTwo = slideImageTwo;
    this.startButton = startButton;
    this.skipButton = skipButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
