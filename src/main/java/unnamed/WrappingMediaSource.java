/*
 * Wraps one inner media source and exposes its timeline through a PlaceholderForwardingTimeline,
 * so a period can be requested before the inner source has reported a real timeline. createPeriod
 * either creates the inner period at once when source info is ready, or parks it in pendingPeriod
 * and starts child preparation. onChildSourceInfoRefreshed then rebuilds the timeline, clamps the
 * pending position and creates the deferred inner period. Period uids are mapped both ways between
 * the real placeholder uid and nullPlaceholder, and releaseSourceInternal clears prepareRequested
 * and sourceInfoReady.
 */
package unnamed;

import androidx.media3.common.util.Assertions;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

public final class WrappingMediaSource extends BaseSource {

    /**
     * Guards prepareChildSource, so that prepareSourceInternal and createPeriod together start
     * child preparation at most once until release.
     */
    public boolean prepareRequested;
    public PlaceholderForwardingTimeline timeline;
    /**
     * True after the first child refresh; decides whether createPeriod builds the inner period
     * directly or defers it.
     */
    public boolean sourceInfoReady;
    public final boolean skipChildPrepare;
    /**
     * The one period waiting for the first refresh; a later deferred createPeriod replaces it, and
     * releasePeriod clears it.
     */
    public SourceMediaPeriod pendingPeriod;
    public final InnerSource innerSource;
    public final WindowHolder window;
    public final PeriodHolder period;
    public boolean timelineInitialized;

    public WrappingMediaSource(InnerSource innerSource, boolean z) {
        this.innerSource = innerSource;
        boolean z3 = false;
        // With z set, the inner source's refresh-error check runs here and may throw, and
        // prepareSourceInternal then skips child preparation.
        if (z) {
            innerSource.maybeThrowSourceInfoRefreshError();
            z3 = true;
        }
        this.skipChildPrepare = z3;
        this.window = new WindowHolder();
        this.period = new PeriodHolder();
        // The initial timeline adapts the inner source's current timeline, with the placeholder
        // window uid and a null placeholder period uid.
        innerSource.enable();
        Timeline timeline = innerSource.getTimeline();
        Object obj = WindowHolder.PLACEHOLDER_WINDOW;
        this.timeline = new PlaceholderForwardingTimeline(new TimelineAdapter(timeline), obj, PlaceholderForwardingTimeline.nullPlaceholder);
    }

    @Override
    public final void releasePeriod(MediaPeriod mediaPeriod) {
        SourceMediaPeriod sourceMediaPeriod = (SourceMediaPeriod) mediaPeriod;
        MediaPeriod mp2 = sourceMediaPeriod.mediaPeriod;
        // Only an inner period that exists is released to the inner source; a deferred one may not
        // have been created yet.
        if (mp2 != null) {
            InnerSource mediaSource = sourceMediaPeriod.source;
            mediaSource.getClass();
            mediaSource.releasePeriod(mp2);
        }
        if (mediaPeriod == this.pendingPeriod) {
            this.pendingPeriod = null;
        }
    }

    @Override
    public final Timeline getTimeline() {
        return innerSource.getTimeline();
    }

    @Override
    public final void enable() {
        innerSource.enable();
    }

    @Override
    public final void prepareSourceInternal(TransferListener transferListener) {
        this.transferListener = transferListener;
        int sdkLevel = RuntimeInfo.sdkLevel;
        // The calling thread must have a Looper; checkNotNull fails otherwise, before any child
        // preparation starts.
        Looper looper = Looper.myLooper();
        Assertions.checkNotNull(looper);
        this.handler = new Handler(looper, null);
        if (!this.skipChildPrepare) {
            this.prepareRequested = true;
            prepareChildSource(null, innerSource);
        }
    }

    @Override
    public final void releaseSourceInternal() {
        this.sourceInfoReady = false;
        this.prepareRequested = false;
        super.releaseSourceInternal();
    }

    @Override
    public final void setTimeline(Timeline timeline) {
        // After initialization, the new timeline is wrapped with the existing payload and
        // placeholder uids; before it, the timeline is rebuilt from scratch. Either way, the inner
        // source receives the raw timeline.
        if (this.timelineInitialized) {
            PlaceholderForwardingTimeline placeholderTimeline = this.timeline;
            TimelineWrapper updated = new TimelineWrapper(this.timeline.payload, timeline);
            Object obj = placeholderTimeline.placeholderWindowUid;
            Object obj2 = placeholderTimeline.placeholderPeriodUid;
            this.timeline = new PlaceholderForwardingTimeline(updated, obj, obj2);
        } else {
            this.timeline = new PlaceholderForwardingTimeline(new TimelineAdapter(timeline), WindowHolder.PLACEHOLDER_WINDOW, PlaceholderForwardingTimeline.nullPlaceholder);
        }
        innerSource.setTimeline(timeline);
    }

    @Override
    public final void maybeThrowSourceInfoRefreshError() {
        innerSource.maybeThrowSourceInfoRefreshError();
    }

    @Override
    public final void releaseInternal() {
    }

    @Override
    public final void onChildSourceInfoRefreshed(Object id, InnerSource childSource, ChildTimeline timeline) {
        Void v = (Void) id;
        boolean ready = this.sourceInfoReady;
        // Stays null unless the first non-empty refresh settles a pending period, which is the
        // only case that creates an inner period below.
        PeriodId pendingPeriodIdCopy = null;

        // Later refreshes keep the recorded placeholder uids and clamp the pending position again
        // to the new timeline, without creating a period.
        if (ready) {
            PlaceholderForwardingTimeline current = this.timeline;
            Object placeholderWindowUid = current.placeholderWindowUid;
            Object placeholderPeriodUid = current.placeholderPeriodUid;
            this.timeline = new PlaceholderForwardingTimeline(timeline, placeholderWindowUid, placeholderPeriodUid);
            SourceMediaPeriod pending = this.pendingPeriod;
            if (pending != null) {
                updatePeriodPosition(pending.pendingPositionUs);
            }
        } else if (timeline.isEmpty()) {
            PlaceholderForwardingTimeline updated;
            if (this.timelineInitialized) {
                PlaceholderForwardingTimeline current = this.timeline;
                Object placeholderWindowUid = current.placeholderWindowUid;
                Object placeholderPeriodUid = current.placeholderPeriodUid;
                updated = new PlaceholderForwardingTimeline(timeline, placeholderWindowUid, placeholderPeriodUid);
            } else {
                Object obj = WindowHolder.PLACEHOLDER_WINDOW;
                Object obj2 = PlaceholderForwardingTimeline.nullPlaceholder;
                updated = new PlaceholderForwardingTimeline(timeline, obj, obj2);
            }
            this.timeline = updated;
        } else {
            WindowHolder windowHolder = this.window;
            timeline.getWindow(0, windowHolder, 0L);
            Object windowUid = windowHolder.uid;
            SourceMediaPeriod pending = this.pendingPeriod;
            long requestedPositionUs;
            if (pending != null) {
                requestedPositionUs = pending.requestedPositionUs;
                this.timeline.getPeriodByUid(pending.periodId.periodUid, this.period);
                this.timeline.getWindow(0, windowHolder, 0L);
                if (requestedPositionUs == 0L) {
                    requestedPositionUs = 0L;
                }
            } else {
                requestedPositionUs = 0L;
            }
            PeriodHolder periodHolder = this.period;
            // Resolves window 0's period and position for the requested start, which is 0 when
            // nothing is pending.
            Pair pair = timeline.getPeriodPosition(this.window, periodHolder, 0, requestedPositionUs);
            Object periodUid = pair.first;
            long periodPositionUs = (Long) pair.second;
            PlaceholderForwardingTimeline updated;
            if (this.timelineInitialized) {
                PlaceholderForwardingTimeline current = this.timeline;
                Object placeholderWindowUid = current.placeholderWindowUid;
                Object placeholderPeriodUid = current.placeholderPeriodUid;
                updated = new PlaceholderForwardingTimeline(timeline, placeholderWindowUid, placeholderPeriodUid);
            } else {
                // The first real timeline supplies the window and period uids that later act as
                // placeholders.
                updated = new PlaceholderForwardingTimeline(timeline, windowUid, periodUid);
            }
            this.timeline = updated;
            SourceMediaPeriod pendingAfter = this.pendingPeriod;
            // updatePeriodPosition returns false when the pending uid is absent from the new
            // timeline, and then nothing is created.
            if (pendingAfter != null && updatePeriodPosition(periodPositionUs)) {
                PeriodId periodId = pendingAfter.periodId;
                Object pendingUid = periodId.periodUid;
                // A pending id that carries nullPlaceholder is rewritten to the real placeholder
                // uid, the reverse of getAdjustedMediaPeriodId.
                pendingPeriodIdCopy = periodId.withPeriodUid(this.timeline.placeholderPeriodUid != null && pendingUid.equals(PlaceholderForwardingTimeline.nullPlaceholder) ? this.timeline.placeholderPeriodUid : pendingUid);
            }
        }
        this.timelineInitialized = true;
        this.sourceInfoReady = true;
        refreshSourceInfo(this.timeline);
        if (pendingPeriodIdCopy != null) {
            SourceMediaPeriod sourceMediaPeriod = this.pendingPeriod;
            sourceMediaPeriod.getClass();
            // The start is the requested position unless updatePeriodPosition has set a pending
            // position.
            long periodStartTimeUs = sourceMediaPeriod.requestedPositionUs;
            long pendingPositionUs = sourceMediaPeriod.pendingPositionUs;
            // -9223372036854775807L marks an unset position
            if (pendingPositionUs != -9223372036854775807L) {
                periodStartTimeUs = pendingPositionUs;
            }
            InnerSource source = sourceMediaPeriod.source;
            source.getClass();
            MediaPeriod mediaPeriod = sourceMediaPeriod.mediaPeriod = source.createPeriod(pendingPeriodIdCopy, sourceMediaPeriod.allocator, periodStartTimeUs);
            if (sourceMediaPeriod.callback != null) {
                mediaPeriod.prepare(sourceMediaPeriod, periodStartTimeUs);
            }
        }
    }

    @Override
    public final void onChildReleased(Object id) {
        Void v = (Void) id;
    }

    @Override
    public final void onChildTimeUpdate(long time, Object id) {
        Void v = (Void) id;
    }

    @Override
    public final PeriodId getAdjustedMediaPeriodId(Object id, PeriodId fullMediaPeriodId) {
        Void v = (Void) id;
        // Maps the real placeholder period uid back to nullPlaceholder. For example, with
        // placeholder uid P, an id for P becomes nullPlaceholder, while any other uid passes
        // through.
        Object placeholderPeriodUid = this.timeline.placeholderPeriodUid;
        Object periodUid = fullMediaPeriodId.periodUid;
        if (placeholderPeriodUid != null && placeholderPeriodUid.equals(periodUid)) {
            periodUid = PlaceholderForwardingTimeline.nullPlaceholder;
        }
        return fullMediaPeriodId.withPeriodUid(periodUid);
    }

    @Override
    public final SourceMediaPeriod createPeriod(PeriodId periodId, Allocator allocator, long j) {
        SourceMediaPeriod dummyMediaPeriod = new SourceMediaPeriod(periodId, allocator, j);
        Assertions.checkState(dummyMediaPeriod.source == null);
        InnerSource source = dummyMediaPeriod.source = innerSource;
        if (this.sourceInfoReady) {
            Object periodUid = periodId.periodUid;
            Object placeholderPeriodUid = this.timeline.placeholderPeriodUid;
            // Requests made against nullPlaceholder are redirected to the real placeholder uid
            // before they reach the inner source.
            if (placeholderPeriodUid != null && periodUid.equals(PlaceholderForwardingTimeline.nullPlaceholder)) {
                periodUid = this.timeline.placeholderPeriodUid;
            }
            PeriodId adjustedPeriodId = periodId.withPeriodUid(periodUid);
            long startPositionUs = j;
            if (dummyMediaPeriod.pendingPositionUs != -9223372036854775807L) {
                startPositionUs = dummyMediaPeriod.pendingPositionUs;
            }
            InnerSource childSource = dummyMediaPeriod.source;
            childSource.getClass();
            MediaPeriod mediaPeriod = dummyMediaPeriod.mediaPeriod = childSource.createPeriod(adjustedPeriodId, allocator, startPositionUs);
            if (dummyMediaPeriod.callback != null) {
                mediaPeriod.prepare(dummyMediaPeriod, startPositionUs);
                return dummyMediaPeriod;
            }
        } else {
            // Before the first refresh, the period is only recorded; its inner period is created
            // in onChildSourceInfoRefreshed.
            this.pendingPeriod = dummyMediaPeriod;
            if (!this.prepareRequested) {
                this.prepareRequested = true;
                prepareChildSource(null, source);
            }
        }
        return dummyMediaPeriod;
    }

    /**
     * Looks up the pending period's uid in the current timeline and stores a clamped position in
     * it; when the uid is missing, it returns false and changes nothing. pendingPeriod must be
     * non-null.
     */
    public final boolean updatePeriodPosition(long j) {
        SourceMediaPeriod sourceMediaPeriod = this.pendingPeriod;
        int i = this.timeline.getIndexOfPeriod(sourceMediaPeriod.periodId.periodUid);
        if (i == -1) {
            return false;
        }
        this.timeline.getPeriodByIndex(i, this.period, false);
        long j2 = this.period.duration;
        // A position at or past a known duration is pulled back to duration minus one: duration
        // 10000000 and j 12000000 give 9999999, and duration 0 gives 0.
        if (j2 != -9223372036854775807L && j >= j2) {
            j = Math.max(0L, j2 + -1L);
        }
        sourceMediaPeriod.pendingPositionUs = j;
        return true;
    }
}
