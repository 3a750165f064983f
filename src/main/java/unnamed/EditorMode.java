package unnamed;

/**
 * A mode of the community editor. The mini editor shows the reply modes FirstReplyMode, MyReplyMode
 * and NormalReplyMode (CommentEditorUi.EditorStateContent); the full editor tells NewPostMode apart
 * (EditorUiState).
 */
public interface EditorMode extends BaseInterface {
}
