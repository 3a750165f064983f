package unnamed;

import java.util.List;

/**
 * Width and height are always present as primitives. Asset and expanded sizes are Integer and may
 * be null.
 */
public interface VastAdData {
    AdParameters getAdParameters();

    String getAdSlotId();

    String getAltText();

    Integer getAssetHeight();

    Integer getAssetWidth();

    String getCompanionClickThrough();

    List getCompanionClickTrackings();

    Integer getExpandedHeight();

    Integer getExpandedWidth();

    int getHeight();

    List getHtmlResources();

    List getIFrameResources();

    PlaybackMode getRenderingMode();

    List getStaticResources();

    List getTrackingEvents();

    int getWidth();
}
