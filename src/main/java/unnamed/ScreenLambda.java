/*
 * Holds a modifier, text, Function0 and flag word so that one of seven composables can be called
 * again with them. invoke receives the composer and an Integer and dispatches on kind, returning
 * Unit.INSTANCE from every branch. Five constructors differ in parameter order. Three of them fix
 * kind at 1, 6 or 2, and two take it as an argument.
 */
package unnamed;

public final class ScreenLambda implements BinaryInvoker {
    /**
     * Selects the target in invoke: 0 to 5 name their own cases, and any other value, including
     * the fixed 6, goes to the default branch.
     */
    public final int kind;
    public final Modifier2 modifier;
    public final String text;
    public final Function0 content;
    /**
     * Caller's flag word; every branch except case 2 ORs in bit 1 before RecomposeFlags.update.
     */
    public final int changedFlags;

    /**
     * Fixes kind 1, which routes to VideoComposables.showImage.
     */
    public ScreenLambda(Modifier2 modifier, String text, Function0 content, int changedFlags) {
        this.kind = 1;
        this.modifier = modifier;
        this.text = text;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    /**
     * The Integer argument is unboxed and discarded. The casts throw ClassCastException if obj is
     * not a Composer or obj2 is not an Integer, and a null obj2 throws NullPointerException on
     * unboxing.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        int changedFlags = this.changedFlags;
        String text = this.text;
        Modifier2 modifier = this.modifier;
        Function0 content = this.content;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                PickerKt.NumberPickerWheel(RecomposeFlags.update(changedFlags | 1), composer, content, modifier, text);
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                VideoComposables.showImage(RecomposeFlags.update(changedFlags | 1), composer, content, modifier, text);
                return unit;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Unlike the other branches, changedFlags is passed through unchanged, and
                // RecomposeFlags.update(1) is a separate argument to renderField.
                int updatedFlags = RecomposeFlags.update(1);
                TextFieldHelper.renderField(this.changedFlags, updatedFlags, composer, this.content, this.modifier, this.text);
                return unit;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ComposeTextUtils.TextLabel(RecomposeFlags.update(changedFlags | 1), composer, content, modifier, text);
                return unit;
            }
            case 4: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ComposeTextUtils.IconLabel(RecomposeFlags.update(changedFlags | 1), composer, content, modifier, text);
                return unit;
            }
            case 5: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                LabelComposables.renderLabel(RecomposeFlags.update(changedFlags | 1), composer, content, modifier, text);
                return unit;
            }
            // Reached by kind 6 from the (Function0, Modifier2, String, int) constructor, and by
            // any kind outside 0 to 5 passed explicitly.
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                HomeFeedComponents2.renderSearchBar(RecomposeFlags.update(changedFlags | 1), composer, content, modifier, text);
                return unit;
            }
        }
    }

    public ScreenLambda(Function0 content, Modifier2 modifier, String text, int changedFlags) {
        this.kind = 6;
        this.content = content;
        this.modifier = modifier;
        this.text = text;
        this.changedFlags = changedFlags;
    }

    /**
     * The final int is ignored; kind is always 2, which routes to TextFieldHelper.renderField.
     */
    public ScreenLambda(Function0 content, String text, Modifier2 modifier, int changedFlags, int i) {
        this.kind = 2;
        this.content = content;
        this.text = text;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * kind is taken as given, so this constructor and the next are the only way to reach cases 0,
     * 3, 4 and 5.
     */
    public ScreenLambda(String text, Function0 content, Modifier2 modifier, int changedFlags, int kind) {
        this.kind = kind;
        this.text = text;
        this.content = content;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * Same as the constructor above, with modifier and content swapped in the parameter list.
     */
    public ScreenLambda(String text, Modifier2 modifier, Function0 content, int changedFlags, int kind) {
        this.kind = kind;
        this.text = text;
        this.modifier = modifier;
        this.content = content;
        this.changedFlags = changedFlags;
    }
}
