package unnamed;

import java.util.List;

/**
 * Read-only view of an ad icon's attributes: position, size, timing, resource lists, click data
 * and view tracking.
 */
public interface VastIcon {
    String getApiFramework();

    long getDuration();

    Integer getHeight();

    /**
     * The raw List types carry no element type, so callers must cast the elements.
     */
    List getHtmlResources();

    List getIFrameResources();

    IconClicks getIconClicks();

    String getIconViewTracking();

    long getOffset();

    String getProgram();

    List getStaticResources();

    Integer getWidth();

    String getXPosition();

    String getYPosition();
}
