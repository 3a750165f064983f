/*
 * Exposes the click-tracking, click-through and custom click URL templates of ad data.
 */
package unnamed;

import java.util.List;

public interface ClickUrls extends AdData {
    List getClickTrackingUrlTemplates();

    String getClickThroughUrlTemplate();

    List getCustomClickUrlTemplates();
}
