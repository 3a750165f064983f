/*
 * A two-argument callback whose behaviour is fixed by the constructor used. Built from a string,
 * it renders CommentEditorUi.ServiceLogo; built from a UserUiModel, it renders
 * TopicSearchUi.showUserAvatar. Each call receives a composer and an Integer and returns the unit
 * value.
 */
package unnamed;

public final class ParameterizedComposable implements BinaryInvoker {
    /**
     * Used as a flags value: it is ORed with 1 and passed through
     * ChangedFlagsUtil.updateChangedFlags, so 4 becomes 5 before the call.
     */
    public final int currentPage;
    public final int kind;
    public final Object viewModel;
    public final boolean edit;

    public ParameterizedComposable(String str, boolean z, int i) {
        this.kind = 0;
        this.viewModel = str;
        this.edit = z;
        this.currentPage = i;
    }

    public ParameterizedComposable(UserUiModel userUiModel, boolean z, int i) {
        this.kind = 1;
        this.viewModel = userUiModel;
        this.edit = z;
        this.currentPage = i;
    }

    @Override
    public Object invoke(Object p02, Object p12) {
        int kind = this.kind;
        UnitValue unit;
        int currentPage;
        Object viewModel;
        boolean edit;
        // The constructors only set kind to 0 or 1, so the default branch handles exactly the
        // UserUiModel case.
        switch (kind) {

            case 0: {
                unit = UnitValue.INSTANCE;
                currentPage = this.currentPage;
                edit = this.edit;
                viewModel = this.viewModel;
                ComposerScope composer = (ComposerScope) p02;
                ((Integer) p12).intValue();
                String question = (String) viewModel;
                // The stored string is passed as the first argument and edit as the second, with
                // the composer from the first call argument.
                CommentEditorUi.ServiceLogo(question, edit, composer, ChangedFlagsUtil.updateChangedFlags(currentPage | 1));
                return unit;
            }
            default: {
                unit = UnitValue.INSTANCE;
                currentPage = this.currentPage;
                edit = this.edit;
                viewModel = this.viewModel;
                ComposerScope composer = (ComposerScope) p02;
                ((Integer) p12).getClass();
                UserUiModel user = (UserUiModel) viewModel;
                TopicSearchUi.showUserAvatar(user, edit, composer, ChangedFlagsUtil.updateChangedFlags(currentPage | 1));
                return unit;
            }
        }
    }

}
