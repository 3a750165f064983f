package unnamed;

/** The mini editor's placeholder when writing is restricted: hint editor_placeholder_reply_disabled; its click sends ActionEmitter 13 to onAction (CommentEditorUi.EditorPlaceholder). */
public final class ActionMode implements ExtendedInterface {
    public static final ActionMode INSTANCE = new ActionMode();

    private ActionMode() {
    }
}
