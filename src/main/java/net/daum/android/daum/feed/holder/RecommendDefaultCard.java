/*
 * General default card, keeping its Label part, whose header is replaced by a RecommendHeader; the
 * body still comes from the inherited factory.
 */
package net.daum.android.daum.feed.holder;

import android.os.Handler;
import android.view.View;

import net.daum.android.daum.feed.ItemEventListener;
import net.daum.android.daum.feed.holder.inner.Header;
import net.daum.android.daum.feed.holder.inner.header.RecommendHeader;

public class RecommendDefaultCard extends GeneralDefaultCard {
    public RecommendDefaultCard(View view, Handler handler) {
        super(view, handler);
    }

    @Override
    public Header onCreateHeader(View view, ItemEventListener eventListener) {
        return new RecommendHeader(view, eventListener);
    }
}
