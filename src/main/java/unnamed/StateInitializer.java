package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

/**
 * Initial values of the community screen's saveable states, chosen by variant: 23 is the hidden
 * DialogStatus, 24 and 25 are the two info dialogs' flags, both false.
 */
public final class StateInitializer implements Function0<MutableState<?>> {
    public final int variant;

    public StateInitializer(int variant) {
        this.variant = variant;
    }

    @Override
    public final MutableState<?> invoke() {
        switch (this.variant) {
            case 23:
                return SnapshotStateKt.mutableStateOf(new DialogStatus("", false, false), SnapshotStateKt.structuralEqualityPolicy());
            default:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
