/*
 * A screen event carrying a URL to share. Two events are equal when their URLs are equal, and the
 * text form wraps the URL as OpenShareUrlBottomSheet(url=...).
 */
package unnamed;

public final class OpenShareUrlBottomSheetEvent implements ScreenEvent {
    public final String url;

    public OpenShareUrlBottomSheetEvent(String str) {
        // getClass rejects a null url at construction with NullPointerException, so equals,
        // hashCode and toString never see a null url.
        str.getClass();
        this.url = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenShareUrlBottomSheetEvent)) {
            return false;
        }
        OpenShareUrlBottomSheetEvent openShareUrlBottomSheetEvent = (OpenShareUrlBottomSheetEvent) obj;
        return Equality.areEqual(this.url, openShareUrlBottomSheetEvent.url);
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return AnalyticsTracker.concatThree("OpenShareUrlBottomSheet(url=", this.url, ")");
    }
}
