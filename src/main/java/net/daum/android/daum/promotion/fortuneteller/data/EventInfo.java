package net.daum.android.daum.promotion.fortuneteller.data;

/**
 * The fortune server's event state (FortuneTellerInitLoader caches it as JSON): whether the
 * promotion is running, the event page to open, and the server's error code (empty when it succeeded).
 */
public class EventInfo {
    private boolean active;
    private String eventLinkUrl;
    private String code;

    public boolean isActive() {
        return active;
    }

    public String getEventLinkUrl() {
        return eventLinkUrl;
    }

    public String getCode() {
        return code;
    }
}
