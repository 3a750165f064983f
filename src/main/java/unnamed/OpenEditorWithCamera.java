/*
 * Reply-editor event carrying the reply text. It is compared and hashed only by that text, so two
 * events with equal text are equal.
 */
package unnamed;

public final class OpenEditorWithCamera implements ReplyEditorEvent {
    public final String replyText;

    public OpenEditorWithCamera(String replyText) {
        // Rejects a null reply text at construction, so hashCode can call replyText.hashCode()
        // without a null check.
        replyText.getClass();
        this.replyText = replyText;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenEditorWithCamera)) {
            return false;
        }
        OpenEditorWithCamera openEditorWithCamera = (OpenEditorWithCamera) obj;
        return UiComposablesKt.areEqual(this.replyText, openEditorWithCamera.replyText);
    }

    @Override
    public int hashCode() {
        return this.replyText.hashCode();
    }

    @Override
    public String toString() {
        return FragmentEffectUtils.concatThree("OpenEditorWithCamera(replyText=", this.replyText, ")");
    }
}
