/*
 * Wraps a single child media source and publishes a masking timeline that stands in for the
 * child's timeline until the child reports one. A period requested before then is kept as
 * pendingMediaPeriod, and it only gets its child period once onChildSourceTimelineChanged has
 * resolved its period uid and start position. Child preparation starts either in
 * prepareSourceInternal or, when deferred, on the first createPeriod. All these steps share the
 * flags timelineUpdated, isPrepared and hasRealTimeline, plus the masking timeline's stored window
 * tag and period uid, and release resets some of them.
 */
package unnamed;

import android.util.Pair;

public final class TimelineMaskingSource extends BaseMediaSource {
   public final boolean isPrepareDeferred;
   public boolean isPrepared;
   public MaskingTimeline timeline;
   public boolean timelineUpdated;
   public final TimelineWindow window;
   public DeferredMediaPeriod pendingMediaPeriod;
   public final TimelineState period;
   public boolean hasRealTimeline;

   public TimelineMaskingSource(MediaSource mediaSource, boolean deferPreparation) {
      super(mediaSource);
      // Deferral is allowed only for a child that reports a single window.
      this.isPrepareDeferred = deferPreparation && mediaSource.isSingleWindow();
      this.window = new TimelineWindow();
      this.period = new TimelineState();
      Timeline initialTimeline = mediaSource.getTimeline();
      // A child timeline known up front is wrapped with a null tag and uid and counts as real;
      // otherwise a one-period placeholder built from the media item stands in, with placeholder
      // identities.
      if (initialTimeline != null) {
         this.timeline = new MaskingTimeline(initialTimeline, null, null);
         this.hasRealTimeline = true;
      } else {
         MediaItem3 mediaItem = mediaSource.getMediaItem();
         this.timeline = new MaskingTimeline(new SinglePeriodTimeline(mediaItem), TimelineWindow.PLACEHOLDER_TAG, MaskingTimeline.PLACEHOLDER_UID);
      }
   }

   @Override
   public final void prepareSourceInternal() {
      // When deferred, the child is prepared by the first createPeriod instead.
      if (!this.isPrepareDeferred) {
         this.isPrepared = true;
         this.prepareChildSource();
      }
   }

   @Override
   public final DeferredMediaPeriod createPeriod(MediaPeriodId id, ServiceHub allocator, long startPositionUs) {
      DeferredMediaPeriod mediaPeriod = new DeferredMediaPeriod(id, allocator, startPositionUs);
      Preconditions.checkState(mediaPeriod.mediaSource == null);
      mediaPeriod.mediaSource = this.mediaSource;
      // Once a real timeline has arrived, the child period is created at once, with the
      // placeholder uid swapped for the stored real period uid.
      if (this.timelineUpdated) {
         Object periodUid = id.periodUid;
         Object childPeriodUid;
         if (this.timeline.periodUid != null && periodUid.equals(MaskingTimeline.PLACEHOLDER_UID)) {
            childPeriodUid = this.timeline.periodUid;
         } else {
            childPeriodUid = periodUid;
         }

         mediaPeriod.createPeriod(id.withPeriodUid(childPeriodUid));
      } else {
         // Before that, the period waits here and replaces any earlier pending period, and the
         // child is prepared at most once per prepare/release cycle.
         this.pendingMediaPeriod = mediaPeriod;
         if (!this.isPrepared) {
            this.isPrepared = true;
            this.prepareChildSource();
         }
      }

      return mediaPeriod;
   }

   public final boolean updatePeriodPosition(long positionUs) {
      // pendingMediaPeriod must be non-null here; both callers in this class check it first.
      DeferredMediaPeriod mediaPeriod = this.pendingMediaPeriod;
      int periodIndex = this.timeline.getIndexOfPeriod(mediaPeriod.mediaPeriodId.periodUid);
      // -1 means the pending period's uid is not in the current timeline, so no position is
      // stored.
      if (periodIndex == -1) {
         return false;
      } else {
         this.timeline.getPeriod(periodIndex, this.period, false);
         long durationUs = this.period.durationUs;
         // Keep the seek position inside a period of known duration.
         if (durationUs != -9223372036854775807L && positionUs >= durationUs) {
            // For example, durationUs 5_000_000 with positionUs 7_000_000 gives 4_999_999, and a
            // duration of 0 gives 0 through the max.
            positionUs = Math.max(0L, durationUs - 1L);
         }

         mediaPeriod.pendingSeekUs = positionUs;
         return true;
      }
   }

   @Override
   public final void releasePeriod(MediaPeriod period) {
      DeferredMediaPeriod mediaPeriod = (DeferredMediaPeriod)period;
      // The child holds a period only if one was created; a period still pending has nothing to
      // release in the child.
      if (mediaPeriod.mediaPeriod != null) {
         MediaSource source = mediaPeriod.mediaSource;
         source.getClass();
         source.releasePeriod(mediaPeriod.mediaPeriod);
      }

      if (period == this.pendingMediaPeriod) {
         this.pendingMediaPeriod = null;
      }
   }

   @Override
   public final void releaseSourceInternal() {
      // Clearing these flags makes the next prepare start the child again and hold new periods
      // until its timeline arrives; hasRealTimeline and the current timeline are kept.
      this.timelineUpdated = false;
      this.isPrepared = false;
      super.releaseSourceInternal();
   }

   @Override
   public final void updateMediaItem(MediaItem3 mediaItem) {
      if (this.hasRealTimeline) {
         MaskingTimeline current = this.timeline;
         Timeline childTimeline = current.timeline;
         MediaItemTimeline updated;
         // An existing media-item wrapper is unwrapped first so wrappers do not nest; the tag and
         // period uid carry over.
         if (childTimeline instanceof MediaItemTimeline) {
            MediaItemTimeline wrapped = (MediaItemTimeline)childTimeline;
            updated = new MediaItemTimeline(wrapped.timeline, mediaItem);
         } else {
            updated = new MediaItemTimeline(childTimeline, mediaItem);
         }

         this.timeline = new MaskingTimeline(updated, current.windowTag, current.periodUid);
      } else {
         this.timeline = new MaskingTimeline(new SinglePeriodTimeline(mediaItem), TimelineWindow.PLACEHOLDER_TAG, MaskingTimeline.PLACEHOLDER_UID);
      }

      // The child is given the new item in both branches.
      this.mediaSource.updateMediaItem(mediaItem);
   }

   @Override
   public final MediaPeriodId toChildPeriodId(MediaPeriodId id) {
      Object periodUid = id.periodUid;
      Object childPeriodUid = periodUid;
      // Works in the opposite direction to createPeriod: the stored real period uid is turned back
      // into the placeholder uid, while any other uid, or any uid when none is stored, passes
      // through unchanged.
      if (this.timeline.periodUid != null) {
         childPeriodUid = this.timeline.periodUid;
         if (childPeriodUid.equals(periodUid)) {
            childPeriodUid = MaskingTimeline.PLACEHOLDER_UID;
         } else {
            childPeriodUid = periodUid;
         }
      }

      return id.withPeriodUid(childPeriodUid);
   }

   @Override
   public final void onChildSourceTimelineChanged(Timeline newTimeline) {
      MediaPeriodId idForPendingPeriod;
      // After the first real timeline, only the wrapped timeline changes, and the pending period's
      // seek position is clamped against the new durations.
      if (this.timelineUpdated) {
         MaskingTimeline current = this.timeline;
         this.timeline = new MaskingTimeline(newTimeline, current.windowTag, current.periodUid);
         DeferredMediaPeriod pending = this.pendingMediaPeriod;
         if (pending != null) {
            this.updatePeriodPosition(pending.pendingSeekUs);
         }

         idForPendingPeriod = null;
      } else if (newTimeline.isEmpty()) {
         MaskingTimeline masked;
         if (this.hasRealTimeline) {
            MaskingTimeline current = this.timeline;
            masked = new MaskingTimeline(newTimeline, current.windowTag, current.periodUid);
         } else {
            masked = new MaskingTimeline(newTimeline, TimelineWindow.PLACEHOLDER_TAG, MaskingTimeline.PLACEHOLDER_UID);
         }

         this.timeline = masked;
         idForPendingPeriod = null;
      } else {
         TimelineWindow window = this.window;
         newTimeline.getWindow(0, window);
         // Saved now because window is reused for the old timeline below.
         long defaultPositionUs = window.defaultPositionUs;
         Object windowTag = window.tag;
         DeferredMediaPeriod pending = this.pendingMediaPeriod;
         long requestedPositionUs;
         if (pending != null) {
            long startPositionUs = pending.startPositionUs;
            Timeline current = this.timeline;
            Object pendingPeriodUid = pending.mediaPeriodId.periodUid;
            TimelineState period = this.period;
            current.getPeriodByUid(pendingPeriodUid, period);
            // This is the pending period's requested position within its window; if it equals the
            // old timeline's default position, the new timeline's default is used instead, so a
            // period opened at the default follows the real default.
            requestedPositionUs = period.positionUs + startPositionUs;
            this.timeline.getWindow(0, window, 0L);
            if (requestedPositionUs == window.defaultPositionUs) {
               requestedPositionUs = defaultPositionUs;
            }
         } else {
            requestedPositionUs = defaultPositionUs;
         }

         TimelineState period = this.period;
         // Resolves window 0 and that position into a period uid and a position within that
         // period.
         Pair periodPosition = newTimeline.getPeriodPosition(this.window, period, 0, requestedPositionUs);
         Object periodUid = periodPosition.first;
         long positionUs = ((Long)periodPosition.second).longValue();
         MaskingTimeline masked;
         if (this.hasRealTimeline) {
            MaskingTimeline current = this.timeline;
            masked = new MaskingTimeline(newTimeline, current.windowTag, current.periodUid);
         } else {
            // With no earlier real timeline, the resolved window tag and period uid become the
            // identities that the placeholder uid maps to.
            masked = new MaskingTimeline(newTimeline, windowTag, periodUid);
         }

         this.timeline = masked;
         DeferredMediaPeriod pendingPeriod = this.pendingMediaPeriod;
         // The pending period's child id is computed only if its uid is found in the new timeline.
         if (pendingPeriod != null && this.updatePeriodPosition(positionUs)) {
            MediaPeriodId pendingId = pendingPeriod.mediaPeriodId;
            Object pendingPeriodUid = pendingId.periodUid;
            Object childPeriodUid;
            if (this.timeline.periodUid != null && pendingPeriodUid.equals(MaskingTimeline.PLACEHOLDER_UID)) {
               childPeriodUid = this.timeline.periodUid;
            } else {
               childPeriodUid = pendingPeriodUid;
            }

            idForPendingPeriod = pendingId.withPeriodUid(childPeriodUid);
         } else {
            idForPendingPeriod = null;
         }
      }

      // The flags are set and the timeline is published before the pending period is created, so
      // later createPeriod calls create their periods directly.
      this.hasRealTimeline = true;
      this.timelineUpdated = true;
      this.refreshSourceInfo(this.timeline);
      if (idForPendingPeriod != null) {
         DeferredMediaPeriod pending = this.pendingMediaPeriod;
         pending.getClass();
         pending.createPeriod(idForPendingPeriod);
      }

   }
}
