/*
 * Standard feed body with subtitle, thumbnail and dominant-color background, whose thumbnails are
 * requested at the large resize path.
 */
package net.daum.android.daum.feed.holder.inner.body;

import android.view.View;

import net.daum.android.daum.R;
import net.daum.android.daum.feed.ItemEventListener;
import net.daum.android.daum.feed.holder.inner.Body;

public class DefaultBody extends Body{

    /**
     * Returned to getResizedThumbUrl, which gives ".../thumb/C672x336a/?fname=..." for images not
     * already on the thumbnail host.
     */
    static final String DEFAULT_BODY_PATH = "C672x336a/";

    public DefaultBody(View view, ItemEventListener eventListener) {
        super(view, eventListener);
    }

    @Override
    protected int initFlag() {
        return FLAG_HAS_SUBTITLE |
                FLAG_HAS_THUMBNAIL |
                FLAG_USE_DOMINANT_COLOR;
    }

    @Override
    protected String getThumbResizePath() {
        return DEFAULT_BODY_PATH;
    }

    @Override
    protected int getThumbnailContainerResId() {
        return R.id.feed_body_thumbnail_container;
    }
}
