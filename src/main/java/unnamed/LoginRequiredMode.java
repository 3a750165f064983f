package unnamed;

/** The mini editor's placeholder for a logged-out user: hint mini_editor_placeholder_login_required; its click is the router's NavigationAction 6 (CommentEditorUi.EditorPlaceholder). */
public final class LoginRequiredMode implements ExtendedInterface {
    public static final LoginRequiredMode INSTANCE = new LoginRequiredMode();

    private LoginRequiredMode() {
    }
}
