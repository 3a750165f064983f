package unnamed;

/**
 * An item of the post screen's mini editor (CommentEditorUi.EditorSection): a placeholder that stands
 * in for the editor (ExtendedInterface) or a reply mode of the editor itself (EditorMode).
 */
public interface BaseInterface {
}
