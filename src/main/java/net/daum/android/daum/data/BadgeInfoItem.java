/*
 * Plain bean that pairs a service key with badge and updated strings, all kept as raw text with no
 * parsing or validation; BadgeInfo groups these in its serviceFeed list.
 */
package net.daum.android.daum.data;

import com.google.common.base.MoreObjects;

public class BadgeInfoItem {
    private String serviceKey;
    private String badge;
    private String updated;

    public String getServiceKey() {
        return serviceKey;
    }

    public void setServiceKey(String serviceKey) {
        this.serviceKey = serviceKey;
    }

    public String getBadge() {
        return badge;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    public String getUpdated() {
        return updated;
    }

    /**
     * Kept as a String, so any ordering or time comparison is left to the caller, after its own
     * parsing.
     */
    public void setUpdated(String updated) {
        this.updated = updated;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("serviceKey", serviceKey)
                .add("badge", badge)
                .add("updated", updated)
                .toString();
    }
}
