package unnamed;

import kotlin.jvm.functions.Function1;

import org.orbitmvi.orbit.syntax.IntentContext;

/**
 * ProfileViewModel's reducers of its state (orbit's reduce blocks), chosen by kind. Moved out of
 * StyleTransformer, where R8 had merged them as cases 25 to 28 and the default branch; the bodies
 * are those cases', the state read through orbit's IntentContext.
 */
public final class ProfileStateReducer implements Function1<IntentContext<ChipStyle>, ChipStyle> {
    public final int index;

    public ProfileStateReducer(int i) {
        this.index = i;
    }

    @Override
    public final ChipStyle invoke(IntentContext<ChipStyle> obj) {
        switch (index) {
            case 25:
                IntentContext<ChipStyle> stateHolder210 = obj;
                stateHolder210.getClass();
                // Cases 25 to 27 are identical and give the copy a new ChipContent(null). Case 28
                // gives it ChipEmpty.INSTANCE instead.
                return ChipStyle.copy(stateHolder210.getState(), false, null, null, null, 0L, 0L, 0L, 0L, null, null, null, null, new ChipContent(null), null, null, null, false, 126975);
            case 26:
                IntentContext<ChipStyle> stateHolder211 = obj;
                stateHolder211.getClass();
                return ChipStyle.copy(stateHolder211.getState(), false, null, null, null, 0L, 0L, 0L, 0L, null, null, null, null, new ChipContent(null), null, null, null, false, 126975);
            case 27:
                IntentContext<ChipStyle> stateHolder212 = obj;
                stateHolder212.getClass();
                return ChipStyle.copy(stateHolder212.getState(), false, null, null, null, 0L, 0L, 0L, 0L, null, null, null, null, new ChipContent(null), null, null, null, false, 126975);
            case 28:
                IntentContext<ChipStyle> stateHolder213 = obj;
                stateHolder213.getClass();
                return ChipStyle.copy(stateHolder213.getState(), false, null, null, null, 0L, 0L, 0L, 0L, null, null, null, null, ChipEmpty.INSTANCE, null, null, null, false, 126975);
            default:
                IntentContext<ChipStyle> stateHolder214 = obj;
                // Also copies the nested user and raises count by one. For example, count 3
                // becomes 4.
                return ChipStyle.copy(stateHolder214.getState(), false, UserUiModel.copy(stateHolder214.getState().user, false, 523775), null, null, 0L, 0L, stateHolder214.getState().count + 1, 0L, null, null, null, null, null, null, null, null, false, 131005);
        }
    }
}
