package unnamed;

/** The mini editor's placeholder when replies are disabled: its click does nothing (CommentEditorUi.EditorPlaceholder). */
public final class ReplyDisabledMode implements ExtendedInterface {
    public static final ReplyDisabledMode INSTANCE = new ReplyDisabledMode();

    private ReplyDisabledMode() {
    }
}
