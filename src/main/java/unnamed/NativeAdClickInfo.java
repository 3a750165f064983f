/*
 * Exposes a native ad's click-through string and two click-related lists.
 */
package unnamed;

import java.util.List;

public interface NativeAdClickInfo {
    String getClickThrough();

    List getClickTrackings();

    List getCustomClicks();
}
