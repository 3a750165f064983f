/*
 * Tracks one entry by uid with a window number, a time value and an optional stored period id.
 * isInvalidCurrentPeriod checks an incoming wl against that state, and updatePeriodIndex remaps
 * windowNumber between two n3h objects, reporting whether the entry still resolves.
 */
package unnamed;

public final class PeriodHolder {
    public boolean isLoaded;
    public boolean isPrepared;
    public final md5 manager;
    public final String uid;
    public int windowNumber;
    public long timeUs;
    public wsb periodId;

    public PeriodHolder(md5 manager, String uid, int windowNumber, wsb mediaPeriodInfo) {
        this.manager = manager;
        this.uid = uid;
        this.windowNumber = windowNumber;
        // -1 marks no info; isInvalidCurrentPeriod then returns false for any non-null incoming
        // id.
        this.timeUs = mediaPeriodInfo == null ? -1L : mediaPeriodInfo.d;
        if (mediaPeriodInfo != null && mediaPeriodInfo.b()) {
            this.periodId = mediaPeriodInfo;
        }
    }

    public final boolean isInvalidCurrentPeriod(wl periodInfo) {
        wsb mediaPeriodId = periodInfo.d;
        n3h timeline = periodInfo.b;
        if (mediaPeriodId == null) {
            // With no incoming id, only a windowNumber mismatch with periodInfo.c leads to true.
            if (this.windowNumber == periodInfo.c) {
                return false;
            }
        } else {
            long timeUs = this.timeUs;
            if (timeUs == -1L) {
                return false;
            }
            // An incoming d above timeUs skips every check and returns true.
            if (mediaPeriodId.d <= timeUs) {
                wsb mediaPeriodInfo = this.periodId;
                if (mediaPeriodInfo == null) {
                    return false;
                }
                int currentGroup = mediaPeriodInfo.b;
                int indexOfPeriod = timeline.b(mediaPeriodId.a);
                int indexOfPeriod2 = timeline.b(mediaPeriodInfo.a);
                // A lower d or earlier position in timeline gives false; a later position skips
                // the checks below and returns true.
                if (mediaPeriodId.d < mediaPeriodInfo.d || indexOfPeriod < indexOfPeriod2) {
                    return false;
                }
                if (indexOfPeriod <= indexOfPeriod2) {
                    if (mediaPeriodId.b()) {
                        int eventGroup = mediaPeriodId.b;
                        int eventIndexInGroup = mediaPeriodId.c;
                        // Compares (b, c) pairs in order: with stored (2, 1), incoming (2, 0) or
                        // (1, 5) gives false, while (2, 3) or (3, 0) gives true.
                        if (eventGroup <= currentGroup && (eventGroup != currentGroup || eventIndexInGroup <= mediaPeriodInfo.c)) {
                            return false;
                        }
                    } else {
                        int nextGroup = mediaPeriodId.e;
                        if (nextGroup != -1 && nextGroup <= currentGroup) {
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    public final boolean updatePeriodIndex(n3h timeline, n3h timeline2) {
        int index = this.windowNumber;
        int newIndex = -1;
        // e.g. 5 with counts 3 and 6 stays 5, but with counts 3 and 4 it becomes -1.
        if (index >= timeline.o()) {
            if (index < timeline2.o()) {
                newIndex = index;
            }
        } else {
            m3h window = this.manager.a;
            timeline.n(index, window);
            // Takes the window of the first period from m to n that timeline2 also holds; with no
            // match the index becomes -1.
            for (int periodIndex = window.m; periodIndex <= window.n; periodIndex++) {
                int indexOfPeriod = timeline2.b(timeline.l(periodIndex));
                if (indexOfPeriod != -1) {
                    newIndex = timeline2.f(indexOfPeriod, this.manager.b, false).c;
                    break;
                }
            }
        }
        this.windowNumber = newIndex;
        // True only when a new index was found and periodId, if set, is still found in timeline2.
        return newIndex != -1 && (this.periodId == null || timeline2.b(this.periodId.a) != -1);
    }
}
