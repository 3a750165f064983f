/*
 * Zero-argument callback that reads the source's current text and hands it to a one-argument
 * callback, wrapped in one of three action types picked by an integer kind.
 */
package unnamed;

public final class TextEventInvoker implements Function0 {
    public final TextSource source;
    public final Function1 callback;
    public final int kind;

    public TextEventInvoker(Function1 callback, TextSource source, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        KotlinUnit unit = KotlinUnit.INSTANCE;
        TextSource source = this.source;
        Function1 callback = this.callback;
        // The text is read when invoke runs, not when the invoker is built. Kind 0 gives the
        // primary action, 1 the secondary, and any other value, negatives included, the tertiary;
        // each path returns the Unit instance.
        switch (kind) {
            case 0:
                callback.invoke(new PrimaryTextAction(source.getValue().text.toString()));
                return unit;
            case 1:
                callback.invoke(new SecondaryTextAction(source.getValue().text.toString()));
                return unit;
            default:
                callback.invoke(new TertiaryTextAction(source.getValue().text.toString()));
                return unit;
        }
    }
}
