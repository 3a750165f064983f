/*
 * Refresh event value saying whether to scroll to the feed start and to the top, with value
 * equality over both flags.
 */
package unnamed;

public final class RefreshedEvent implements ScrollMode {
    public final boolean scrollToFeedStart;
    public final boolean scrollToTop;

    public RefreshedEvent(int i) {
        // A cleared bit means true: i=0 gives both true, i=1 gives scrollToFeedStart false and
        // scrollToTop true, and i=3 gives both false.
        boolean z2 = (i & 1) == 0;
        boolean z3 = (i & 2) == 0;
        this.scrollToFeedStart = z2;
        this.scrollToTop = z3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefreshedEvent)) {
            return false;
        }
        RefreshedEvent refreshedEvent = (RefreshedEvent) obj;
        if (this.scrollToFeedStart != refreshedEvent.scrollToFeedStart) {
            return false;
        }
        return this.scrollToTop == refreshedEvent.scrollToTop;
    }

    @Override
    public final int hashCode() {
        // Combines the two flag hashes as 31 times the feedStart hash plus the top hash,
        // consistent with equals.
        return Boolean.hashCode(this.scrollToTop) + (Boolean.hashCode(this.scrollToFeedStart) * 31);
    }

    public final String toString() {
        return "Refreshed(scrollToFeedStart=" + this.scrollToFeedStart + ", scrollToTop=" + this.scrollToTop + ")";
    }
}
