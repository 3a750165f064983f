/*
 * Variant of the general default card that keeps its Label part and event forwarding but replaces
 * the header with a DeliveryHeader, while the body still comes from the inherited factory.
 */
package net.daum.android.daum.feed.holder;

import android.os.Handler;
import android.view.View;

import net.daum.android.daum.feed.ItemEventListener;
import net.daum.android.daum.feed.holder.inner.Header;
import net.daum.android.daum.feed.holder.inner.header.DeliveryHeader;

public class DeliveryDefaultCard extends GeneralDefaultCard {
    public DeliveryDefaultCard(View view, Handler handler) {
        super(view, handler);
    }

    @Override
    public Header onCreateHeader(View view, ItemEventListener eventListener) {
        return new DeliveryHeader(view, eventListener);
    }
}
