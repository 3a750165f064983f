/*
 * Banner body that shows only a thumbnail and paints its container with the item's background
 * color, falling back to white.
 */
package net.daum.android.daum.feed.holder.inner.body;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import net.daum.android.daum.R;
import net.daum.android.daum.feed.ItemEventListener;
import net.daum.android.daum.feed.data.Item;
import net.daum.android.daum.feed.data.Property;
import net.daum.android.daum.feed.holder.inner.Body;

public class BannerBody extends Body {

    public BannerBody(View itemView, ItemEventListener eventListener) {
        super(itemView, eventListener);
    }

    @Override
    protected int initFlag() {
        return FLAG_HAS_THUMBNAIL;
    }

    @Override
    protected int getThumbnailContainerResId() {
        return R.id.feed_body_container;
    }

    @Override
    protected void bindView(Item item, int position) {
        super.bindView(item, position);

        // The container is found through getThumbnailContainerResId and may be missing from the
        // layout.
        if (thumbnailContainer != null) {
            int dominantColor = Color.WHITE;
            Property property = item.getProp();
            if (property != null) {
                String color = property.getBgColor();
                if (!TextUtils.isEmpty(color)) {
                    try {
                        // Strings the parser cannot read, such as "#12", throw, which leaves the
                        // color white.
                        dominantColor = Color.parseColor(color);
                    }
                    catch (IllegalArgumentException e) {
                        // 잘못된 색상 값이면 기본 색상 유지
                    }
                }

                String imgAlt = property.getImgAlt();
                if (!TextUtils.isEmpty(imgAlt)) {
                    thumbnailContainer.setContentDescription(imgAlt);
                }
                else {
                    // Cleared so a recycled view does not keep the previous banner's description.
                    thumbnailContainer.setContentDescription(null);
                }
            }
            // When the item has no property, the background is reset to white but the content
            // description is left unchanged.
            thumbnailContainer.setBackgroundColor(dominantColor);
        }
    }
}
