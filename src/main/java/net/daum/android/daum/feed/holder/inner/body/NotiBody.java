/*
 * Notification body with subtitle, thumbnail and timestamp, requesting thumbnails at the small
 * C160x100 path and binding them into feed_body_thumbnail.
 */
package net.daum.android.daum.feed.holder.inner.body;

import android.view.View;

import net.daum.android.daum.R;
import net.daum.android.daum.feed.ItemEventListener;
import net.daum.android.daum.feed.holder.inner.Body;

public class NotiBody extends Body{

    /**
     * Appended after thumb/ by getResizedThumbUrl for images not already on the thumbnail host.
     */
    static final String SMALL_BODY_PATH = "C160x100/";

    public NotiBody(View view, ItemEventListener eventListener) {
        super(view, eventListener);
    }

    @Override
    protected int initFlag() {
        return FLAG_HAS_SUBTITLE |
                FLAG_HAS_THUMBNAIL |
                FLAG_HAS_TIMESTAMP;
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
