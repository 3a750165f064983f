/*
 * Wraps an accessibility CollectionItemInfo for one cell; unwrap returns the object given to the
 * constructor, and recycle does nothing.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public final class CollectionItemInfoCompat implements InfoWrapper {
    public final Object info;

    public CollectionItemInfoCompat(Object info) {
        this.info = info;
    }

    public static CollectionItemInfoCompat obtainCollectionItemInfo(int rowIndex, int rowSpan, int columnIndex, int columnSpan, boolean selected) {
        // The fifth argument of obtain, heading, is always false here, so only position, span and
        // selection vary.
        return new CollectionItemInfoCompat(AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, false, selected));
    }

    @Override
    public void recycle() {
    }

    @Override
    public Object unwrap() {
        return this.info;
    }
}
