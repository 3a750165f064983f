/*
 * Tracks one playback window or ad period and decides whether a later playback position moves past
 * it. It records the window index, the event time and, for ads only, the ad's period id.
 * canReuseWindow orders a new position against this holder. updateWindowIndex remaps the stored
 * window when the timeline changes and reports whether it still exists.
 */
package unnamed;

public final class PeriodHolder2 {
    public boolean hasPreparedPeriod;
    public int windowIndex;
    public long eventTimeUs;
    public final String uid;
    public boolean hasReleasedPeriod;
    public PeriodId windowSequence;
    public final PeriodInfo info;

    public PeriodHolder2(PeriodInfo info, String uid, int windowIndex, PeriodId windowSequence) {
        this.info = info;
        this.uid = uid;
        this.windowIndex = windowIndex;
        // -1 marks a holder with no period id; canReuseWindow then returns false whenever the
        // config has an id.
        eventTimeUs = windowSequence == null ? -1 : windowSequence.eventTimeUs;
        // Only ad ids are kept, so canReuseWindow's ad-group comparisons run only for holders
        // created on an ad.
        if (windowSequence != null && windowSequence.isAd()) {
            this.windowSequence = windowSequence;
        }
    }

    public final boolean canReuseWindow(MeasureConfig config) {
        int adGroupIndex;
        PeriodId windowSequence = config.windowSequence;
        if (windowSequence == null) {
            // Without a period id only window indices are compared, and any difference returns
            // true.
            return windowIndex != config.windowIndex;
        }
        if (eventTimeUs == -1) return false;
        // A strictly later event time than this holder's returns true before any timeline lookup.
        if (windowSequence.eventTimeUs > eventTimeUs) return true;
        PeriodId windowSequence2 = this.windowSequence;
        if (windowSequence2 == null) return false;
        int indexOfNewGroup = windowSequence2.adGroupIndex;
        Timeline timeline = config.timeline;
        int indexOfNewWindowUid = timeline.getIndexOfPeriod(windowSequence.uid);
        int indexOfOldWindowUid = timeline.getIndexOfPeriod(windowSequence2.uid);
        if (windowSequence.eventTimeUs < windowSequence2.eventTimeUs) return false;
        // Orders by period index in the config's timeline first; only within the same period do ad
        // group and then ad index decide.
        if (indexOfNewWindowUid < indexOfOldWindowUid) return false;
        if (indexOfNewWindowUid > indexOfOldWindowUid) return true;
        if (windowSequence.isAd()) {
            int newWindowAdGroupIndex = windowSequence.adGroupIndex;
            if (newWindowAdGroupIndex > indexOfNewGroup) return true;
            if (newWindowAdGroupIndex < indexOfNewGroup) return false;
            int newWindowAdIndexInNewGroup = windowSequence.adIndexInAdGroup;
            // Same ad group: true only for a strictly later ad, so the same ad index returns
            // false.
            if (newWindowAdIndexInNewGroup > windowSequence2.adIndexInAdGroup) return true;
            return false;
        }
        adGroupIndex = windowSequence.nextAdGroupIndex;
        // For non-ad content, true when no ad group follows (-1) or the next ad group comes after
        // the stored one; stored group 1 with next group 2 returns true.
        if (adGroupIndex == -1 || adGroupIndex > indexOfNewGroup) {
            return true;
        } else {
            return false;
        }
    }

    public final boolean updateWindowIndex(Timeline oldTimeline, Timeline newTimeline) {
        int windowIndex = this.windowIndex;
        PeriodInfo periodInfo = info;
        WindowInfo windowInfo = periodInfo.window;
        if (windowIndex < oldTimeline.getWindowCount()) {
            // Fills the shared window object held in info, so its earlier contents are
            // overwritten.
            oldTimeline.getWindow(windowIndex, windowInfo, 0L);
            int newWindowIndex = -1;
            // Takes the window of the first period of the old window that still exists in the new
            // timeline; old periods 4..5 with only 5 kept at new index 3 in window 1 gives 1.
            for (int i = windowInfo.firstPeriodIndex; i <= windowInfo.lastPeriodIndex; i++) {
                int indexOfPeriod = newTimeline.getIndexOfPeriod(oldTimeline.getPeriodUid(i));
                if (indexOfPeriod != -1) {
                    newWindowIndex = newTimeline.getPeriod(indexOfPeriod, periodInfo.period, false).windowIndex;
                    break;
                }
            }
            windowIndex = newWindowIndex;
        } else {
            // An index past the old timeline is kept only if it is still inside the new one.
            if (windowIndex >= newTimeline.getWindowCount()) windowIndex = -1;
        }
        this.windowIndex = windowIndex;
        if (windowIndex == -1) return false;
        PeriodId periodId = windowSequence;
        // Without a stored ad id, a found window is enough; otherwise the ad's period must also
        // appear in the new timeline.
        if (periodId == null) return true;
        return newTimeline.getIndexOfPeriod(periodId.uid) != -1;
    }
}
