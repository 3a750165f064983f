/*
 * Passes the all-caps setting of a TextView to its emoji helper's EmojiHelperDelegate, either read
 * from styled XML attributes or given directly.
 */
package unnamed;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

public final class EmojiTextSupport
{
    public final TextView textView;
    public final EmojiHelperHolder helper;

    public EmojiTextSupport(TextView textview)
    {
        textView = textview;
        helper = new EmojiHelperHolder(textview);
    }

    public final void loadFromAttributes(AttributeSet attributeset, int i)
    {
        TypedArray array = textView.getContext().obtainStyledAttributes(attributeset, StyleableArrays.TEXT_VIEW, i, 0);
        boolean flag;
        try
        {
            // A missing attribute at index 14 counts as true, so the flag is true unless the style
            // sets it to false.
            flag = array.hasValue(14) ? array.getBoolean(14, true) : true;
        }
        finally
        {
            // The array is recycled in finally so the TypedArray is released even if reading
            // throws.
            array.recycle();
        }
        applyAllCaps(flag);
    }

    public final void setAllCaps(boolean flag)
    {
        ((EmojiHelperDelegate)helper.impl).setAllCaps(flag);
    }

    public final void applyAllCaps(boolean flag)
    {
        ((EmojiHelperDelegate)helper.impl).applyAllCaps(flag);
    }
}
