/*
 * Two-argument callable that draws one entry layout into a RenderScope: the first argument is the
 * scope, the second must be an Integer, and the stored mode picks which of four render functions
 * receives the callback, descriptor and name. Both constructors fill the same fields, only their
 * parameter order differs, and neither keeps the flags argument.
 */
package unnamed;

public final class BinaryInvoker implements BiCallable {
    public final int mode;
    public final String name;
    public final ActionCallback callback;
    public final ContentDescriptor descriptor;

    public BinaryInvoker(String name, ActionCallback callback, ContentDescriptor descriptor, int flags, int mode) {
        this.mode = mode;
        this.name = name;
        this.callback = callback;
        this.descriptor = descriptor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                RenderScope scope = (RenderScope) obj;
                ((Integer) obj2).intValue();
                EntryView.render(ChangeFlags.update(1), scope, this.callback, this.descriptor, this.name);
                return KotlinUnit.INSTANCE;
            case 1:
                RenderScope scope2 = (RenderScope) obj;
                ((Integer) obj2).intValue();
                // Only the compact view is given update flags 49; the other three modes pass 1.
                CompactEntryView.render(ChangeFlags.update(49), scope2, this.callback, this.descriptor, this.name);
                return KotlinUnit.INSTANCE;
            case 2:
                RenderScope scope3 = (RenderScope) obj;
                ((Integer) obj2).intValue();
                EntryRows.renderSecondary(ChangeFlags.update(1), scope3, this.callback, this.descriptor, this.name);
                return KotlinUnit.INSTANCE;
            default:
                RenderScope scope4 = (RenderScope) obj;
                ((Integer) obj2).intValue();
                EntryRows.renderPrimary(ChangeFlags.update(1), scope4, this.callback, this.descriptor, this.name);
                return KotlinUnit.INSTANCE;
        }
    }

    public BinaryInvoker(String name, ContentDescriptor descriptor, ActionCallback callback, int flags, int mode) {
        this.mode = mode;
        this.name = name;
        this.descriptor = descriptor;
        this.callback = callback;
    }
}
