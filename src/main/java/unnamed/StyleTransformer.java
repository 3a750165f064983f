/*
 * Applies one of several unrelated transformations to its argument, picked by the index fixed at
 * construction. Some cases only null-check a typed argument and return KotlinUnit, and some
 * rewrite the tooltip fields of a CameraStateHolder2. Others return a PostDetailUiState2 built
 * from a StateHolder2's state, and a few return a key string, a held value or a fixed default.
 * Each case casts the argument to its own type, so a wrong type for the index throws
 * ClassCastException.
 */
package unnamed;

/**
 * One function class whose behaviour is fixed by index at construction. Index 24 and any index
 * outside 0 to 23, including a negative one, take the default branch. The profile view model's
 * state reducers, once cases 25 to 28 and the default branch, are ProfileStateReducer.
 */
public final class StyleTransformer implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        int i = index;
        // These three constants are fetched on every call, whatever the index.
        final Placement2 placement2 = Placement2.End;
        final OrientationEnum orientationEnum = OrientationEnum.Vertical;
        final KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        switch (i) {
            // Cases 0 to 3, 15, 17, 18 and 21 to 23 only throw on a null or wrongly typed
            // argument, then return KotlinUnit.
            case 0:
                ((ModifierHolder) obj).getClass();
                return kotlinUnit;
            case 1:
                ((ModifierHolder) obj).getClass();
                return kotlinUnit;
            case 2:
                ((ModifierHolder) obj).getClass();
                return kotlinUnit;
            case 3:
                ((Decorator) obj).getClass();
                return kotlinUnit;
            case 4:
                CameraStateHolder2 cameraStateHolder2 = (CameraStateHolder2) obj;
                cameraStateHolder2.getClass();
                // Uses Vertical orientation, Auto placement and the floats 8 and 4. Unlike case 16
                // and the default branch, this case leaves config untouched.
                cameraStateHolder2.state = new TooltipPositionConfig(orientationEnum, Placement2.Auto, 8.0f, 4.0f);
                return kotlinUnit;
            case 5:
                PostUiModel postUiModel = (PostUiModel) obj;
                postUiModel.getClass();
                // Builds a key by putting the literal ancestor_ in front of the post id.
                return StringConcat.concatPrefixed("ancestor_", postUiModel.id);
            case 6:
                StateHolder2 stateHolder2 = (StateHolder2) obj;
                // Cases 6 to 14 cast the holder's state to PostDetailUiState2 and return what copy
                // builds from it. The holder itself is not written, and the last argument differs
                // between cases.
                return PostDetailUiState2.copy((PostDetailUiState2) stateHolder2.state, null, null, null, null, null, null, null, null, null, false, false, null, null, null, true, false, 0, false, false, false, false, false, null, 8372223);
            case 7:
                StateHolder2 stateHolder22 = (StateHolder2) obj;
                return PostDetailUiState2.copy((PostDetailUiState2) stateHolder22.state, null, null, null, null, null, null, null, null, null, false, false, null, null, null, false, false, 0, false, false, false, false, false, null, 8388559);
            case 8:
                StateHolder2 stateHolder23 = (StateHolder2) obj;
                return PostDetailUiState2.copy((PostDetailUiState2) stateHolder23.state, null, null, null, null, null, null, null, null, null, false, false, null, null, null, false, false, 0, false, false, false, false, false, null, 8257535);
            case 9:
                StateHolder2 stateHolder24 = (StateHolder2) obj;
                return PostDetailUiState2.copy((PostDetailUiState2) stateHolder24.state, null, null, null, null, null, null, null, null, null, false, false, null, null, null, false, false, 0, false, false, false, false, false, null, 8355839);
            case 10:
                StateHolder2 stateHolder25 = (StateHolder2) obj;
                return PostDetailUiState2.copy((PostDetailUiState2) stateHolder25.state, null, null, null, null, null, null, null, null, null, false, false, null, null, null, false, false, 0, false, false, false, false, false, null, 7340031);
            case 11:
                StateHolder2 stateHolder26 = (StateHolder2) obj;
                // Passes the same mask as case 6, but every boolean is false, whereas case 6 sets
                // one of them to true.
                return PostDetailUiState2.copy((PostDetailUiState2) stateHolder26.state, null, null, null, null, null, null, null, null, null, false, false, null, null, null, false, false, 0, false, false, false, false, false, null, 8372223);
            case 12:
                StateHolder2 stateHolder27 = (StateHolder2) obj;
                // Cases 12 and 14 make identical calls. Case 8 passes their mask with every
                // boolean false.
                return PostDetailUiState2.copy((PostDetailUiState2) stateHolder27.state, null, null, null, null, null, null, null, null, null, false, false, null, null, null, false, false, 0, true, false, false, false, false, null, 8257535);
            case 13:
                StateHolder2 stateHolder28 = (StateHolder2) obj;
                // Passes case 9's mask, but sets one boolean to true where case 9 passes all
                // false.
                return PostDetailUiState2.copy((PostDetailUiState2) stateHolder28.state, null, null, null, null, null, null, null, null, null, false, false, null, null, null, false, true, 0, false, false, false, false, false, null, 8355839);
            case 14:
                StateHolder2 stateHolder29 = (StateHolder2) obj;
                return PostDetailUiState2.copy((PostDetailUiState2) stateHolder29.state, null, null, null, null, null, null, null, null, null, false, false, null, null, null, false, false, 0, true, false, false, false, false, null, 8257535);
            case 15:
                ((Decorator) obj).getClass();
                return kotlinUnit;
            case 16:
                CameraStateHolder2 cameraStateHolder22 = (CameraStateHolder2) obj;
                cameraStateHolder22.getClass();
                // Uses End placement with the floats 8 and 4, and also replaces config with a
                // BorderStyle built from false.
                cameraStateHolder22.state = new TooltipPositionConfig(orientationEnum, placement2, 8.0f, 4.0f);
                cameraStateHolder22.config = new BorderStyle(false);
                return kotlinUnit;
            case 17:
                ((DeleteEvent) obj).getClass();
                return kotlinUnit;
            case 18:
                ((String) obj).getClass();
                return kotlinUnit;
            case 19:
                ValueHolder valueHolder = (ValueHolder) obj;
                valueHolder.getClass();
                // Null-checks the holder, then returns its value field unchanged.
                return valueHolder.value;
            case 20:
                // Only null passes the cast to Void. The input is otherwise ignored, and the
                // shared CameraXLifecycleBinder.DEFAULT is returned.
                Void unused = (Void) obj;
                return CameraXLifecycleBinder.DEFAULT;
            case 21:
                ((Float) obj).getClass();
                return kotlinUnit;
            case 22:
                ((ClickLogAction) obj).getClass();
                return kotlinUnit;
            case 23:
                ((ClickLogAction) obj).getClass();
                return kotlinUnit;
            default:
                CameraStateHolder2 cameraStateHolder23 = (CameraStateHolder2) obj;
                cameraStateHolder23.getClass();
                // Same as case 16, except that the last float is 16 instead of 4.
                cameraStateHolder23.state = new TooltipPositionConfig(orientationEnum, placement2, 8.0f, 16.0f);
                cameraStateHolder23.config = new BorderStyle(false);
                return kotlinUnit;
        }
    }

    public StyleTransformer(int i) {
        // The index is stored without a range check, and it picks the branch on every invoke.
        this.index = i;
    }

    public final int index;

}
