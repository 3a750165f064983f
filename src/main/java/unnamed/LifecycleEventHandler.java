/*
 * One lifecycle observer whose kind selects among twelve numbered behaviours plus a default, each
 * casting target to the type that kind expects. A kind and target that do not match fail with
 * ClassCastException on the first event. Most kinds react only to specific events and return
 * without doing anything for the rest. The branches either toggle visibility, autoplay or
 * impression state on ad and player views, release resources on destroy, or push the host's
 * lifecycle state into dependent objects.
 */
package unnamed;

import java.util.ArrayList;

public final class LifecycleEventHandler implements LifecycleObserver2 {

    public final int kind;
    public final Object target;

    public LifecycleEventHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onStateChanged(LifecycleHolder2 source, LifecycleEvent event) {
        // Read once up front; only kinds 1 and 10 post it.
        DebouncedEvent visibilityChangedEvent = AiSummaryComponents.VISIBILITY_CHANGED_EVENT;

        switch (kind) {
            case 0: {
                ConstraintStateStore editor = (ConstraintStateStore) target;
                // Kind 0: on destroy it removes the observer kept in bottomCorner from the
                // lifecycle kept in rightCorner, then clears rightCorner so it cannot be removed
                // twice, then disposes.
                if (event == LifecycleEvent.ON_DESTROY) {
                    LifecycleHolder tl = (LifecycleHolder) editor.rightCorner;
                    if (tl != null) tl.removeObserver((LifecycleEventHandler) editor.bottomCorner);
                    editor.rightCorner = null;
                    editor.dispose();
                }
                return;
            }
            case 1: {
                CreativeImageView imageView = (CreativeImageView) target;
                // Kind 1: both pause and resume post a visibility-changed event so the image view
                // re-checks visibility.
                switch (event) {
                    case ON_PAUSE:
                    case ON_RESUME:
                        imageView.getMediator().postEvent(visibilityChangedEvent);
                        return;
                    default:
                        return;
                }
            }
            case 2: {
                MutableStateImpl state = (MutableStateImpl) target;
                // Kind 2: uses the source's current state, not the event; the value is true at
                // RESUMED or higher, so STARTED gives false.
                int compareTo = ((LifecycleStateRegistry) source.getLifecycle()).currentState.compareTo(LifecycleState.RESUMED);
                state.setValue(compareTo >= 0);
                return;
            }
            case 3: {
                SessionState state = (SessionState) target;
                // Kind 3: stores the event's target state, and only when a graph exists pushes
                // that same state into each entry and lets it re-evaluate through updateState.
                state.lifecycleState = event.getTargetState();
                if (state.graph != null) {
                    for (EditorDraft editor : (ArrayList<EditorDraft>) ListUtils.toMutableList(state.entries)) {
                        editor.getClass();
                        editor.hostLifecycleState = event.getTargetState();
                        editor.updateState();
                    }
                }
                return;
            }
            case 4: {
                ObleRiaView obleRiaView = (ObleRiaView) target;
                // Kind 4: resume re-enables impression logging and forces a new layout and redraw;
                // stop clears the visibility flag.
                switch (event) {
                    case ON_RESUME:
                        obleRiaView.setShouldLogImpression$app_axzProd(true);
                        obleRiaView.requestLayout();
                        obleRiaView.invalidate();
                        return;
                    case ON_STOP:
                        obleRiaView.setVisibilityFlag(false);
                        return;
                    default:
                        return;
                }
            }
            case 5: {
                ObleRiaPlayerView playerView = (ObleRiaPlayerView) target;
                // Kind 5: both pause and stop pause the player, and only destroy releases it.
                switch (event) {
                    case ON_PAUSE:
                    case ON_STOP:
                        playerView.pausePlayer();
                        return;
                    case ON_DESTROY:
                        playerView.release();
                        return;
                    default:
                        return;
                }
            }
            case 6: {
                ControllerFragment view = (ControllerFragment) target;
                // Kind 6: both resume and stop leave viewVisible false, and only resume re-arms
                // impression logging and relayouts.
                switch (event) {
                    case ON_RESUME:
                        view.setShouldLogImpression$app_axzProd(true);
                        view.viewVisible = false;
                        view.requestLayout();
                        view.invalidate();
                        int i = ControllerFragment.VIEW_TYPE;
                        return;
                    case ON_STOP:
                        view.viewVisible = false;
                        int i2 = ControllerFragment.VIEW_TYPE;
                        return;
                    default:
                        return;
                }
            }
            case 7: {
                NestVideoAdView nestVideoAdView = (NestVideoAdView) target;
                // Kind 7: autoplay is allowed after create and resume and blocked after pause,
                // stop and destroy; start changes nothing.
                switch (event) {
                    case ON_CREATE:
                    case ON_RESUME:
                        nestVideoAdView.getMediaView$app_axzProd().setAutoPlayCondition$app_axzProd(true);
                        return;
                    case ON_DESTROY:
                    case ON_PAUSE:
                    case ON_STOP:
                        nestVideoAdView.getMediaView$app_axzProd().setAutoPlayCondition$app_axzProd(false);
                        return;
                    default:
                        return;
                }
            }
            case 8: {
                AdStateHolder adStateHolder = (AdStateHolder) target;
                // Kind 8: visible follows start and stop; other events leave it unchanged.
                if (event == LifecycleEvent.ON_START) {
                    adStateHolder.visible = true;
                    return;
                } else if (event == LifecycleEvent.ON_STOP) {
                    adStateHolder.visible = false;
                    return;
                }
                return;
            }
            case 9: {
                final Action it = (Action) target;
                // Kind 9: the action runs on every ON_START, including each return from the
                // background.
                if (event == LifecycleEvent.ON_START) {
                    it.invoke();
                }
                return;
            }
            case 10: {
                VideoPlayerHolder holder = (VideoPlayerHolder) target;
                AdSessionController playerManager = ((VideoPlayerHolder) holder).playerManager;
                LifecycleEvent lifecycleEvent = event;
                // Kind 10: start acts only while a preview is active; stop always pauses, marks
                // paused and posts the event.
                switch (lifecycleEvent) {
                    case ON_START:
                        if (holder.isPreviewActive) {
                            // After a stop, the player is detached and reattached to the view
                            // before the paused mark is cleared.
                            if (holder.isPaused) {
                                // Rebind the player to the view
                                MediaPlayer2 player = ((VideoPlayerHolder) holder).getView().getPlayer();
                                if (player != null) {
                                    ((VideoPlayerHolder) holder).getView().setPlayer(null);
                                    ((VideoPlayerHolder) holder).getView().setPlayer(player);
                                }
                                holder.isPaused = false;
                            }
                            // Playback resumes only when autoplay is allowed, no ad covers the
                            // view and at least half is visible; a fraction of 0.49 leaves it
                            // paused.
                            if (holder.canAutoPlay() && !holder.isAdOccluded && holder.visibleFraction() >= 0.5f) {
                                MediaPlayer2 player = ((VideoPlayerHolder) holder).getView().getPlayer();
                                if (player != null) {
                                    ((PlayerCommands) player).play();
                                }
                            }
                            // Posted whether or not playback resumed.
                            playerManager.postEvent(visibilityChangedEvent);
                        }
                        return;
                    case ON_STOP:
                        MediaPlayer2 player = ((VideoPlayerHolder) holder).getView().getPlayer();
                        if (player != null) {
                            ((PlayerCommands) player).pause();
                        }
                        holder.isPaused = true;
                        playerManager.postEvent(visibilityChangedEvent);
                        return;
                    default:
                        return;
                }
            }
            case 11: {
                NdaImageAsset ndaImageAsset = (NdaImageAsset) target;
                // Kind 11: the asset is destroyed with its host.
                if (event == LifecycleEvent.ON_DESTROY) {
                    ndaImageAsset.destroy();
                }
                return;
            }
            default: {
                // Any kind outside 0 to 11 expects a video id string and releases that player on
                // destroy.
                final String videoId = (String) target;
                if (event == LifecycleEvent.ON_DESTROY) {
                    YouTubePlayerRegistry.release(videoId);
                }
                return;
            }
        }
    }
}
