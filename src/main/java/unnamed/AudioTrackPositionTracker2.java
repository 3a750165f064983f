/*
 * Wraps an AudioTrack to write audio buffers, count how many frames have gone out, and estimate
 * the current playback position in microseconds. writeBuffer pushes data in non-blocking mode and
 * keeps either a byte count or a frame count, depending on isPassthrough. getCurrentPositionUs
 * works in two steps. First, while the track is playing, it updates the shared
 * AudioPositionTracker: a rolling playback-head offset, the reflected latency and a small state
 * machine that decides whether AudioTrack timestamps can be trusted. Then it picks the
 * timestamp-based or head-based estimate and smooths it against the last reported value. For
 * offloaded tracks, a stream event callback is also registered on a handler.
 */
package unnamed;

import android.media.AudioTimestamp;
import android.media.AudioTrack;
import android.os.Handler;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.concurrent.ScheduledExecutorService;

public final class AudioTrackPositionTracker2 {
    public final FrozenSettings config;
    public final SelectionActionCallback listener;
    public final PlayerRequest eventDispatcher;
    /**
     * Chooses the accounting mode: true counts raw bytes and derives frames from frameSizeBytes;
     * false counts encoded frames per full write.
     */
    public final boolean isPassthrough;
    public final AudioTrack audioTrack;
    public final int frameSizeBytes;
    public final AudioPositionTracker trackingState;
    public final OwnerRepository streamEventState;

    public ServiceHub2 playbackHelper;
    public long lastWriteTimeUs;
    public int encodedFrameSize;
    public long writtenFrames;
    public long writtenBytes;
    public int lastUnderrunCount;
    public boolean started;

    public static final Object lock = new Object();
    public static int releaseExecutorRefCount;
    public static ScheduledExecutorService releaseExecutor;

    public AudioTrackPositionTracker2(AudioTrack audioTrack, FrozenSettings config, SelectionActionCallback listener,
                                      Clock clock) {
        this.audioTrack = audioTrack;
        this.config = config;
        this.listener = listener;
        this.eventDispatcher = new PlayerRequest(Thread.currentThread());
        this.eventDispatcher.cancelled = false;
        // config.minWidth carries the encoding and config.maxWidth the channel mask; both are
        // passed on to the position tracker too.
        isPassthrough = ScreenUtils.isPassthroughSupported(config.minWidth);
        int channelOutput = 0;
        if (isPassthrough) {
            // Frame size is the number of set channel-mask bits times bytes per sample; for
            // example, 2 bits and 2 bytes per sample give 4 bytes per frame.
            frameSizeBytes =
                    Integer.bitCount(config.maxWidth) * ScreenUtils.getBytesPerSample(config.minWidth);
        } else {
            // -1 is only a placeholder, because getWrittenFrameCount divides by frameSizeBytes
            // only when isPassthrough is true.
            frameSizeBytes = 0xffffffff;
        }
        trackingState =
                new AudioPositionTracker(
                        new TypedWrapper(this, 5),
                        clock,
                        audioTrack,
                        config.minWidth,
                        frameSizeBytes,
                        config.mode);
        if (listener != null) {
            playbackHelper = new ServiceHub2(audioTrack, listener);
        }
        OwnerRepository streamEventState = null;
        // Only offloaded playback gets a stream event callback, and streamEventState stays null
        // for other tracks.
        if (audioTrack.isOffloadedPlayback()) {
            streamEventState = new OwnerRepository();
            streamEventState.owner = this;
            Handler handler = ScreenUtils.createHandler(null);
            streamEventState.handler = handler;
            StreamEventCallbackImpl callback = new StreamEventCallbackImpl(streamEventState, channelOutput);
            streamEventState.callback = callback;
            this.audioTrack.registerStreamEventCallback(new HandlerExecutor(handler, channelOutput), callback);
        }
        this.streamEventState = streamEventState;
    }

    /**
     * Returns true only if the whole remaining buffer was accepted; false means part of it is
     * still unwritten and nothing is added to writtenFrames.
     */
    public final boolean writeBuffer(long presentationTimeUs, int frameCount, ByteBuffer buffer)
            throws AudioWriteException {
        int bytesWritten;
        // The encoded frame size is read once from the first buffer and reused for every later
        // write.
        if (!isPassthrough && encodedFrameSize == 0) {
            encodedFrameSize = AudioFormatUtils.getEncodedFrameSize(config.minWidth, buffer);
        }
        long writtenFrameCount = getWrittenFrameCount();
        // The underrun counter only grows, so any rise since the previous write means at least one
        // new underrun; the stored count is updated before reporting.
        int underrunCount = audioTrack.getUnderrunCount();
        boolean underrunOccurred = underrunCount > lastUnderrunCount;
        lastUnderrunCount = underrunCount;
        if (underrunOccurred) {
            Logger3 logger3 = new Logger3(16);
            eventDispatcher.report(-1, logger3);
        }

        int bufferRemaining = buffer.remaining();

        if (config.writeWithTimestamp) {
            // Long.MIN_VALUE means the buffer has no timestamp, so the last one written is reused
            // to keep the timestamped write valid.
            if (presentationTimeUs == Long.MIN_VALUE) {
                presentationTimeUs = lastWriteTimeUs;
            } else {
                lastWriteTimeUs = presentationTimeUs;
            }
            // Write mode 1 is non-blocking, and the timestamp is converted from microseconds to
            // nanoseconds here.
            bytesWritten =
                    audioTrack.write(
                            buffer,
                            buffer.remaining(),
                            1, presentationTimeUs * 1000L);
        } else {
            bytesWritten = audioTrack.write(buffer, buffer.remaining(), 1);
        }

        // Negative results are error codes; -6 and -32 count as recoverable, and before the throw
        // they reset the playback controller's state to DEFAULT.
        if (bytesWritten < 0) {
            boolean isRecoverable =
                    (bytesWritten == -6) || (bytesWritten == -32);
            if (isRecoverable && listener != null) {
                PlaybackController controller = (PlaybackController) listener.target;
                if (controller.request != null) {
                    controller.state = PlaybackState.DEFAULT;
                    controller.request.setPlaybackState(controller.state);
                }
            }
            throw new AudioWriteException(bytesWritten, isRecoverable);
        }

        // Compared against the size taken before the write, because write advances the buffer's
        // position.
        boolean fullyWritten = bytesWritten == bufferRemaining;

        if (isPassthrough) {
            writtenBytes += bytesWritten;
        } else if (fullyWritten) {
            // Encoded data counts frames rather than bytes; for example, an encoded frame size of
            // 1536 with frameCount 2 adds 3072.
            writtenFrames += (long) encodedFrameSize * frameCount;
        }
        return fullyWritten;
    }

    /**
     * Runs the timestamp bookkeeping only while the track is playing (play state 3), then derives
     * the position and smooths it against the previous report.
     */
    public final long getCurrentPositionUs() {
        AudioPositionTracker tracker = trackingState;
        Clock clock = tracker.clock;
        AudioTrackPositionTracker audioTrackPositionTracker = tracker.audioTimestampPoller;
        AudioTrack audioTrack = tracker.audioTrack;
        pollTimestamp:
        {
            if (audioTrack.getPlayState() == 3) {
                long[] latencyHistory = tracker.latencyHistory;
                // This call throws if the clock is null; the time itself comes from
                // System.nanoTime.
                clock.getClass();
                long nowUs = System.nanoTime() / 1000L;
                // The playback head is sampled at most every 30 ms, and each sample stores the
                // head time, divided by speed, minus now in a ring of 10 slots.
                if (nowUs - tracker.lastPollTime >= 30000L) {
                    long playbackPosition = tracker.getPlaybackPosition();
                    long framesToUs = ScreenUtils.framesToUs(tracker.sampleRate, playbackPosition);
                    // A head position of zero skips all timestamp handling for this call, so the
                    // head-based estimate is used.
                    if (framesToUs == 0L) {
                        break pollTimestamp;
                    }
                    latencyHistory[tracker.errorCount] =
                            ScreenUtils.divideBySpeed(framesToUs, tracker.playbackSpeed) - nowUs;
                    tracker.errorCount = (tracker.errorCount + 1) % 10;
                    // mode counts how many ring slots are filled, up to 10, and framesOffset is
                    // their mean; after 3 polls it averages 3 entries, each divided by 3 before
                    // summing.
                    int count = tracker.mode;
                    if (count < 10) {
                        tracker.mode = count + 1;
                    }
                    tracker.lastPollTime = nowUs;
                    tracker.framesOffset = 0L;
                    for (int i = 0; i < tracker.mode; i++) {
                        tracker.framesOffset += latencyHistory[i] / tracker.mode;
                    }
                }
                long latencyUs = tracker.startPositionUs;
                if (tracker.isPassthrough) {
                    Method method = tracker.getLatencyMethod;
                    // The reflected latency is queried at most every 0.5 s; any failure clears the
                    // method, so it is never tried again.
                    if (method != null && nowUs - tracker.positionOffsetUs >= 500000L) {
                        try {
                            Integer latency = (Integer) method.invoke(audioTrack, (Object[]) null);
                            String description = ScreenUtils.description;
                            // Latency in milliseconds becomes microseconds minus maxHeadroomUs and
                            // is floored at 0; anything above 10 s is reset to 0.
                            long clamp = Math.max(
                                    tracker.startPositionUs = latency.intValue() * 1000L - tracker.maxHeadroomUs, 0L);
                            tracker.startPositionUs = clamp;
                            if (clamp > 10000000L) {
                                LogUtils.warn("AudioTrackAudioOutput", "Ignoring impossibly large audio latency: " + clamp);
                                tracker.startPositionUs = 0L;
                            }
                        } catch (Exception e) {
                            tracker.getLatencyMethod = null;
                        }
                        tracker.positionOffsetUs = nowUs;
                    }
                }
                // A latency change forces an immediate timestamp sample even if sampleIntervalUs
                // has not elapsed.
                boolean isNew = latencyUs != tracker.startPositionUs;
                float playbackSpeed = tracker.playbackSpeed;
                long mediaTimeUsAtNow = tracker.getPositionUsAt(nowUs);
                AudioTimestampPoller timestampPoller = audioTrackPositionTracker.audioTrackWrapper;
                int sampleRate = audioTrackPositionTracker.sampleRate;
                if (isNew || nowUs - audioTrackPositionTracker.lastTimestampSampleTimeUs
                        >= audioTrackPositionTracker.sampleIntervalUs) {
                    audioTrackPositionTracker.lastTimestampSampleTimeUs = nowUs;
                    AudioTimestamp timestamp = timestampPoller.timestamp;
                    boolean updated = timestampPoller.audioTrack.getTimestamp(timestamp);
                    if (updated) {
                        long framePosition = timestamp.framePosition;
                        long lastFramePosition = timestampPoller.lastFramePosition;
                        // A smaller frame position means the counter was reset or wrapped around.
                        if (lastFramePosition > framePosition) {
                            if (timestampPoller.resetPending) {
                                timestampPoller.positionOffset += lastFramePosition;
                                timestampPoller.resetPending = false;
                            } else {
                                timestampPoller.wrapCount += 1L;
                            }
                        }
                        timestampPoller.lastFramePosition = framePosition;
                        timestampPoller.position =
                                framePosition + timestampPoller.positionOffset + (timestampPoller.wrapCount << 32);
                    }
                    if (updated) {
                        TypedWrapper listener = audioTrackPositionTracker.listener;
                        long timestampUs = timestamp.nanoTime / 1000L;
                        long position = timestampPoller.position;
                        long timestampSystemUs = timestampPoller.timestamp.nanoTime / 1000L;
                        long positionUs = ScreenUtils.framesToUs(sampleRate, position);
                        long timestampPositionUs =
                                ScreenUtils.multiplySpeed(nowUs - timestampSystemUs, playbackSpeed) + positionUs;
                        // Two sanity checks: a timestamp more than 5 s from the system clock, or a
                        // projected position more than 5 s from the head-based estimate, moves to
                        // state 4; a good timestamp lets state 4 go back to 0.
                        if (Math.abs(timestampUs - nowUs) > 5000000L) {
                            long currentPosition = timestampPoller.position;
                            StringBuilder sb = new StringBuilder("Spurious audio timestamp (system clock mismatch): ");
                            sb.append(currentPosition);
                            sb.append(", ");
                            sb.append(timestampUs);
                            StringBuilderAppends.appendSeparated(sb, ", ", nowUs, ", ");
                            LogUtils.warn("AudioTrackAudioOutput",
                                    sb.append(mediaTimeUsAtNow).append(", ")
                                            .append(((AudioTrackPositionTracker2) listener.target).getWrittenFrameCount())
                                            .toString());
                            audioTrackPositionTracker.setState(4);
                        } else if (Math.abs(timestampPositionUs - mediaTimeUsAtNow) > 5000000L) {
                            long currentPosition = timestampPoller.position;
                            StringBuilder sb2 = new StringBuilder("Spurious audio timestamp (frame position mismatch): ");
                            sb2.append(currentPosition);
                            sb2.append(", ");
                            sb2.append(timestampUs);
                            StringBuilderAppends.appendSeparated(sb2, ", ", nowUs, ", ");
                            LogUtils.warn("AudioTrackAudioOutput",
                                    sb2.append(mediaTimeUsAtNow).append(", ")
                                            .append(((AudioTrackPositionTracker2) listener.target).getWrittenFrameCount())
                                            .toString());
                            audioTrackPositionTracker.setState(4);
                        } else if (audioTrackPositionTracker.state == 4) {
                            audioTrackPositionTracker.setState(0);
                        }
                    }
                    // States: 0 waits for a first timestamp, 1 checks that timestamps advance
                    // consistently, 2 trusts them, 3 has none, 4 has bad ones; any other value is
                    // an illegal state.
                    int state = audioTrackPositionTracker.state;
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                // In state 3 a timestamp arriving again restarts from 0; in state
                                // 2 a failed poll does the same.
                                if (state != 3) {
                                    if (state != 4) {
                                        MultiModeHandler.throwIllegalState();
                                        return 0L;
                                    }
                                } else if (updated) {
                                    audioTrackPositionTracker.setState(0);
                                }
                            } else if (!updated) {
                                audioTrackPositionTracker.setState(0);
                            }
                        } else if (updated) {
                            long currentPosition = timestampPoller.position;
                            long snapshotPosition = audioTrackPositionTracker.lastPositionSnapshot;
                            // Both snapshot and latest timestamp are projected to now at the
                            // current speed; if they agree within 1 ms, timestamps are trusted
                            // (state 2) and the method goes straight to computing the position.
                            if (currentPosition > snapshotPosition) {
                                long snapshotTimeUs = audioTrackPositionTracker.lastMediaTimeUs;
                                long snapshotPositionUs = ScreenUtils.framesToUs(sampleRate, snapshotPosition);
                                long expectedCurrentPositionUs =
                                        ScreenUtils.multiplySpeed(nowUs - snapshotTimeUs, playbackSpeed) + snapshotPositionUs;
                                long latestPosition = timestampPoller.position;
                                long latestTimeUs = timestampPoller.timestamp.nanoTime / 1000L;
                                long latestPositionUs = ScreenUtils.framesToUs(sampleRate, latestPosition);
                                if (Math.abs(ScreenUtils.multiplySpeed(nowUs - latestTimeUs, playbackSpeed)
                                        + latestPositionUs - expectedCurrentPositionUs) < 1000L) {
                                    audioTrackPositionTracker.setState(2);
                                    break pollTimestamp;
                                }
                            }
                            // If no agreement comes within 2 s of stateStartTimeUs, the method
                            // gives up on timestamps (state 3); otherwise it takes a fresh
                            // snapshot and tries again on the next poll.
                            if (nowUs - audioTrackPositionTracker.stateStartTimeUs > 2000000L) {
                                audioTrackPositionTracker.setState(3);
                            } else {
                                audioTrackPositionTracker.lastPositionSnapshot = timestampPoller.position;
                                audioTrackPositionTracker.lastMediaTimeUs = timestamp.nanoTime / 1000L;
                            }
                        } else {
                            audioTrackPositionTracker.setState(0);
                        }
                    } else if (updated) {
                        long nanoTime = timestamp.nanoTime;
                        // Timestamps taken before the current state began are ignored, so a stale
                        // one cannot start the check.
                        if (nanoTime / 1000L >= audioTrackPositionTracker.stateStartTimeUs) {
                            audioTrackPositionTracker.lastPositionSnapshot = timestampPoller.position;
                            audioTrackPositionTracker.lastMediaTimeUs = nanoTime / 1000L;
                            audioTrackPositionTracker.setState(1);
                        }
                    } else if (nowUs - audioTrackPositionTracker.stateStartTimeUs > 500000L) {
                        audioTrackPositionTracker.setState(3);
                    }
                }
            }
        }
        clock.getClass();
        long nowUs = System.nanoTime() / 1000L;
        // Only state 2 uses the timestamp, projected forward by elapsed time times speed; every
        // other state uses the head-based estimate at now.
        boolean useTimestamp = audioTrackPositionTracker.state == 2;
        long positionUs;
        if (useTimestamp) {
            float playbackSpeed = tracker.playbackSpeed;
            AudioTimestampPoller timestampPoller = audioTrackPositionTracker.audioTrackWrapper;
            long position = timestampPoller.position;
            long timestampSystemUs = timestampPoller.timestamp.nanoTime / 1000L;
            long framesUs = ScreenUtils.framesToUs(audioTrackPositionTracker.sampleRate, position);
            positionUs = ScreenUtils.multiplySpeed(nowUs - timestampSystemUs, playbackSpeed) + framesUs;
        } else {
            positionUs = tracker.getPositionUsAt(nowUs);
        }

        int playState = audioTrack.getPlayState();
        if (playState == 3) {
            if (!useTimestamp) {
                int state = audioTrackPositionTracker.state;
                // While timestamps are still being validated (states 0 and 1), the head-based
                // position is not reported.
                if (state != 0 && state != 1) {
                    tracker.maybeReportPosition(positionUs);
                }
            } else {
                tracker.maybeReportPosition(positionUs);
            }
            long startTimeUs = tracker.startTimeUs;
            // -9223372036854775807 marks that no earlier position was kept, so the first call only
            // records one.
            if (startTimeUs != -9223372036854775807L) {
                long positionDeltaUs = positionUs - tracker.lastReportedTimeUs;
                long elapsedDiffUs = ScreenUtils.multiplySpeed(nowUs - startTimeUs, tracker.playbackSpeed);
                long expectedMediaTimeUs = tracker.lastReportedTimeUs + elapsedDiffUs;
                long timeDifference = Math.abs(expectedMediaTimeUs - positionUs);
                // Smoothing: if the position moved and lies within 1 s of last report plus elapsed
                // time, it is clamped to ±10% of the elapsed time. For example, with last
                // 1,000,000, elapsed 20,000 and raw 1,025,000, the bounds are 1,018,000 to
                // 1,022,000 and the result is 1,022,000.
                if (positionDeltaUs != 0L && timeDifference < 1000000L) {
                    long mediaReportingRangeUs = elapsedDiffUs * 10L / 100L;
                    positionUs = ScreenUtils.clamp(positionUs, expectedMediaTimeUs - mediaReportingRangeUs,
                            expectedMediaTimeUs + mediaReportingRangeUs);
                }
            }
            tracker.startTimeUs = nowUs;
            tracker.lastReportedTimeUs = positionUs;
        } else if (playState == 1) {
            tracker.maybeReportPosition(positionUs);
        }
        return positionUs;
    }

    public final long getWrittenFrameCount() {
        if (isPassthrough) {
            long frameSize = frameSizeBytes;
            String description = ScreenUtils.description;
            // Rounds a partial trailing frame up; for example, 10 bytes with 4-byte frames gives
            // (10+3)/4 = 3.
            return (writtenBytes + frameSize - 1L) / frameSize;
        }
        return writtenFrames;
    }
}
