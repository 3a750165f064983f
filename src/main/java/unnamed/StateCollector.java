/*
 * Receives flow values into a shared CollectorState. Mode 0 ignores the Pair2 value and calls a().
 * Any other mode null-checks the Boolean through getClass, then sets e to u76.Z and clears f and
 * c.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class StateCollector implements FlowCollector3 {

    public final CollectorState state;

    public final int mode;

    public StateCollector(CollectorState collectorState, int mode) {
        this.mode = mode;
        this.state = collectorState;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        CollectorState collectorState = this.state;
        switch (this.mode) {
            case 0:
                Pair2 pair2 = (Pair2) obj;
                collectorState.a();
                return kotlinUnit;
            default:
                ((Boolean) obj).getClass();
                ((x3g) collectorState.e).setValue(u76.Z);
                collectorState.f = null;
                ((x3g) collectorState.c).setValue(null);
                return kotlinUnit;
        }
    }
}
