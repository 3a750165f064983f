/*
 * Groups an icon, a score text and a label text in a vertical, horizontally centered layout, with
 * the icon able to slide up from below. The constructors read an icon drawable and two animation
 * durations from XML, then inflate the child layout. The children are looked up in
 * onFinishInflate, and the setters write into them. To animate, call standByAnimation to hide the
 * icon and push it down, then startAnimation to slide it back to rest; stopAnimation, which also
 * runs on detach, cancels and restores. All three animation calls do nothing unless the two
 * durations sum to more than zero.
 */
package net.daum.android.daum.promotion.fortuneteller.ui.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Random;

import net.daum.android.daum.R;

public class FortuneScoreView extends LinearLayout {

    private TextView score;
    private TextView label;
    private ImageView icon;
    /**
     * Taken from XML before the children exist, and applied to the icon once onFinishInflate has
     * found it.
     */
    private Drawable iconDrawable;

    /**
     * Both stay 0 unless XML sets them, and 0 plus 0 disables every animation call; they are
     * passed on as milliseconds.
     */
    private int iconAnimationDurationFixed = 0;
    private int iconAnimationDurationVariable = 0;

    public FortuneScoreView(Context context) {
        super(context);
        init(context, null, 0, 0);
    }

    public FortuneScoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0, 0);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public FortuneScoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public FortuneScoreView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr, defStyleRes);


    }

    /**
     * Every constructor ends here; with null attrs (a view built in code) no styled attributes are
     * read, so both durations stay 0.
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {

        setOrientation(VERTICAL);
        setHorizontalGravity(Gravity.CENTER_HORIZONTAL);

        if (attrs != null) {
            // Array indices 2, 0 and 1 are read as drawable, fixed duration and variable duration;
            // recycle sits in finally so the array is returned even if a read throws.
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.FortuneScoreView, defStyleAttr, defStyleRes);
            try {
                iconDrawable = a.getDrawable(2);
                iconAnimationDurationFixed = a.getInteger(0, iconAnimationDurationFixed);
                iconAnimationDurationVariable = a.getInteger(1, iconAnimationDurationVariable);
            } finally {
                a.recycle();
            }
        }

        inflate(context, R.layout.view_fortune_score, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Runs when this view is itself inflated from XML; until then the fields stay null, so
        // every setter and animation method checks for null and does nothing.
        icon = (ImageView) findViewById(R.id.icon);
        score = (TextView) findViewById(R.id.score);
        label = (TextView) findViewById(R.id.label);


        // An icon set in XML replaces whatever image the inflated layout gave the ImageView.
        if (iconDrawable != null && icon != null) {
            icon.setImageDrawable(iconDrawable);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels a slide still running and leaves the icon visible at rest, so a reattached view
        // does not show it half moved.
        stopAnimation();
    }


    /**
     * The int is shown as plain decimal text, e.g. 87 becomes "87".
     */
    public void setScore(int score) {
        if (this.score != null) {
            this.score.setText(String.valueOf(score));
        }
    }

    public void setLabel(String label) {
        if (this.label != null) {
            this.label.setText(label);
        }
    }

    /**
     * Same result as setScore followed by setLabel.
     */
    public void setScoreAndLabel(int score, String label) {
        if (this.score != null) {
            this.score.setText(String.valueOf(score));
        }
        if (this.label != null) {
            this.label.setText(label);
        }
    }

    /**
     * Takes a drawable resource id and replaces any icon applied from XML.
     */
    public void setIcon(int iconRes) {
        if (this.icon != null) {
            this.icon.setImageResource(iconRes);
        }
    }

    /**
     * For example, fixed 400 and variable 0 gives 400 > 0, so the view animates; both 0, or a sum
     * below zero, turns every animation call into a no-op.
     */
    private boolean isAnimatable() {
        return iconAnimationDurationFixed + iconAnimationDurationVariable > 0;
    }

    public void standByAnimation() {
        if (!isAnimatable()) {
            return;
        }

        if (icon != null) {
            // Shifts the icon down by its own height so startAnimation can slide it up; before
            // layout getHeight is 0 and there is no shift.
            icon.setTranslationY(icon.getHeight());
            icon.setVisibility(INVISIBLE);
        }
    }

    public void startAnimation() {
        if (!isAnimatable()) {
            return;
        }

        if (icon != null) {
            icon.setVisibility(VISIBLE);
            // Resets the start offset here too, so a slide starts from below even without a prior
            // standByAnimation.
            icon.setTranslationY(icon.getHeight());

            // Duration is fixed + variable × a random float in [0, 1), truncated; e.g. fixed 400,
            // variable 200 and a draw of 0.5 give 500 ms, so icons in a row arrive at different
            // times.
            long duration = (long) iconAnimationDurationFixed + (long) (iconAnimationDurationVariable * new Random().nextFloat());
            // Accelerating, so the icon starts slowly and speeds up into its rest position at
            // translation 0.
            icon.animate().translationY(0).setInterpolator(new AccelerateInterpolator()).setDuration(duration).start();
        }
    }

    public void stopAnimation() {
        if (!isAnimatable()) {
            return;
        }

        if (icon != null) {
            // Cancel only halts the motion where it stands, so translation and visibility are
            // reset by hand afterwards.
            icon.animate().cancel();
            icon.setTranslationY(0);
            icon.setVisibility(VISIBLE);
        }
    }

    @Override
    public String toString() {
        return "FortunScoreView{" +
            "score=" + score +
            ", label=" + label +
            ", blind=" + icon +
            '}';
    }
}
