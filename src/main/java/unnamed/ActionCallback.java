/*
 * Routes callbacks from several listener interfaces through one object that holds a target, an
 * index and a kind. For a rendered texture, the target is a compositor input bridge, and the frame
 * is queued on the compositor input at that index. invoke chooses a player listener event or
 * another callback from kind. perform passes the index to a side sheet behavior target.
 */
package unnamed;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * Shared callback; {@code kind} selects which listener event {@link #invoke} dispatches.
 */
public final class ActionCallback implements ViewCommand, TextureRenderedListener, ListenerEvent, com.naver.ads.internal.video.hu.a {
    public final int kind;
    public final Object target;
    public final int index;

    public ActionCallback(Object target, int index, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override
    public void onTextureRendered(TextureProducer producer, TextureInfo texture, long presentationTimeUs) {
        // The cast assumes this instance was built with a CompositorInputBridge target and a
        // compositor input index. Any other target throws ClassCastException.
        CompositorInputBridge bridge = (CompositorInputBridge) this.target;
        int inputIndex = this.index;
        FrameTrace.log();
        FrameCompositor compositor = bridge.compositor;
        // getClass serves as a null check, so a null compositor throws NullPointerException before
        // the lock is taken.
        compositor.getClass();
        Viewability viewability = bridge.colorInfo;
        // All checks and queue updates run under the compositor's monitor, so the inputs, the
        // configured colour info and the primary index are read together.
        synchronized (compositor) {
            boolean hasInput = ScreenUtils.containsKey(compositor.inputs, inputIndex);
            // The input must be registered and not ended, or the check fails before anything is
            // queued.
            Checks.checkState(hasInput);
            CompositorInput input = (CompositorInput) compositor.inputs.get(inputIndex);
            Checks.checkState(!input.isEnded);
            Checks.checkArgument("HDR input is not supported.", !Viewability.isHdr(viewability));
            // The first frame from any input fixes the colour info. Later frames from every input
            // must equal it, so a second input with different colour info fails the next check.
            if (compositor.configuredColorInfo == null) {
                compositor.configuredColorInfo = viewability;
            }
            Checks.checkArgument("Mixing different ColorInfos is not supported.", compositor.configuredColorInfo.equals(viewability));
            TimedTexture timedTexture = new TimedTexture(texture, presentationTimeUs);
            compositor.settings.getClass();
            JsBridgeRegistry jsBridgeRegistry = new JsBridgeRegistry(14);
            QueuedFrame frame = new QueuedFrame(producer, timedTexture, jsBridgeRegistry);
            input.frames.add(frame);
            int primaryIndex = compositor.primaryIndex;
            // Frames on the primary input and on secondary inputs take different queueing paths,
            // and both then submit a compositor task.
            if (inputIndex == primaryIndex) {
                compositor.onPrimaryFrameQueued();
            } else {
                compositor.onSecondaryFrameQueued(input);
            }
            compositor.executor.submit(new CompositorTask(compositor, 1), true);
        }
    }

    @Override
    public void invoke(Object obj) {
        // Kinds 0 and 1 need a PlayerListener argument. Any other kind value falls through to the
        // default branch.
        switch (this.kind) {
            case 0:
                PlaybackSnapshot playbackState = (PlaybackSnapshot) this.target;
                ((PlayerListener) obj).onContentChanged(playbackState.content, this.index);
                return;
            case 1:
                MediaEntry mediaItem = (MediaEntry) this.target;
                ((PlayerListener) obj).onMediaEntryTransition(mediaItem, this.index);
                return;
            default:
                com.naver.ads.internal.video.m60.a((com.naver.ads.internal.video.m60.g) this.target, this.index, (com.naver.ads.internal.video.g20.g) obj);
                return;
        }
    }

    /**
     * The view is ignored and kind is not checked, so the target must be a SideSheetBehavior
     * whatever kind was given.
     */
    @Override
    public boolean perform(View view) {
        ((SideSheetBehavior) this.target).y(this.index);
        return true;
    }
}
