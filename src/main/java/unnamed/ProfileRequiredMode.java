package unnamed;

/** The mini editor's placeholder for a user without a community profile: hint mini_editor_placeholder_profile_required; its click is the router's NavigationAction 7 (CommentEditorUi.EditorPlaceholder). */
public final class ProfileRequiredMode implements ExtendedInterface {
    public static final ProfileRequiredMode INSTANCE = new ProfileRequiredMode();

    private ProfileRequiredMode() {
    }
}
