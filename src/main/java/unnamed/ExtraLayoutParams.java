/*
 * Margin layout params extended with two extra int fields, a gravity and an offset, alongside the
 * usual margins.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ExtraLayoutParams extends ViewGroup.MarginLayoutParams {
    /**
     * Starts at 0 in every constructor; only the ExtraLayoutParams copy constructor carries it
     * over from the source.
     */
    public int extraGravity;
    public int extraOffset;

    public ExtraLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
        this.extraGravity = 0;
    }

    public ExtraLayoutParams(int i, int i2) {
        super(i, i2);
    }

    public ExtraLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Copies margins and extraGravity from the source; extraOffset is not copied and keeps its
     * default of 0.
     */
    public ExtraLayoutParams(ExtraLayoutParams extraLayoutParams) {
        super((ViewGroup.MarginLayoutParams) extraLayoutParams);
        this.extraGravity = 0;
        this.extraGravity = extraLayoutParams.extraGravity;
    }
}
