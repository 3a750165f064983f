/*
 * A two-argument callback that renders a ComposableContent with the composer it is given, choosing
 * the renderer by the flags value captured at construction.
 */
package unnamed;

public final class ContentInvoker implements Function2 {
    public final int flags;
    public final ComposableContent content;
    public final int changedFlags;

    public ContentInvoker(int changedFlags, int flags, ComposableContent content) {
        this.flags = flags;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int flags = this.flags;
        KotlinUnit unit = KotlinUnit.INSTANCE;
        int changedFlags = this.changedFlags;
        ComposableContent content = this.content;
        Composer currentComposer = (Composer) composer;
        // flags 0 goes to ContentHost.render, and every other value goes to ContentLayout.render.
        // In both cases bit 0 of changedFlags is forced on before ChangedFlags.update, so
        // changedFlags 4 is passed as 5. The second argument is ignored.
        switch (flags) {
            case 0:
                ContentHost.render(content, currentComposer, ChangedFlags.update(changedFlags | 1));
                return unit;
            default:
                ContentLayout.render(content, currentComposer, ChangedFlags.update(changedFlags | 1));
                return unit;
        }
    }
}
