/*
 * Holds the arguments for one MediaViewerContent call and replays them with whatever composer
 * invoke receives.
 */
package unnamed;

import net.daum.android.daum.features.community.media.MediaViewerItem;

public final class MediaViewerLambda implements da7 {

    public final MediaViewerItem $contentDescription;

    public final s97 $titleStyle;

    public final s97 $style;

    public final s97 $captionStyle;

    public final float $modifier;

    public final g2c $onCaptionClick;

    public final p97 $onTitleClick;

    public final s97 $caption;

    public final p97 $onStyleClick;

    /**
     * Each stored field is passed to MediaViewerContent in the same position it has here, so the
     * parameter position, not the field name, decides which argument it fills.
     */
    public MediaViewerLambda(MediaViewerItem mediaViewerItem, s97 easingEdgeBehavior, s97 tabPosition, s97 listPaddingValues, float highlight, g2c orientation, p97 menuAnchor, s97 easingEdgeBehavior2, p97 onOutlined, int i2) {
        this.$contentDescription = mediaViewerItem;
        this.$titleStyle = easingEdgeBehavior;
        this.$style = tabPosition;
        this.$captionStyle = listPaddingValues;
        this.$modifier = highlight;
        this.$onCaptionClick = orientation;
        this.$onTitleClick = menuAnchor;
        this.$caption = easingEdgeBehavior2;
        this.$onStyleClick = onOutlined;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // p2 must be an Integer, but only the cast matters and its value is not used.
        j84 composer = (j84) p1;
        ((Integer) p2).getClass();
        // The flag word comes from a fixed constant rather than from p2, so every call passes the
        // same value.
        int flags = i2n.j(14155825);
        MediaViewerKt.MediaViewerContent(this.$contentDescription, this.$titleStyle, this.$style, this.$captionStyle, this.$modifier, this.$onCaptionClick, this.$onTitleClick, this.$caption, this.$onStyleClick, composer, flags);
        return aih.a;
    }
}
