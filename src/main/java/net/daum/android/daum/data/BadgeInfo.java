/*
 * Holds a list of BadgeInfoItem entries under serviceFeed; the getter returns the stored list
 * itself, not a copy, and toString prints it through Guava's helper.
 */
package net.daum.android.daum.data;

import java.util.ArrayList;

import com.google.common.base.MoreObjects;

public class BadgeInfo {
    private ArrayList<BadgeInfoItem> serviceFeed;

    public ArrayList<BadgeInfoItem> getServiceFeed() {
        return serviceFeed;
    }

    public void setServiceFeed(ArrayList<BadgeInfoItem> serviceFeed) {
        this.serviceFeed = serviceFeed;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("serviceFeed", serviceFeed)
                .toString();
    }
}
