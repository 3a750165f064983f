/*
 * Drives an auto-play flag from two DefaultTimestampSource callbacks that share the job box and
 * the playing state. getDefaultOffset sets playing to true and passes null to a(...) on any handle
 * already in the box. It then stores the result of CoroutineLauncher.d for a new AutoPlayLambda
 * and returns 0. fetchDefaultRange makes the same a(null) call on the stored handle, sets playing
 * to false and returns a zero Velocity.
 */
package unnamed;

import com.tellador.flux.player.view.FluxPlayerViewKt;

import kotlin.coroutines.Continuation;

public final class AutoPlayScope implements DefaultTimestampSource {

    public final SerializableBox job;
    public final CoroutineScope scope;
    public final MutableState playing;

    public AutoPlayScope(SerializableBox jobRef, CoroutineScope scope, MutableState playingState) {
        this.job = jobRef;
        this.scope = scope;
        this.playing = playingState;
    }

    @Override
    public final long getDefaultOffset(int i, long j) {
        MutableState playing = this.playing;
        FluxPlayerViewKt.FluxAutoPlayScope$lambda$3(playing, true);
        SerializableBox job = this.job;
        TaskHandle running = (TaskHandle) job.value;
        if (running != null) {
            running.a(null);
        }

        AutoPlayLambda action = new AutoPlayLambda(playing, null, 1);
        job.value = CoroutineLauncher.d(scope, null, null, action, 3);
        return 0L;
    }

    @Override
    public final Object fetchDefaultRange(long j, long j2, Continuation continuation) {
        TaskHandle running = (TaskHandle) this.job.value;
        if (running != null) {
            running.a(null);
        }

        FluxPlayerViewKt.FluxAutoPlayScope$lambda$3(this.playing, false);
        return new Velocity(0L);
    }

}
