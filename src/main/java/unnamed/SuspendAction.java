/*
 * Composable-style callback whose kind picks one of three render functions, passing along the
 * stored state, content and changed flags. It returns Unit.
 */
package unnamed;

public final class SuspendAction implements SuspendFunction2 {
    public final int kind;

    public final int changed;
    public final ComposeTextState state;
    public final Function1 content;


    /**
     * This constructor ignores its kind argument and always stores 1, so it always takes the
     * renderColumnContent path.
     */
    public SuspendAction(ComposeTextState state, int changed, Function1 content, int kind) {
        super();

        this.kind = 1;

        this.state = state;
        this.changed = changed;
        this.content = content;
    }

    public SuspendAction(ComposeTextState state, Function1 content, int changed, int kind) {
        this.kind = kind;
        this.state = state;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object1, Object object2) {
        int kind = this.kind;
        Unit kotlin = Unit.INSTANCE;
        int changed = this.changed;
        Function1 content = this.content;
        ComposeTextState state = this.state;

        // The second argument must be a non-null Integer. Only its presence is checked, and its
        // value is never read.
        Composer composer = (Composer) object1;
        ((Integer) object2).getClass();

        // Kind 0 and the default branch pass changed | 1 as flags. Kind 1 passes changed as an
        // ordinary argument and builds its flags from 1 alone.
        switch (kind) {

            case 0: {
                CommunityPopup.OptionList(ChangedFlagsUtil.updateChangedFlags(changed | 1),
                        composer,
                        content,
                        state,
                        ModifierCompanion.INSTANCE);

                break;
            }

            case 1: {
                int newChangedFlags = ChangedFlagsUtil.updateChangedFlags(1);
                PatternRegexComposeUtils.renderColumnContent(state, changed, content, composer, newChangedFlags);

                break;
            }

            default: {
                JsonErrorsKt.ProfileTopicItems(state,
                        content,
                        composer,
                        ChangedFlagsUtil.updateChangedFlags(changed | 1));

                break;
            }

        }

        return kotlin;
    }
}
