/*
 * Captures every argument of one ComposeParcelKt.EditorPanel call so it can be replayed later with
 * a new composer. Calling invoke repeats the call with the stored model, content, state, callbacks
 * and modifier, and always returns KotlinUnit.INSTANCE.
 */
package unnamed;

import net.daum.android.daum.features.community.editor.EditorPlaceholder;

public final class EditorComposeContent implements SuspendFunction2 {
    public final Model2 model;
    public final Attachment attachment;
    public final QuotePost quotePost;
    public final boolean enabled;
    public final String text;
    public final InputState inputState;
    public final int maxLength;
    public final boolean focused;
    public final boolean expanded;
    public final EditorPlaceholder placeholder;
    public final boolean loading;
    public final UnaryFunction onChange;
    public final UnaryFunction onAction;
    public final Modifier2 modifier;
    /**
     * Bit flags passed on to EditorPanel; changed gets its lowest bit set before use, and changed1
     * is passed on without that.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public EditorComposeContent(Model2 model, Attachment attachment, QuotePost quotePost, boolean enabled, String text, InputState inputState, int maxLength, boolean focused, boolean expanded, EditorPlaceholder placeholder, boolean loading, UnaryFunction onChange, UnaryFunction onAction, Modifier2 modifier, int changed, int changed1, int defaults) {
        this.model = model;
        this.attachment = attachment;
        this.quotePost = quotePost;
        this.enabled = enabled;
        this.text = text;
        this.inputState = inputState;
        this.maxLength = maxLength;
        this.focused = focused;
        this.expanded = expanded;
        this.placeholder = placeholder;
        this.loading = loading;
        this.onChange = onChange;
        this.onAction = onAction;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * The second argument is only cast to Integer and null-checked; its value is not used. Each
     * replay recomputes both flag words through ChangedFlagsUtil.updateChangedFlags, while
     * defaults is passed on unchanged.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        ComposerHandle composer = (ComposerHandle) arg1;
        ((Integer) arg2).getClass();
        ComposeParcelKt.EditorPanel(this.model, this.attachment, this.quotePost, this.enabled, this.text, this.inputState, this.maxLength, this.focused, this.expanded, this.placeholder, this.loading, this.onChange, this.onAction, this.modifier, composer, ChangedFlagsUtil.updateChangedFlags(this.changed | 1), ChangedFlagsUtil.updateChangedFlags(this.changed1), this.defaults);
        return KotlinUnit.INSTANCE;
    }
}
