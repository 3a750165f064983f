/*
 * Immutable bundle describing one playable link: timing, size, bitrate, media and click URLs,
 * tracking, ordering and extension data, plus a list of timed samples. The constructor stores
 * every field, then runs checkLinkConsistency twice over the sample list, once for the
 * click-through URL against sample labels and once for the click-tracking URL against sample
 * languages. equals and hashCode cover all seventeen fields, so two sets are equal only when every
 * value matches.
 */
package unnamed;

import java.util.Objects;

public final class PlayerLinkSet {
    public final int bitrate;
    public final String clickThroughUrl;
    public final String clickTrackingUrl;
    public final int delay;
    public final long endTime;
    public final Extension2 extension;
    public final int height;
    public final ItemList3 items;
    public final String linkTitle;
    public final String mediaUrl;
    public final int priority;
    public final int skipOffset;
    public final long startTime;
    public final int slotIndex;
    public final int trackingId;
    public final int width;
    public final Viewability viewability;

    public PlayerLinkSet(PlayerLinkList items, long startTime, long endTime, int width, int height, int bitrate, String mediaUrl, String clickThroughUrl, int trackingId, Viewability viewability, int delay, int skipOffset, int priority, String linkTitle, String clickTrackingUrl, int slotIndex, Extension2 extension) {
        this.items = items;
        this.startTime = startTime;
        this.endTime = endTime;
        this.width = width;
        this.height = height;
        this.bitrate = bitrate;
        this.mediaUrl = mediaUrl;
        this.clickThroughUrl = clickThroughUrl;
        this.trackingId = trackingId;
        this.viewability = viewability;
        this.delay = delay;
        this.skipOffset = skipOffset;
        this.priority = priority;
        this.linkTitle = linkTitle;
        this.clickTrackingUrl = clickTrackingUrl;
        this.slotIndex = slotIndex;
        this.extension = extension;
        // Field 1 makes the check read each sample's label; field 2 makes it read the language.
        checkLinkConsistency(clickThroughUrl, slotIndex, items, 1);
        checkLinkConsistency(clickTrackingUrl, slotIndex, items, 2);
    }

    // Walks the samples and stops at the first switch between set and unset values.
    public static void checkLinkConsistency(String url, int slotIndex, PlayerLinkList playerLinkList, int field) {
        String value;
        // The walk is skipped when the URL is null or slotIndex is 1.
        if (url != null && slotIndex != 1) {
            // State 0 means nothing seen yet, 1 means a non-null value was seen, 2 means a null
            // was seen.
            int state = 0;
            LinkIterator listIterator = playerLinkList.listIterator(0);
            while (listIterator.hasNext()) {
                if (field == 1) {
                    // Each element is cast to TimedFormatSample, so the list must hold only that
                    // type or the cast throws.
                    value = ((TimedFormatSample) listIterator.next()).label;
                } else {
                    value = ((TimedFormatSample) listIterator.next()).language;
                }
                if (value == null) {
                    // Trace: values a, b, null give states 1, 1, then return at the null; values
                    // null, null, a give states 2, 2, then return at a.
                    if (state == 1) {
                        return;
                    }
                    state = 2;
                } else if (state == 2) {
                    return;
                } else {
                    state = 1;
                }
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerLinkSet)) {
            return false;
        }
        PlayerLinkSet playerLinkSet = (PlayerLinkSet) obj;
        if (!Objects.equals(this.items, playerLinkSet.items) || this.startTime != playerLinkSet.startTime || this.endTime != playerLinkSet.endTime || this.width != playerLinkSet.width || this.height != playerLinkSet.height || this.bitrate != playerLinkSet.bitrate || !Objects.equals(this.mediaUrl, playerLinkSet.mediaUrl) || !Objects.equals(this.clickThroughUrl, playerLinkSet.clickThroughUrl) || this.trackingId != playerLinkSet.trackingId || !Objects.equals(this.viewability, playerLinkSet.viewability) || this.delay != playerLinkSet.delay || this.skipOffset != playerLinkSet.skipOffset || this.priority != playerLinkSet.priority || !Objects.equals(this.linkTitle, playerLinkSet.linkTitle) || !Objects.equals(this.clickTrackingUrl, playerLinkSet.clickTrackingUrl) || this.slotIndex != playerLinkSet.slotIndex || !Objects.equals(this.extension, playerLinkSet.extension)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Longs are cut to their low 32 bits by the int cast, so 2^32 + 5 and 5 hash alike; equal
        // objects still get equal hashes.
        int hash = (((((Objects.hashCode(this.items) * 31 + (int) this.startTime) * 31 + (int) this.endTime) * 31 + this.width) * 31 + this.height) * 31 + this.bitrate) * 31;
        hash = (Objects.hashCode(this.mediaUrl) + hash) * 31;
        hash = ((Objects.hashCode(this.clickThroughUrl) + hash) * 31 + this.trackingId) * 31;
        hash = ((((Objects.hashCode(this.viewability) + hash) * 31 + this.delay) * 31 + this.skipOffset) * 31 + this.priority) * 31;
        hash = (Objects.hashCode(this.linkTitle) + hash) * 31;
        hash = ((Objects.hashCode(this.clickTrackingUrl) + hash) * 31 + this.slotIndex) * 31;
        // Fields are folded in constructor parameter order with multiplier 31, and extension is
        // added last without a further multiply.
        return Objects.hashCode(this.extension) + hash;
    }
}
