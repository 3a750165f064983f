/*
 * An AppCompatImageButton subclass that adds no behaviour; its three constructors pass their
 * arguments straight to the superclass, so it can be built with or without attributes and a style
 * attribute.
 */
package net.daum.android.daum.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

public final class HiddenMenuImageButton extends AppCompatImageButton {
    public HiddenMenuImageButton(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    public HiddenMenuImageButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public HiddenMenuImageButton(Context context) {
        super(context);
    }
}
