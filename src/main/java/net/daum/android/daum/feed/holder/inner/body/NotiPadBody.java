/*
 * Notification pad body that marks itself as using its own layout; each bindView override only
 * passes through to Body.
 */
package net.daum.android.daum.feed.holder.inner.body;

import android.view.View;

import java.util.List;

import net.daum.android.daum.feed.ItemEventListener;
import net.daum.android.daum.feed.data.Item;
import net.daum.android.daum.feed.data.Noti;
import net.daum.android.daum.feed.holder.inner.Body;

public class NotiPadBody extends Body {

    public NotiPadBody(View view, ItemEventListener eventListener) {
        super(view, eventListener);
    }

    @Override
    protected int initFlag() {
        // This is the only flag set, so isActiveFlag reports no thumbnail, subtitle or timestamp
        // for this holder.
        return FLAG_USE_CUSTOM_LAYOUT;
    }

    @Override
    protected void bindView(Item item, int position) {
        super.bindView(item, position);
    }

    @Override
    public void bindView(List<Item> items) {
        super.bindView(items);
    }

    @Override
    public void bindView(Noti noti, boolean isSelectionMode) {
        super.bindView(noti, isSelectionMode);
    }

}
