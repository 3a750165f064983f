package net.daum.android.daum.promotion.fortuneteller.data;

/**
 * The fortune server's event state (FortuneTellerInitLoader caches it as JSON): whether the
 * promotion is running.
 */
public class EventInfo {
    private boolean active;

    public boolean isActive() {
        return active;
    }
}
