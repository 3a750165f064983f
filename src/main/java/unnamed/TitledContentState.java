/*
 * Keeps a title provider, a content function and a visibility provider, each in its own
 * MutableState. getTitle and isVisible invoke the stored provider on every call, while getContent
 * returns the stored function itself.
 */
package unnamed;

/** Holds title, visibility and content providers as observable state. */
public final class TitledContentState implements TitledContent {
    public final MutableState titleSource;

    public final MutableState visibilitySource;
    public final MutableState contentSource;

    /**
     * The parameter order is title, content, visibility. A null argument throws
     * NullPointerException from getClass() before any state is created.
     */
    public TitledContentState(final Function0 function0, final Function3 function2, final Function0 visibilityProvider) {
        function0.getClass();
        function2.getClass();
        visibilityProvider.getClass();
        this.titleSource = androidx.compose.runtime.d.i(function0);
        this.visibilitySource = androidx.compose.runtime.d.i(visibilityProvider);
        this.contentSource = androidx.compose.runtime.d.i(function2);
    }

    @Override
    public final Function3 getContent() {
        return (Function3) ((SnapshotMutableState)this.contentSource).getValue();
    }

    @Override
    public final LocalizedText getTitle() {
        // Nothing is cached: each call runs the current provider, so successive calls can return
        // different titles.
        return (LocalizedText)((Function0) ((SnapshotMutableState)this.titleSource).getValue()).invoke();
    }

    @Override
    public final boolean isVisible() {
        return ((Boolean) ((Function0)((SnapshotMutableState)this.visibilitySource).getValue()).invoke()).booleanValue();
    }
}
