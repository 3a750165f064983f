/*
 * Derives the playback position of an AudioTrack, in frames and in microseconds.
 * getPlaybackPosition polls the track's 32-bit head position at most once per 5 ms and extends it
 * to 64 bits by counting wraps. getPositionUs converts that count to microseconds; in a non-zero
 * mode it instead derives the position from the caller's system time and the playback speed. While
 * pauseStartUs is set, both use getCurrentPositionUs, which extrapolates from accumulatedPosition
 * by elapsed time, and cap the result at positionFrames. maybeReportPosition sends a one-shot
 * StreamPositionEvent through the owner's sink once media time reaches pendingEventTimeUs.
 */
package unnamed;

import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;

import java.lang.reflect.Method;

public final class AudioPositionTracker {
   public long startPositionUs;
   public long lastSampleTime;
   public long lastPollTime;
   public int errorCount;
   public int mode;
   public long accumulatedPosition;
   public long positionFrames;
   public final TypedWrapper owner;
   public final TimeSource clock;
   public final AudioTrack audioTrack;
   public Method getLatencyMethod;
   public final long[] latencyHistory;
   public long startTimeUs;
   public long lastReportedTimeUs;
   public final TimestampPoller audioTimestampPoller;
   public final int sampleRate;
   public final boolean isPassthrough;
   public final long maxHeadroomUs;
   /**
    * lastHeadPosition, wrapOffset and wrapCount together turn the unsigned 32-bit head position
    * into a 64-bit frame count; they only change inside getPlaybackPosition.
    */
   public long lastHeadPosition;
   public long wrapCount;
   public boolean pendingWrap;
   public long wrapOffset;
   /**
    * The value -9223372036854775807 marks this and the other time fields as unset. When this one
    * is set, positions are extrapolated from accumulatedPosition instead of being read from the
    * track head.
    */
   public long pauseStartUs;
   public long underrunStartUs;
   public long framesOffset;
   public long positionOffsetUs;
   public float playbackSpeed;
   public long pendingEventTimeUs;

   public AudioPositionTracker(TypedWrapper owner, TimeSource clock, AudioTrack audioTrack, int encoding, int frameSize, int bufferSize) {
      this.owner = owner;
      this.clock = clock;
      this.audioTrack = audioTrack;

      try {
         this.getLatencyMethod = AudioTrack.class.getMethod("getLatency", (Class[]) null);
      } catch (NoSuchMethodException e) {
         // the latency getter is optional
      }

      this.latencyHistory = new long[10];
      this.startTimeUs = -9223372036854775807L;
      this.lastReportedTimeUs = -9223372036854775807L;
      this.audioTimestampPoller = new TimestampPoller(audioTrack, owner);
      this.sampleRate = audioTrack.getSampleRate();
      this.isPassthrough = MediaTimeUtils.isPassthroughEncoding(encoding);
      // Only passthrough encodings get a headroom: the buffer's duration, worked out from its
      // frame count. For example, bufferSize 19200 with frameSize 4 gives 4800 frames at the
      // track's sample rate.
      this.maxHeadroomUs = this.isPassthrough ? MediaTimeUtils.framesToDurationUs(this.sampleRate, bufferSize / frameSize) : -9223372036854775807L;
      this.lastHeadPosition = 0L;
      this.wrapCount = 0L;
      this.pendingWrap = false;
      this.wrapOffset = 0L;
      this.pauseStartUs = -9223372036854775807L;
      this.underrunStartUs = -9223372036854775807L;
      this.framesOffset = 0L;
      this.positionOffsetUs = 0L;
      this.playbackSpeed = 1.0F;
      this.pendingEventTimeUs = -9223372036854775807L;
   }

   public final long getPlaybackPosition() {
      if (this.pauseStartUs != -9223372036854775807L) {
         long currentPosition = this.getCurrentPositionUs();
         return Math.min(this.positionFrames, currentPosition);
      }

      long elapsedRealtime = SystemClock.elapsedRealtime();
      // Throttles the head-position read. Calls less than 5 ms after the last poll return the
      // cached sum unchanged.
      if (elapsedRealtime - this.lastPollTime >= 5L) {
         AudioTrack audioTrack = this.audioTrack;
         int playState = audioTrack.getPlayState();
         readHead: {
            // Play state 1 is AudioTrack's stopped state; the head is not read then, but the poll
            // time is still updated.
            if (playState != 1) {
               // The mask reads the head position as an unsigned 32-bit value, so wrap detection
               // compares non-negative numbers.
               long headPosition = audioTrack.getPlaybackHeadPosition() & 4294967295L;
               if (Build.VERSION.SDK_INT <= 29) {
                  // a head position dropping to zero while playing is not trusted
                  if (headPosition == 0L && this.lastHeadPosition > 0L && playState == 3) {
                     if (this.underrunStartUs == -9223372036854775807L) {
                        this.underrunStartUs = elapsedRealtime;
                     }

                     break readHead;
                  }

                  this.underrunStartUs = -9223372036854775807L;
               }

               // A drop in the head position counts as one wrap, adding 2^32. For example,
               // 4294967000 followed by 100 raises wrapCount to 1. If pendingWrap is set, the drop
               // is treated as a reset instead, and the old position is kept in wrapOffset.
               long previousHeadPosition = this.lastHeadPosition;
               if (previousHeadPosition > headPosition) {
                  // the 32-bit head position either was reset or wrapped around
                  if (this.pendingWrap) {
                     this.wrapOffset += previousHeadPosition;
                     this.pendingWrap = false;
                  } else {
                     ++this.wrapCount;
                  }
               }

               this.lastHeadPosition = headPosition;
            }
         }

         // The poll time advances even when the head read was skipped, so a stopped or
         // underrunning track is not queried again within 5 ms.
         this.lastPollTime = elapsedRealtime;
      }

      // The total is head + wrapOffset + wrapCount·2^32. For example, head 100 with wrapCount 1
      // gives 4294967396 frames.
      return this.lastHeadPosition + this.wrapOffset + (this.wrapCount << 32);
   }

   public final long getPositionUs(long systemTimeUs) {
      int mode = this.mode;
      int sampleRate = this.sampleRate;
      // Mode 0 converts frames to microseconds. Any other mode adds startPositionUs to the
      // supplied system time and scales the sum by playbackSpeed. In both modes positionOffsetUs
      // is subtracted, and the result is clamped at zero.
      long positionUs = Math.max(0L,
            (mode == 0
            ? this.pauseStartUs != -9223372036854775807L
            ? MediaTimeUtils.framesToDurationUs(sampleRate, this.getCurrentPositionUs())
            : MediaTimeUtils.framesToDurationUs(sampleRate, this.getPlaybackPosition())
            : MediaTimeUtils.mediaDurationForPlayout(systemTimeUs + this.startPositionUs, this.playbackSpeed)) - this.positionOffsetUs);
      // Under the extrapolating branch the result may never pass positionFrames converted to
      // microseconds.
      if (this.pauseStartUs != -9223372036854775807L) {
         return Math.min(MediaTimeUtils.framesToDurationUs(sampleRate, this.positionFrames), positionUs);
      }

      return positionUs;
   }

   public final long getCurrentPositionUs() {
      // Play state 2 is AudioTrack's paused state; the accumulated frames are returned with
      // nothing added for elapsed time.
      if (this.audioTrack.getPlayState() == 2) {
         return this.accumulatedPosition;
      }

      // Elapsed time runs from pauseStartUs to now, in microseconds of elapsedRealtime. It is
      // scaled by playbackSpeed into media time, then converted to frames at the track's sample
      // rate.
      long mediaDurationUs = MediaTimeUtils.mediaDurationForPlayout(MediaTimeUtils.msToUs(SystemClock.elapsedRealtime()) - this.pauseStartUs, this.playbackSpeed);
      long frames = MediaTimeUtils.durationUsToFrames(this.sampleRate, mediaDurationUs);
      return this.accumulatedPosition + frames;
   }

   public final void maybeReportPosition(long mediaTimeUs) {
      long eventTimeUs = this.pendingEventTimeUs;
      // The event fires only once: the pending time is cleared before dispatch, and no event is
      // sent until media time reaches it.
      if (eventTimeUs != -9223372036854775807L && mediaTimeUs >= eventTimeUs) {
         long playoutDurationUs = MediaTimeUtils.playoutDurationForMedia(mediaTimeUs - eventTimeUs, this.playbackSpeed);
         // The event's wall-clock time is pushed back by the playout duration of the overshoot, so
         // it reflects when pendingEventTimeUs was actually reached.
         long eventTimeMs = System.currentTimeMillis() - MediaTimeUtils.usToMs(playoutDurationUs);
         this.pendingEventTimeUs = -9223372036854775807L;
         ((AudioOutputSink) this.owner.target).eventDispatcher.sendEvent(-1, new StreamPositionEvent(eventTimeMs));
      }
   }
}
