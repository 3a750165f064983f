/*
 * Tracks a primary and an optional secondary holder for one track index. Each holder's
 * playbackState moves between 0 (inactive), 1 and 2: markReady takes 2 to 1, enable takes 1 to 2,
 * and release returns it to 0. The state field picks the current holder, with 0, 2 and 4 meaning
 * the primary and states 2, 3 and 4 counting as switching. updateHolder compares a holder's stream
 * with the StreamSet slot at trackIndex. pendingPrimary and pendingSecondary mark holders whose
 * disable waits for releaseDeferred.
 */
package unnamed;

public final class RendererStateTracker {

    public int trackIndex;
    public int state;
    public Object primaryHolder;
    public Object secondaryHolder;
    public boolean pendingPrimary;
    public boolean pendingSecondary;

    /**
     * Moves a holder from 2 back to 1 and resets it; holders in other states are untouched.
     */
    public static void markReady(FlagUtil holder) {
        int currentState = holder.playbackState;
        if (currentState == 2) {
            Preconditions.checkState(currentState == 2);
            holder.playbackState = 1;
            holder.reset();
        }
    }

    public static boolean isActive(FlagUtil holder) {
        return holder.playbackState != 0;
    }

    /**
     * Sets offsetSet on every holder, but only OffsetFlagUtil instances store the offset.
     */
    public static void setStreamOffset(FlagUtil holder, long offset) {
        holder.offsetSet = true;
        if (holder instanceof OffsetFlagUtil) {
            OffsetFlagUtil h = (OffsetFlagUtil) holder;
            Preconditions.checkState(h.offsetSet);
            h.streamOffset = offset;
        }
    }

    /**
     * Requires holder to be this tracker's primary or secondary; inactive holders are left as they
     * are. If the callable points at this holder, its signal and flag are cleared and released is
     * set. The holder is then reset: queue cleared, state 0, streams and callback nulled,
     * offsetSet false.
     */
    public void release(FlagUtil holder, SignalCallable callable) {
        FlagUtil primary = (FlagUtil) this.primaryHolder;
        boolean matchesPrimary = (primary == holder) || ((FlagUtil) this.secondaryHolder == holder);
        Preconditions.checkState(matchesPrimary);
        if (!isActive(holder)) return;
        if (holder == callable.currentFlag) {
            callable.currentSignal = null;
            callable.currentFlag = null;
            callable.released = true;
        }
        markReady(holder);
        Preconditions.checkState(holder.playbackState != 1);
        holder.sampleQueue.clear();
        holder.playbackState = 0;
        holder.stream = null;
        holder.pendingStream = null;
        holder.offsetSet = false;
        holder.onReleased();
        holder.callback = null;
    }

    public boolean hasActiveHolder() {
        int s = this.state;
        // States 0, 2 and 4 consult the primary; any other state consults the secondary, which
        // must then be non-null.
        if (s == 0 || s == 2 || s == 4) return isActive((FlagUtil) this.primaryHolder);
        return isActive((FlagUtil) this.secondaryHolder);
    }

    /**
     * Returns 1 when nothing needs doing or a release completed, 3 after new streams are assigned,
     * and 0 when the holder can't be released yet. For example, an active, selected holder whose
     * stream is unchanged returns 1 at once.
     */
    public int updateHolder(
            FlagUtil holder,
            StreamSet streamSet,
            SelectionState selectionState,
            SignalCallable callable
    ) {
        FlagUtil primary = (FlagUtil) this.primaryHolder;
        int idx = this.trackIndex;
        if (holder == null || holder.playbackState == 0) return 1;

        // The primary is left alone in states 2 and 4, the secondary in state 3.
        if (holder == primary) {
            int s = this.state;
            if (s == 2 || s == 4) return 1;
        }

        if (holder == (FlagUtil) this.secondaryHolder && this.state == 3) return 1;

        boolean streamChanged = holder.stream != streamSet.streams[idx];
        boolean selected = selectionState.isSelected(idx);

        if (selected && !streamChanged) return 1;

        // A holder without a set offset gets the selection's formats for this index, none if the
        // format set is null, plus the new stream instead of being released.
        if (!holder.offsetSet) {
            FormatSet formatSet = ((FormatSet[]) selectionState.formats)[idx];
            int length = formatSet != null ? formatSet.length() : 0;
            androidx.media3.common.Format[] formats = new androidx.media3.common.Format[length];
            for (int i = 0; i < length; ++i) {
                formats[i] = formatSet.getFormat(i);
            }
            StreamSource source = streamSet.streams[idx];
            holder.setStreams(formats, source, streamSet.getIndex(), streamSet.startUs, streamSet.config.flag);
            return 3;
        }

        // A 0 result lets the caller retry later. Otherwise the holder is released, and if it is
        // no longer selected or a switch is under way, its deferred disable runs now.
        if (!holder.isReleasable()) return 0;
        this.release(holder, callable);
        if (!selected || this.isSwitching()) {
            boolean isPrimary = (holder == this.primaryHolder);
            this.releaseDeferred(isPrimary);
            return 1;
        }

        return 1;
    }

    /**
     * Starts at most one holder per call: the primary if it is in state 1 and state isn't 4, else
     * the secondary if it is in state 1 and state isn't 3.
     */
    public void enable() {
        FlagUtil primary = (FlagUtil) this.primaryHolder;
        if (primary.playbackState == 1 && this.state != 4) {
            Preconditions.checkState(primary.playbackState == 1);
            primary.playbackState = 2;
            primary.start();
            return;
        }
        FlagUtil secondary = (FlagUtil) this.secondaryHolder;
        if (secondary != null && secondary.playbackState == 1 && this.state != 3) {
            Preconditions.checkState(secondary.playbackState == 1);
            secondary.playbackState = 2;
            secondary.start();
        }
    }

    /**
     * Runs deferred disables for inactive holders; an active secondary ends the method after the
     * primary has already been handled.
     */
    public void finish() {
        if (!isActive((FlagUtil) this.primaryHolder)) {
            this.releaseDeferred(true);
        }
        FlagUtil secondary = (FlagUtil) this.secondaryHolder;
        if (secondary != null) {
            if (secondary.playbackState != 0) return;
            this.releaseDeferred(false);
        }
    }

    /**
     * Acts only when the matching pending flag is set. The holder must be inactive; its queue is
     * cleared, it is disabled and the flag cleared, so a repeat call does nothing.
     */
    public void releaseDeferred(boolean isPrimary) {
        if (isPrimary) {
            if (this.pendingPrimary) {
                FlagUtil h = (FlagUtil) this.primaryHolder;
                Preconditions.checkState(h.playbackState == 0);
                h.sampleQueue.clear();
                h.disable();
                this.pendingPrimary = false;
            }
            return;
        }
        else if (this.pendingSecondary) {
            FlagUtil h = (FlagUtil) this.secondaryHolder;
            Preconditions.checkState(h.playbackState == 0);
            h.sampleQueue.clear();
            h.disable();
            this.pendingSecondary = false;
        }
    }

    /**
     * True when there is no holder or no current stream. Also true when the holder still plays the
     * target stream and is either ready or allowed to move on. Moving on needs an enabled config,
     * a ready next set, and an OffsetFlagUtil or AuxiliaryFlagUtil holder or a sequence at least
     * the next set's index. Last, true when the next set reuses the holder's stream at this index.
     */
    public boolean isReadyFor(StreamSet streamSet, FlagUtil holder) {
        int index = this.trackIndex;
        if (holder == null) return true;

        StreamSource target = streamSet.streams[index];
        StreamSource current = holder.stream;
        if (current == null) return true;
        if (current == target) {
            if (target == null || holder.isReady()) return true;

            StreamSet next = streamSet.nextSet;
            if (streamSet.config.enabled && next != null && next.ready
                    && (holder instanceof OffsetFlagUtil || holder instanceof AuxiliaryFlagUtil || holder.sequence >= next.getIndex())) {
                return true;
            }
        }
        StreamSet next = streamSet.nextSet;
        return next != null && next.streams[index] == holder.stream;
    }

    /**
     * Returns whichever holder already plays the set's stream at trackIndex, or null for a null
     * set, an empty slot or no match.
     */
    public FlagUtil getHolderFor(StreamSet streamSet) {
        if (streamSet == null) return null;

        StreamSource stream = streamSet.streams[this.trackIndex];
        if (stream == null) return null;

        FlagUtil primary = (FlagUtil) this.primaryHolder;
        if (primary.stream == stream) return primary;

        FlagUtil secondary = (FlagUtil) this.secondaryHolder;
        return (secondary != null && secondary.stream == stream)
                ? secondary
                : null;
    }

    public boolean isSwitching() {
        int s = this.state;
        return s == 2 || s == 4 || s == 3;
    }

    /**
     * Yields 0 to 2: the primary counts when active, the secondary when present and active.
     */
    public int countActive() {
        int count = isActive((FlagUtil) this.primaryHolder) ? 1 : 0;
        FlagUtil secondary = (FlagUtil) this.secondaryHolder;
        return count + (secondary != null && isActive(secondary) ? 1 : 0);
    }
}
