/*
 * A text-size control built around a SeekBar found under the platform progress id. setTextZoom
 * maps a zoom percentage onto seek-bar steps and updates the content description. The
 * SeekBarListener and AccessibilityHelper attached at inflation handle interaction. Each
 * constructor presets the callback, and setCallback can replace it.
 */
package net.daum.android.daum.browser.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import net.daum.android.daum.R;

import unnamed.AccessibilityHelper;
import unnamed.SeekBarListener;
import unnamed.TextFormatFunction;
import unnamed.TextZoomCallback;
import unnamed.UiComposablesKt;

public final class TextAdjustView extends LinearLayout {
    public static final int NO_FLAGS = 0;
    public TextZoomCallback callback;
    public SeekBar seekBar;

    public TextAdjustView(Context context) {
        super(context);
        this.callback = new TextFormatFunction(3);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        View viewFindViewById = findViewById(android.R.id.progress);
        viewFindViewById.getClass();
        SeekBar seekBar = (SeekBar) viewFindViewById;
        this.seekBar = seekBar;
        seekBar.setOnSeekBarChangeListener(new SeekBarListener(this));
        setAccessibilityDelegate(new AccessibilityHelper(this, 3));
    }

    public final void setCallback(TextZoomCallback callback) {
        // A null callback fails here at once, so the field never holds null.
        callback.getClass();
        this.callback = callback;
    }

    public final void setTextZoom(int i) {
        SeekBar seekBar = this.seekBar;
        if (seekBar == null) {
            UiComposablesKt.throwUninitializedProperty("mTextSeekBar");
            throw null;
        }
        // Each step is 25 percent above a base of 100: zoom 150 gives progress 2 and zoom 100
        // gives 0. Integer division truncates, so 130 also gives 1. Zooms below 100 give a
        // negative progress, which the seek bar clamps to its minimum.
        seekBar.setProgress((i - 100) / 25);
        // The description carries the exact percentage instead of the step index.
        setContentDescription(getContext().getString(R.string.text_size_percentage_desc, Integer.valueOf(i)));
    }

    public TextAdjustView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.callback = new TextFormatFunction(3);
    }

    public TextAdjustView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.callback = new TextFormatFunction(3);
    }
}
