/*
 * General header with no behaviour beyond Header except that its initFlag hook returns the fixed
 * value 48.
 */
package net.daum.android.daum.feed.holder.inner.header;

import android.view.View;

import net.daum.android.daum.feed.ItemEventListener;
import net.daum.android.daum.feed.holder.inner.Header;

public class GeneralHeader extends Header {
    public GeneralHeader(View view, ItemEventListener listener) {
        super(view, listener);
    }

    @Override
    protected int initFlag() {
        return 48;
    }
}
