/*
 * Holds a set of video impression transition rules, selected by an index. fromState and toState
 * name the transition, and matches decides from the previous and current snapshots whether it
 * happened. Every rule returns false unless the impression type is VIDEO. current must be
 * non-null, while a null previous snapshot is treated as having no metrics and no playback state.
 */
package unnamed;

public final class VideoPlaybackRule implements ImpressionRule {
    /**
     * Selects the rule. Values 0 to 9 have their own cases, and any other value falls into the
     * default case in all three methods.
     */
    public final int $stateIndex;

    public VideoPlaybackRule(int i) {
        this.$stateIndex = i;
    }

    /**
     * Indexes 1 and 2 both end in VIDEO_COMPLETED but start from different states, so rules are
     * told apart by the pair of states, not by toState alone.
     */
    @Override
    public final String toState() {
        switch (this.$stateIndex) {
            case 0:
                return "VIDEO_PAUSED";
            case 1:
                return "VIDEO_COMPLETED";
            case 2:
                return "VIDEO_COMPLETED";
            case 3:
                return "VIDEO_PLAYING";
            case 4:
                return "OFF_SCREEN";
            case 5:
                return "VIDEO_END";
            case 6:
                return "OFF_SCREEN";
            case 7:
                return "VIDEO_PAUSED";
            case 8:
                return "VIDEO_PLAYING";
            case 9:
                return "OFF_SCREEN";
            default:
                return "VIDEO_PAUSED";
        }
    }

    /**
     * Index 5 returns the wildcard *, because its rule depends only on the context event and not
     * on any prior state.
     */
    @Override
    public final String fromState() {
        switch (this.$stateIndex) {
            case 0:
                return "OFF_SCREEN";
            case 1:
                return "OFF_SCREEN";
            case 2:
                return "VIDEO_PLAYING";
            case 3:
                return "VIDEO_COMPLETED";
            case 4:
                return "VIDEO_COMPLETED";
            case 5:
                return "*";
            case 6:
                return "LOADED";
            case 7:
                return "LOADED";
            case 8:
                return "VIDEO_PAUSED";
            case 9:
                return "VIDEO_PAUSED";
            default:
                return "VIDEO_PLAYING";
        }
    }

    @Override
    public final boolean matches(ImpressionSnapshot previous, ImpressionSnapshot current, ImpressionContext impressionContext, ImpressionType impressionType) {
        PlaybackState paused = PlaybackState.PAUSED;
        PlaybackState playing = PlaybackState.PLAYING;
        PlaybackState completed = PlaybackState.COMPLETED;
        ImpressionType video = ImpressionType.VIDEO;
        // Each case below treats "in view" as attached, visible, not obstructed, not in background
        // and visibleRatio of at least 0.5. A ratio of 0.49 counts as out of view and 0.5 as in
        // view.
        switch (this.$stateIndex) {
            // OFF_SCREEN to paused: the previous snapshot is missing or out of view, and the
            // current one is in view and PAUSED.
            case 0: {
                if (impressionType == video) {
                    ImpressionMetrics before = previous != null ? previous.metrics() : null;
                    if (before == null || !(before.isAttached && before.isVisible && !before.isObstructed && !before.isInBackground && before.visibleRatio >= 0.5f)) {
                        ImpressionMetrics after = current.metrics();
                        if (after.isAttached && after.isVisible && !after.isObstructed && !after.isInBackground && after.visibleRatio >= 0.5f && current.playbackState == paused) {
                            return true;
                        }
                    }
                }
                return false;
            }
            // Uses the same entry test as case 0, but the current state must be COMPLETED.
            case 1: {
                if (impressionType == video) {
                    ImpressionMetrics before = previous != null ? previous.metrics() : null;
                    if (before == null || !(before.isAttached && before.isVisible && !before.isObstructed && !before.isInBackground && before.visibleRatio >= 0.5f)) {
                        ImpressionMetrics after = current.metrics();
                        if (after.isAttached && after.isVisible && !after.isObstructed && !after.isInBackground && after.visibleRatio >= 0.5f && current.playbackState == completed) {
                            return true;
                        }
                    }
                }
                return false;
            }
            // Playback alone decides: the previous state is PLAYING and the current one COMPLETED,
            // with visibility ignored. A null previous never matches.
            case 2:
                return impressionType == video && (previous != null ? previous.playbackState : null) == playing && current.playbackState == completed;
            // Replay: the current snapshot is in view and PLAYING after a COMPLETED previous
            // state. The previous visibility is not checked.
            case 3: {
                if (impressionType == video) {
                    ImpressionMetrics after = current.metrics();
                    if (after.isAttached && after.isVisible && !after.isObstructed && !after.isInBackground && after.visibleRatio >= 0.5f && current.playbackState == playing
                            && (previous != null ? previous.playbackState : null) == completed) {
                        return true;
                    }
                }
                return false;
            }
            // Needs a non-null previous snapshot that was in view, unlike cases 0 and 1 where a
            // missing previous qualifies. The current snapshot must be out of view while
            // COMPLETED.
            case 4: {
                if (impressionType == video) {
                    ImpressionMetrics before = previous != null ? previous.metrics() : null;
                    if (before != null && before.isAttached && before.isVisible && !before.isObstructed && !before.isInBackground && before.visibleRatio >= 0.5f) {
                        ImpressionMetrics after = current.metrics();
                        if (!(after.isAttached && after.isVisible && !after.isObstructed && !after.isInBackground && after.visibleRatio >= 0.5f) && current.playbackState == completed) {
                            return true;
                        }
                    }
                }
                return false;
            }
            // Matches when the context equals AiSummaryComponents.VIDEO_ENDED_EVENT; the snapshots
            // are ignored.
            case 5:
                return impressionType == video && impressionContext.equals(AiSummaryComponents.VIDEO_ENDED_EVENT);
            // Any current snapshot that is out of view matches, whatever the playback state or the
            // previous snapshot.
            case 6: {
                if (impressionType == video) {
                    ImpressionMetrics after = current.metrics();
                    return !(after.isAttached && after.isVisible && !after.isObstructed && !after.isInBackground && after.visibleRatio >= 0.5f);
                }
                return false;
            }
            // Checks only the current snapshot, so it also matches a paused video that was already
            // in view before.
            case 7: {
                if (impressionType == video && current.playbackState == paused) {
                    ImpressionMetrics after = current.metrics();
                    if (after.isAttached && after.isVisible && !after.isObstructed && !after.isInBackground && after.visibleRatio >= 0.5f) {
                        return true;
                    }
                }
                return false;
            }
            // The current snapshot must be PLAYING and in view; the previous snapshot is not
            // consulted.
            case 8: {
                if (impressionType == video && current.playbackState == playing) {
                    ImpressionMetrics after = current.metrics();
                    if (after.isAttached && after.isVisible && !after.isObstructed && !after.isInBackground && after.visibleRatio >= 0.5f) {
                        return true;
                    }
                }
                return false;
            }
            // The current snapshot must be out of view while PAUSED, with no check of the earlier
            // snapshot.
            case 9: {
                if (impressionType == video) {
                    ImpressionMetrics after = current.metrics();
                    if (!(after.isAttached && after.isVisible && !after.isObstructed && !after.isInBackground && after.visibleRatio >= 0.5f) && current.playbackState == paused) {
                        return true;
                    }
                }
                return false;
            }
            // For any other index, a COMPLETED current never matches. Otherwise a change from
            // PLAYING to PAUSED matches, and so does any out-of-view current, such as a video
            // still PLAYING that scrolls off.
            default: {
                if (impressionType == video) {
                    PlaybackState state = current.playbackState;
                    if (state != completed) {
                        if ((previous != null ? previous.playbackState : null) == playing && state == paused) {
                            return true;
                        }
                        ImpressionMetrics after = current.metrics();
                        if (!(after.isAttached && after.isVisible && !after.isObstructed && !after.isInBackground && after.visibleRatio >= 0.5f)) {
                            return true;
                        }
                    }
                }
                return false;
            }
        }
    }
}
