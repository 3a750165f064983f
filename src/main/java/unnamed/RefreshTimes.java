/*
 * Holds two optional refresh intervals in seconds, one for the screen and one for tabs, with value
 * equality and hashing over both.
 */
package unnamed;

@shf
public final class RefreshTimes {
    public static final RefreshTimesCompanion Companion = new RefreshTimesCompanion();
    public final Integer screenRefreshTimeSec;
    public final Integer tabRefreshTimeSec;

    public RefreshTimes(int seen0, Integer screenRefreshTimeSec, Integer tabRefreshTimeSec) {
        // Bit 1 of seen0 says the screen value was supplied and bit 2 the tab value. A clear bit
        // stores null whatever argument was passed; for example, seen0 2 keeps only
        // tabRefreshTimeSec.
        if ((seen0 & 1) == 0) {
            this.screenRefreshTimeSec = null;
        } else {
            this.screenRefreshTimeSec = screenRefreshTimeSec;
        }

        if ((seen0 & 2) == 0) {
            this.tabRefreshTimeSec = null;
            return;
        }
        this.tabRefreshTimeSec = tabRefreshTimeSec;
    }

    @Override
    public final String toString() {
        return "Main(screenRefreshTimeSec=" + this.screenRefreshTimeSec + ", tabRefreshTimeSec=" + this.tabRefreshTimeSec + ")";
    }

    @Override
    public final int hashCode() {
        Integer screen = this.screenRefreshTimeSec;
        // Example: screen 60 and tab 30 hash to 60 * 31 + 30 = 1890; a null field counts as 0.
        int result = (screen == null ? 0 : screen.hashCode()) * 31;
        Integer tab = this.tabRefreshTimeSec;
        return result + (tab != null ? tab.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RefreshTimes)) {
            return false;
        } else {
            RefreshTimes that = (RefreshTimes) other;
            if (!d5a.k(this.screenRefreshTimeSec, that.screenRefreshTimeSec)) {
                return false;
            } else {
                return d5a.k(this.tabRefreshTimeSec, that.tabRefreshTimeSec);
            }
        }
    }
}
