/*
 * Compact body showing only a thumbnail on a dominant-color background, fetched at the square
 * C160x160 resize path and placed in feed_body_thumbnail.
 */
package net.daum.android.daum.feed.holder.inner.body;

import android.view.View;

import net.daum.android.daum.R;
import net.daum.android.daum.feed.ItemEventListener;
import net.daum.android.daum.feed.holder.inner.Body;

public class SmallBody extends Body {

    /**
     * Used by getResizedThumbUrl to build ".../thumb/C160x160/?fname=...".
     */
    static final String SMALL_BODY_PATH = "C160x160/";

    public SmallBody(View view, ItemEventListener eventListener) {
        super(view, eventListener);
    }

    @Override
    protected int initFlag() {
        return FLAG_HAS_THUMBNAIL |
                FLAG_USE_DOMINANT_COLOR;
    }

    @Override
    protected String getThumbResizePath() {
        return SMALL_BODY_PATH;
    }

    @Override
    protected int getThumbnailContainerResId() {
        return R.id.feed_body_thumbnail;
    }
}
