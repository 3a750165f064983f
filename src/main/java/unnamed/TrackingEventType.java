/*
 * Maps an integer kind to a tracking event name and decides whether a PlaybackEvent fires that
 * event. Kinds 0 to 5 are CLICK, IMPRESSION, VIDEO_COMPLETE, VIDEO_IMPRESSION, VIDEO_PAUSE and
 * VIDEO_RESUME; any other value, negative ones included, means VIDEO_SKIP in both methods. Click
 * and skip match on the trigger's name, the two impression kinds on visibility, and the other
 * video kinds on the change from the previous playback status to the current one.
 */
package unnamed;

public final class TrackingEventType implements ProgressTrigger {
    public final int kind;

    public TrackingEventType(int kind) {
        this.kind = kind;
    }

    @Override
    public final String getName() {
        // Each kind picks the matching case in this switch and in the one in matches, so a name
        // and its matching rule stay paired.
        switch (this.kind) {
            case 0:
                return "CLICK";
            case 1:
                return "IMPRESSION";
            case 2:
                return "VIDEO_COMPLETE";
            case 3:
                return "VIDEO_IMPRESSION";
            case 4:
                return "VIDEO_PAUSE";
            case 5:
                return "VIDEO_RESUME";
            default:
                return "VIDEO_SKIP";
        }
    }

    @Override
    public final boolean matches(PlaybackEvent event) {
        switch (this.kind) {
            case 0:
                return UiComposablesKt.areEqual(event.trigger.getName(), "CLICK");
            // With no previous snapshot there is no visibility check. Otherwise a change from
            // visible to hidden blocks the impression, unless current.forceVisible is set.
            case 1: {
                PlayerSnapshot current = event.current;
                boolean forceVisible = current.forceVisible;
                PlayerSnapshot previous = event.previous;
                // Ignore when the view has just become hidden, unless forced.
                if (previous != null) {
                    ViewportState previousViewport = previous.viewport();
                    ViewportState currentViewport = current.viewport();
                    if (previousViewport.visible && !currentViewport.visible && !forceVisible) {
                        return false;
                    }
                }
                // Besides hasImpression, this kind also needs the impression state to equal
                // "IMAGE_IMPRESSED", which kind 3 does not check.
                return event.hasImpression() && UiComposablesKt.areEqual(event.impressionState, "IMAGE_IMPRESSED");
            }
            case 2: {
                PlayerSnapshot previous = event.previous;
                // With no previous snapshot, previousStatus is null, so an event with no previous
                // snapshot never counts as complete.
                PlaybackStatus previousStatus = previous != null ? previous.status : null;
                PlaybackStatus currentStatus = event.current.status;
                PlaybackStatus playing = PlaybackStatus.PLAYING;
                return previousStatus == playing && currentStatus == PlaybackStatus.COMPLETED;
            }
            case 3: {
                PlayerSnapshot current = event.current;
                boolean forceVisible = current.forceVisible;
                PlayerSnapshot previous = event.previous;
                if (previous != null) {
                    ViewportState previousViewport = previous.viewport();
                    ViewportState currentViewport = current.viewport();
                    if (previousViewport.visible && !currentViewport.visible && !forceVisible) {
                        return false;
                    }
                }
                return event.hasImpression();
            }
            case 4: {
                PlayerSnapshot previous = event.previous;
                PlaybackStatus previousStatus = previous != null ? previous.status : null;
                PlaybackStatus currentStatus = event.current.status;
                PlaybackStatus playing = PlaybackStatus.PLAYING;
                return previousStatus == playing && currentStatus == PlaybackStatus.PAUSED;
            }
            // Matches only a change from COMPLETED to PLAYING, that is, a restart after
            // completion; playing again after PAUSED does not match.
            case 5: {
                PlayerSnapshot previous = event.previous;
                PlaybackStatus previousStatus = previous != null ? previous.status : null;
                PlaybackStatus currentStatus = event.current.status;
                PlaybackStatus completed = PlaybackStatus.COMPLETED;
                return previousStatus == completed && currentStatus == PlaybackStatus.PLAYING;
            }
            default:
                return UiComposablesKt.areEqual(event.trigger.getName(), "VIDEO_SKIP");
        }
    }
}
