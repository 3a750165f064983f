/*
 * Channel entry built on Header rather than Body, turning on group, item, subtitle, thumbnail and
 * subscribe handling through its flags.
 */
package net.daum.android.daum.feed.holder.inner.body;

import android.view.View;

import net.daum.android.daum.feed.ItemEventListener;
import net.daum.android.daum.feed.holder.inner.Header;

public class ChannelBody extends Header {

    public ChannelBody(View layout, ItemEventListener eventListener) {
        super(layout, eventListener);
    }

    @Override
    protected int initFlag() {
        return FLAG_IS_GROUP | FLAG_IS_ITEM | FLAG_HAS_SUBTITLE |
                FLAG_HAS_THUMBNAIL | FLAG_HAS_SUBSCRIBE;
    }
}
