/*
 * Wraps a text-change callback so that beforeAction runs before the value is handed to next. Mode
 * 0 handles editor values and caps their text at 500 graphemes, calling beforeAction only when it
 * has to cut. Every other mode passes the string through unchanged and always calls beforeAction
 * first. Each invocation returns Unit.
 */
package unnamed;

public final class TextChunkHandler implements SingleArgFunction {
    public final NoArgFunction beforeAction;
    public final SingleArgFunction next;
    public final int mode;

    public TextChunkHandler(int mode, NoArgFunction beforeAction, SingleArgFunction next) {
        this.mode = mode;
        this.beforeAction = beforeAction;
        this.next = next;
    }

    @Override
    public final Object invoke(Object object) {
        switch(mode) {
            case 0: {
                EditorTextValue value = (EditorTextValue)object;
                // A null argument throws NullPointerException here, as it does in the string
                // modes.
                value.getClass();
                StyledText styledText = value.annotatedText;
                // Truncation counts graphemes, so a combined emoji counts as one toward the limit
                // of 500.
                String truncated = EditorSourceComponents.truncateGraphemes(500, styledText.text).value;
                // Text of 500 graphemes or fewer comes back equal and is forwarded as is, without
                // beforeAction.
                if(!UiComposablesKt.areEqual(truncated, styledText.text)) {
                    this.beforeAction.invoke();
                    // The new range is collapsed at the truncated length in chars; for 620
                    // graphemes cut to 500 simple letters, that is (500, 500), which puts the
                    // cursor at the end of the text.
                    long range = ModifierHelper.packRange(truncated.length(), truncated.length());
                    this.next.invoke(EditorTextValue.copy$default(value, truncated, range, 4));
                }
                else {
                    this.next.invoke(value);
                }

                return KotlinUnit.INSTANCE;
            }
            case 1: {
                String text = (String)object;
                text.getClass();
                // Modes 1, 2 and the default do the same thing: beforeAction always runs, then the
                // string is forwarded.
                this.beforeAction.invoke();
                this.next.invoke(text);
                return KotlinUnit.INSTANCE;
            }
            case 2: {
                String text = (String)object;
                text.getClass();
                this.beforeAction.invoke();
                this.next.invoke(text);
                return KotlinUnit.INSTANCE;
            }
            default: {
                String text = (String)object;
                text.getClass();
                this.beforeAction.invoke();
                this.next.invoke(text);
                return KotlinUnit.INSTANCE;
            }
        }
    }
}
