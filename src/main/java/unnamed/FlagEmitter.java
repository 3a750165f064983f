/*
 * Activity-retained event bus: emitFlag and emitWithFlag push events into one shared flow, and
 * others observe it through the read-only collector view. With no replay and no extra buffer under
 * SUSPEND, each emit suspends until current subscribers take the event, and an event emitted while
 * nobody collects is not kept.
 */
package unnamed;

import dagger.hilt.android.scopes.ActivityRetainedScoped;
import javax.inject.Inject;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

// sharedFlow와 collector만 있는 클래스
// 이 클래스가 아는 것은 emitWithFlag, emitFlag 뿐
@ActivityRetainedScoped
public final class FlagEmitter {
    public final MutableSharedFlow<Object> sharedFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    public final SharedFlow<Object> collector = FlowKt.asSharedFlow(sharedFlow);

    @Inject
    public FlagEmitter() {
    }

    public final Object emitFlag(boolean value, Continuation continuation) {
        return sharedFlow.emit(new FlagEvent(value), continuation);
    }

    public static Object emitWithFlag(FlagEmitter fe, boolean flag, Continuation clc) {
        TextPayload payload = new TextPayload("");
        // getClass throws on a null fe before anything is emitted.
        fe.getClass();
        return fe.sharedFlow.emit(new FlagWithPayloadEvent(payload, flag), clc);
    }
}
