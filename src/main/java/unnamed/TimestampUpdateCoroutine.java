/*
 * Two-argument suspend lambda with two variants chosen by classId; both carry timeMillis. Variant
 * 0 takes a ScrollableDragStateOwner as its argument and dispatches a scroll delta from the
 * current scroll position with timeMillis. Variant 1 holds a MutableState from construction and
 * stores a new TimeMarker(timeMillis) into it. invoke always builds a fresh copy through create
 * and runs it with Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class TimestampUpdateCoroutine extends SuspendLambdaBase implements BinaryInvoker {
    public final int classId;
    public final long timeMillis;
    public Object target;

    public TimestampUpdateCoroutine(MutableState mutableState, long j, Continuation continuation) {
        super(2, continuation);
        this.classId = 1;
        this.target = mutableState;
        this.timeMillis = j;
    }

    public TimestampUpdateCoroutine(long j, Continuation continuation) {
        super(2, continuation);
        this.classId = 0;
        this.timeMillis = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.classId) {
            case 0:
                TimestampUpdateCoroutine timestampUpdateCoroutine = new TimestampUpdateCoroutine(this.timeMillis, continuation);
                // Variant 0 gets its target from the call argument here, not from the constructor.
                timestampUpdateCoroutine.target = obj;
                return timestampUpdateCoroutine;
            default:
                // Variant 1 ignores obj and reuses the MutableState held by this instance.
                return new TimestampUpdateCoroutine((MutableState) this.target, this.timeMillis, continuation);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        switch (this.classId) {
            case 0:
                return ((TimestampUpdateCoroutine) create((ScrollableDragStateOwner) obj, (Continuation) obj2)).invokeSuspend(kotlinUnit);
            default:
                return ((TimestampUpdateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlinUnit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        long j = this.timeMillis;
        switch (this.classId) {
            case 0:
                ResultUtils.throwOnFailure(obj);
                ScrollableDragStateOwner scrollableDragStateOwner = (ScrollableDragStateOwner) this.target;
                ScrollableDragState scrollableDragState = scrollableDragStateOwner.dragState;
                ScrollableDragState.dispatchScrollDelta(scrollableDragState, scrollableDragState.scrollPosition, j, 1);
                return kotlinUnit;
            default:
                MutableState mutableState = (MutableState) this.target;
                ResultUtils.throwOnFailure(obj);
                // A non-null current marker is cleared to null first, so the state passes through
                // null before the new marker is set. An already-null state gets only one write.
                if (((TimeMarker) mutableState.getValue()) != null) {
                    mutableState.setValue(null);
                }
                mutableState.setValue(new TimeMarker(j));
                return kotlinUnit;
        }
    }
}
