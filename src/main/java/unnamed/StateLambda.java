package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Shows one of the community screen's info dialogs by setting its flag: variant 5 the paid
 * promotion info, 6 the AI info (CommunityNavigator's onComplete and onDismiss).
 */
public final class StateLambda implements Function0<Unit> {
    public final MutableState state;
    public final int variant;

    public StateLambda(MutableState state, int variant) {
        this.state = state;
        this.variant = variant;
    }

    @Override
    public final Unit invoke() {
        this.state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
