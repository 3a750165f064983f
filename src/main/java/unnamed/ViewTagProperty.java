/*
 * Property accessor for a View with two modes. Mode 0 reads and writes a CharSequence through the
 * ViewPropertyUtils text helpers; any other mode handles a Boolean through the flag helpers.
 * shouldUpdateTag reports whether a new value differs from the old one under that mode's equality.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

public final class ViewTagProperty
extends ViewTagIterator {
    public final int mode;

    /**
     * Passes 0 to the superclass, then overwrites the inherited index, buffer, expectedModCount
     * and lastReturned fields with the arguments; n4 selects the mode.
     */
    public ViewTagProperty(int n, Class clazz, int n2, int n3, int n4) {
        super(0);
        this.mode = n4;
        this.index = n;
        this.buffer = clazz;
        this.expectedModCount = n2;
        this.lastReturned = n3;
    }

    @Override
    public final Object readViewTag(View view) {
        switch (this.mode) {
            default: {
                return ViewPropertyUtils.getFlag(view);
            }
            case 0: 
        }
        return ViewPropertyUtils.getText(view);
    }

    @Override
    public final void writeViewTag(View view, Object object) {
        switch (this.mode) {
            default: {
                ViewPropertyUtils.setFlag(view, (Boolean)object);
                return;
            }
            case 0: 
        }
        ViewPropertyUtils.setText(view, (CharSequence)object);
    }

    @Override
    public final boolean shouldUpdateTag(Object object, Object object2) {
        switch (this.mode) {
            default: {
                Boolean bl = (Boolean)object;
                Boolean bl2 = (Boolean)object2;
                // Null and false count as the same value, so going from null to false is not an
                // update, but null to true is.
                return (bl != null && bl.booleanValue()) != (bl2 != null && bl2.booleanValue());
            }
            case 0: 
        }
        // TextUtils.equals compares the characters and treats two nulls as equal; the XOR with
        // true negates that result.
        return TextUtils.equals((CharSequence)object, (CharSequence)object2) ^ true;
    }
}
