/*
 * Coordinates an animation through four boolean flags (started, finishing, running, reversed),
 * each read and written as a SnapshotMutableState, plus an AnimationHandle taken from an optional
 * pool and a set of frames. finish, update and reset check the flags first. They then pass an
 * AnimationControllerTask or AlphaController, built around this controller, to lol.d together with
 * the shared scope. reset clears started, finishing and running, zeroes the position and returns
 * the handle to the pool before dropping it and every frame.
 */
package unnamed;

public final class AnimationController {
    public final CoroutineScope scope;
    public final AnimationHandlePool callback;
    public Frame endFrame;
    public final DispatchingLambda listener;
    public final StateValue started;
    public final StateValue finishing;
    public final StateValue running;
    public final StateValue reversed;
    public AnimationHandle animatable;
    public Frame initialFrame;
    public boolean paused;
    public long duration;
    public Frame currentFrame;
    public long elapsed;
    public long offset;
    public final AnimatedValue offsetAnimation;
    public final AnimatedValue scaleAnimation;
    public final StateValue position;

    public AnimationController(CoroutineScope coroutineScope, AnimationHandlePool handlePool, DispatchingLambda function1) {
        this.scope = coroutineScope;
        this.callback = handlePool;
        this.listener = function1;
        Boolean bool = Boolean.FALSE;
        this.started = androidx.compose.runtime.d.i(bool);
        this.finishing = androidx.compose.runtime.d.i(bool);
        this.running = androidx.compose.runtime.d.i(bool);
        this.reversed = androidx.compose.runtime.d.i(bool);
        // offset starts at the same constant as duration, and reset puts it back to this value.
        this.offset = 9223372034707292159L;
        this.elapsed = 0L;
        // Without a pool there is no handle, so finish can never take its first branch, which
        // needs a non-null handle.
        this.animatable = handlePool != null ? handlePool.acquire() : null;
        this.offsetAnimation = new AnimatedValue(new Offset2(0L), PairConstants.seventhPair, null, 12);
        this.scaleAnimation = new AnimatedValue(Float.valueOf(1.0f), PairConstants.firstPair, null, 12);
        this.position = androidx.compose.runtime.d.i(new Offset2(0L));
        this.duration = 9223372034707292159L;
    }

    public final void finish() {
        AnimationHandle controller = this.animatable;
        Frame initialFrame = this.initialFrame;
        // Setting finishing at once means a second call cannot start another AlphaController until
        // reset clears the flag.
        if (!((Boolean) ((SnapshotMutableState) this.finishing).getValue()).booleanValue() && initialFrame != null && controller != null) {
            setFinishing(true);
            // When not running, the handle is rewound to fraction 0, and the AlphaController
            // learns this through its first argument, z2, which is !running.
            boolean running = this.isRunning();
            boolean z2 = !running;
            if (!running) {
                controller.setFraction(0.0f);
            }

            AlphaController alphaController = new AlphaController(z2, this, initialFrame, controller, null, 4);
            lol.d(this.scope, null, null, alphaController, 3);
        } else {
            // This branch runs when the controller is already finishing or when the frame or
            // handle is missing. Only a running controller jumps to fraction 1 and gets task case
            // 0; otherwise the call does nothing.
            if (this.isRunning()) {
                if (controller != null) {
                    controller.setFraction(1.0f);
                }

                lol.d(this.scope, null, null, new AnimationControllerTask(this, null, 0), 3);
            }
        }
    }

    public final void update() {
        if (((Boolean) ((SnapshotMutableState) this.started).getValue()).booleanValue()) {
            lol.d(this.scope, null, null, new AnimationControllerTask(this, null, 1), 3);
        }
    }

    public final boolean isRunning() {
        return (Boolean) ((SnapshotMutableState) this.running).getValue();
    }

    public final void reset() {
        // Each flag is cleared before its task (case 2, 3 or 4) is created, and only if it was
        // set, so a second reset in a row creates no tasks.
        if (((Boolean) ((SnapshotMutableState) this.started).getValue()).booleanValue()) {
            this.setStarted(false);
            lol.d(this.scope, null, null, new AnimationControllerTask(this, null, 2), 3);
        }

        if (((Boolean) ((SnapshotMutableState) this.finishing).getValue()).booleanValue()) {
            this.setFinishing(false);
            lol.d(this.scope, null, null, new AnimationControllerTask(this, null, 3), 3);
        }

        if (this.isRunning()) {
            this.setRunning(false);
            lol.d(this.scope, null, null, new AnimationControllerTask(this, null, 4), 3);
        }

        this.paused = false;
        this.setPosition(0L);
        this.offset = 9223372034707292159L;
        // The handle goes back to the pool only when both the handle and the pool exist; it is
        // dropped either way.
        AnimationHandle controller = this.animatable;
        if (controller != null) {
            AnimationHandlePool callback = this.callback;
            if (callback != null) {
                callback.release(controller);
            }
        }

        this.animatable = null;
        this.initialFrame = null;
        this.currentFrame = null;
        this.endFrame = null;
    }

    public final void setFinishing(boolean z) {
        ((SnapshotMutableState) this.finishing).setValue(z);
    }

    public final void setRunning(boolean z) {
        ((SnapshotMutableState) this.running).setValue(z);
    }

    public final void setStarted(boolean z) {
        ((SnapshotMutableState) this.started).setValue(z);
    }

    public final void setPosition(long l) {
        Offset2 offset = new Offset2(l);
        ((SnapshotMutableState) this.position).setValue(offset);
    }
}
