/*
 * A small vertical score tile with an icon, score text and a label. An icon drawable may come from
 * an XML attribute. It is read in init, before the children exist, and applied in onFinishInflate
 * once the icon view is found. Every setter null-checks its target view, so calling one before the
 * lookup does nothing.
 */
package net.daum.android.daum.promotion.sazoo.ui.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.daum.android.daum.R;

public class FortuneScoreView extends LinearLayout {

    TextView score;
    TextView label;
    ImageView icon;

    Drawable iconDrawable;

    public FortuneScoreView(Context context) {
        super(context);
        init(context, null, 0, 0);
    }

    public FortuneScoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0, 0);
    }

    @TargetApi(11)
    public FortuneScoreView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle, 0);
    }

    @TargetApi(21)
    public FortuneScoreView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes){
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Orientation and centering are set on this LinearLayout before the children are inflated.
        setOrientation(VERTICAL);
        setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
        if (attrs != null) {
            final TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.FortuneScoreView, defStyleAttr, defStyleRes);
            try {
                // getDrawable returns null when the attribute is absent, and onFinishInflate then
                // keeps the layout's icon.
                iconDrawable = typedArray.getDrawable(R.styleable.FortuneScoreView_icon);
            } finally {
                typedArray.recycle();
            }
        }
        // Inflation comes after the attributes are read, so iconDrawable is ready for
        // onFinishInflate.
        inflate(context, R.layout.view_fortune_score, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        score = (TextView) findViewById(R.id.score);
        label = (TextView) findViewById(R.id.label);
        icon = (ImageView) findViewById(R.id.icon);
        // Overrides the layout's icon only when an attribute drawable was given.
        if (iconDrawable != null && icon != null) {
            icon.setImageDrawable(iconDrawable);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    public void setScore(int score) {
        if (this.score != null) {
            this.score.setText(String.valueOf(score));
        }
    }

    public void setLabel(String  label) {
        if (this.label != null) {
            this.label.setText(label);
        }
    }

    public void setScoreAndLabel(int score, String label) {
        if (this.score != null) {
            this.score.setText(String.valueOf(score));
        }
        if (this.label != null) {
            this.label.setText(label);
        }
    }

    /**
     * Replaces whatever icon the layout or the XML attribute set.
     */
    public void setIcon(int resId) {
        if (icon != null) {
            icon.setImageResource(resId);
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
