/*
 * Exposes one track group of an hw7 media period as a stream of samples. bindSampleQueue maps the
 * group to one of the period's sample queues and claims it. After that, isReady, skipData and
 * readData forward to that queue, and release surfaces binding errors. The sampleQueueIndex field
 * is the state shared by every method: its sentinel values make an optional group without a queue
 * report ready and hand out buffers with a fixed flag, and make any other unbindable group throw
 * on release. readData returns -3 while the period awaits a reset or its first pending chunk is
 * still loading.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class HlsSampleStream implements StreamSource {

    public final hw7 mediaPeriod;
    public final int group;
    // -1: not bound yet, -2: no sample queue (fatal), -3: no sample queue (not fatal), otherwise the bound queue
    public int sampleQueueIndex;

    /**
     * Starts unbound at -1, so bindSampleQueue has to run before any data can flow.
     */
    public HlsSampleStream(hw7 mediaPeriod, int group) {
        this.mediaPeriod = mediaPeriod;
        this.group = group;
        this.sampleQueueIndex = -1;
    }

    @Override
    public final void release() {
        try {
            int sampleQueueIndex = this.sampleQueueIndex;
            hw7 mediaPeriod = this.mediaPeriod;
            // For a group that could not be bound, the period first gets a chance to throw its own
            // error; otherwise an OutOfSpaceException naming the MIME type of the group's first
            // format is thrown.
            if (sampleQueueIndex == -2) {
                mediaPeriod.maybeThrowError();
                String message = StringHelper.concat("Unable to bind a sample queue to TrackGroup with MIME type ",
                        mediaPeriod.trackGroups.get(group).formats[0].sampleMimeType, ".");
                throw new OutOfSpaceException(message);
            }
            // Unbound: only the period's sample queues are refreshed.
            if (sampleQueueIndex == -1) {
                mediaPeriod.refreshSampleQueues();
                return;
            }
            // An optional group with no queue (-3) does nothing; a bound queue is refreshed, then
            // released.
            if (sampleQueueIndex != -3) {
                mediaPeriod.refreshSampleQueues();
                mediaPeriod.sampleQueues[sampleQueueIndex].release();
            }
        } catch (Throwable e) {
            // Rethrows checked exceptions unchanged instead of wrapping them.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final boolean isReady() {
        // An optional group with no queue always reports ready; unbound or fatal groups report not
        // ready.
        if (this.sampleQueueIndex != -3) {
            if (hasBoundSampleQueue()) {
                int sampleQueueIndex = this.sampleQueueIndex;
                hw7 mediaPeriod = this.mediaPeriod;
                // A bound queue is ready only when no reset is pending and the queue itself
                // reports ready, given seekReady.
                if (!mediaPeriod.isPendingReset() && mediaPeriod.sampleQueues[sampleQueueIndex].isReady(mediaPeriod.seekReady)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final void bindSampleQueue() {
        wwm.e(sampleQueueIndex == -1);
        hw7 mediaPeriod = this.mediaPeriod;
        // If maybeThrowError throws, binding stops before any queue is claimed.
        mediaPeriod.maybeThrowError();
        int[] trackGroupToSampleQueueIndex = mediaPeriod.trackGroupToSampleQueueIndex;
        int group = this.group;
        int index = trackGroupToSampleQueueIndex[group];
        // No queue is mapped to the group: an optional group becomes -3, any other becomes -2,
        // which makes release throw.
        if (index == -1) {
            if (mediaPeriod.optionalTrackGroups.contains(mediaPeriod.trackGroups.get(group))) {
                index = -3;
            } else {
                index = -2;
            }
        } else {
            boolean[] sampleQueueClaimed = mediaPeriod.sampleQueueClaimed;
            // Each queue may be claimed by one stream only. For example, if two streams for group
            // 1 both map to queue 0, the first binds 0 and the second gets -2.
            if (!sampleQueueClaimed[index]) {
                sampleQueueClaimed[index] = true;
            } else {
                index = -2;
            }
        }
        this.sampleQueueIndex = index;
    }

    public final boolean hasBoundSampleQueue() {
        int sampleQueueIndex = this.sampleQueueIndex;
        // True for any value other than the three sentinels -1, -2 and -3.
        return sampleQueueIndex != -1 && sampleQueueIndex != -3 && sampleQueueIndex != -2;
    }

    @Override
    public final int skipData(long position) {
        if (hasBoundSampleQueue()) {
            int sampleQueueIndex = this.sampleQueueIndex;
            hw7 mediaPeriod = this.mediaPeriod;
            if (!mediaPeriod.isPendingReset()) {
                k3f sampleQueue = mediaPeriod.sampleQueues[sampleQueueIndex];
                // Asks the queue how many samples it can skip up to position.
                int skipCount = sampleQueue.skipData(position, mediaPeriod.seekReady);
                ArrayList pendingChunks = mediaPeriod.pendingChunks;
                Object lastElement;
                // Picks the last pending chunk, or null when the list is empty.
                if (pendingChunks != null) {
                    if (!pendingChunks.isEmpty()) {
                        lastElement = StringConcat.lastElement(1, pendingChunks);
                    } else {
                        lastElement = null;
                    }
                } else {
                    Iterator iterator = pendingChunks.iterator();
                    if (iterator.hasNext()) {
                        do {
                            lastElement = iterator.next();
                        } while (iterator.hasNext());
                    } else {
                        lastElement = null;
                    }
                }
                jv7 lastChunk = (jv7) lastElement;
                // Do not skip past the samples of a chunk that is still loading
                if (lastChunk != null && !lastChunk.isLoaded()) {
                    int offset = sampleQueue.getLargestQueuedTimestampUs();
                    // For example, if skipData gives 10, getSampleQueueOffset gives 25 and the
                    // queue reports 20, skipCount becomes min(10, 25 - 20) = 5.
                    skipCount = Math.min(skipCount, lastChunk.getSampleQueueOffset(sampleQueueIndex) - offset);
                }
                // Passes the clamped count to discardTo and reports that same count to the caller.
                sampleQueue.discardTo(skipCount);
                return skipCount;
            }
        }
        // Unbound, sentinel or pending reset: nothing is skipped.
        return 0;
    }

    @Override
    public final int readData(AdComponent formatHolder, InputBuffer inputBuffer, int readFlags) {
        // An optional group with no queue sets flag 4 on the buffer and returns -4 on every call,
        // without touching any queue.
        if (this.sampleQueueIndex == -3) {
            inputBuffer.setFlags(4);
            return -4;
        }
        if (hasBoundSampleQueue()) {
            int sampleQueueIndex = this.sampleQueueIndex;
            hw7 mediaPeriod = this.mediaPeriod;
            ArrayList pendingChunks = mediaPeriod.pendingChunks;
            if (!mediaPeriod.isPendingReset()) {
                int chunkIndex = 0;
                if (!pendingChunks.isEmpty()) {
                    // Drop leading chunks whose track has no claimed sample queue
                    int discardCount = 0;
                    search:
                    while (discardCount < pendingChunks.size() - 1) {
                        int trackType = ((jv7) pendingChunks.get(discardCount)).trackType;
                        int queueCount = mediaPeriod.sampleQueues.length;
                        for (int queue = 0; queue < queueCount; queue++) {
                            if (mediaPeriod.sampleQueueClaimed[queue] && mediaPeriod.sampleQueues[queue].getTrackType() == trackType) {
                                break search;
                            }
                        }
                        discardCount++;
                    }
                    ScreenUtils.removeRange(pendingChunks, 0, discardCount);
                    BaseChunk firstChunk = (jv7) pendingChunks.get(0);
                    androidx.media3.common.b format = firstChunk.format;
                    // A format event is dispatched only when the first chunk's format differs from
                    // currentFormat; storing it afterwards keeps later calls with the same format
                    // silent.
                    if (!format.equals(mediaPeriod.currentFormat)) {
                        mediaPeriod.eventDispatcher.dispatch(mediaPeriod.mediaPeriodId, format, firstChunk.trackSelectionReason,
                                firstChunk.trackSelectionData, firstChunk.startTimeUs);
                    }
                    mediaPeriod.currentFormat = format;
                }
                // Samples are read only when no chunk is pending or the first one has finished
                // loading; otherwise control falls through to -3.
                if (pendingChunks.isEmpty() || ((jv7) pendingChunks.get(0)).isLoaded()) {
                    int result = mediaPeriod.sampleQueues[sampleQueueIndex].readData(formatHolder, inputBuffer, readFlags, mediaPeriod.seekReady);
                    // When the queue returns -5, the format it left in formatHolder.state is
                    // required to be non-null and may be replaced before being stored back.
                    if (result == -5) {
                        androidx.media3.common.b readFormat = (androidx.media3.common.b) formatHolder.state;
                        Objects.requireNonNull(readFormat);
                        // Only for the queue whose index equals primaryTrackGroupIndex is
                        // readFormat passed through e, with the format of the first pending chunk
                        // of the same track type, or with defaultFormat when no chunk matches.
                        if (sampleQueueIndex == mediaPeriod.primaryTrackGroupIndex) {
                            int trackType = TrackTypes.toTrackType(mediaPeriod.sampleQueues[sampleQueueIndex].getTrackType());
                            while (chunkIndex < pendingChunks.size() && ((jv7) pendingChunks.get(chunkIndex)).trackType != trackType) {
                                chunkIndex++;
                            }
                            androidx.media3.common.b chunkFormat;
                            if (chunkIndex < pendingChunks.size()) {
                                chunkFormat = ((jv7) pendingChunks.get(chunkIndex)).format;
                            } else {
                                chunkFormat = mediaPeriod.defaultFormat;
                                Objects.requireNonNull(chunkFormat);
                            }
                            readFormat = readFormat.e(chunkFormat);
                        }
                        formatHolder.state = readFormat;
                    }
                    return result;
                }
            }
        }
        // Unbound or fatal stream, pending reset, or first chunk still loading.
        return -3;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
