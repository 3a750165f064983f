/*
 * Holds the seven values for one AppUtilsKt.ScreenContainer call. When invoked with a composer and
 * an Integer, it forwards them unchanged, adds i2n.j(1) as the changed flags, and returns aih.a.
 * The fields are final and set only in the constructor, so every invocation passes the same
 * arguments.
 */
package unnamed;

public final class BotSlotComposableLambda implements da7 {
    public final boolean isExpanded;
    public final boolean isEnabled;
    public final boolean isVisible;
    public final g2c modifier;
    public final s97 onToggle;
    public final p97 content;
    public final p97 trailing;

    public BotSlotComposableLambda(boolean isExpanded, boolean isEnabled, boolean isVisible, g2c modifier, s97 onToggle, p97 content, p97 trailing, int flags) {
        this.isExpanded = isExpanded;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.modifier = modifier;
        this.onToggle = onToggle;
        this.content = content;
        this.trailing = trailing;
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        j84 composer = (j84)object0;
        ((Integer)object1).getClass();
        int changedFlags = i2n.j(1);
        AppUtilsKt.ScreenContainer(this.isExpanded, this.isEnabled, this.isVisible, this.modifier, this.onToggle, this.content, this.trailing, composer, changedFlags);
        return aih.a;
    }
}
