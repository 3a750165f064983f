package net.daum.android.daum.promotion.fortuneteller.data;

/**
 * The fortune server's event state (FortuneTellerInitLoader caches it as JSON): whether the
 * promotion is running, and the event page to open.
 */
public class EventInfo {
    private boolean active;
    private String eventLinkUrl;

    public boolean isActive() {
        return active;
    }

    public String getEventLinkUrl() {
        return eventLinkUrl;
    }
}
