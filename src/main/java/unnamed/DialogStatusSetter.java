package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Sets the community screen's dialog state (ContentScreensKt's remembered setter). Moved out of StateSetterLambda, where R8 had
 * merged it as case 10; the body is that case's.
 */
public final class DialogStatusSetter implements Function1 {
    public final MutableState state;

    public DialogStatusSetter(MutableState state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        Object kotlinUnit;
        MutableState state = this.state;
        DialogStatus status = (DialogStatus) obj;
        status.getClass();
        state.setValue(status);
        kotlinUnit = Unit.INSTANCE;
        return kotlinUnit;
    }
}
