/*
 * Callback that takes a composer and an Integer of changed flags, and re-renders one of three
 * timestamp-and-tag views. Each view gets the stored tag, handler, timestamp, flags and mode, and
 * the call returns Unit. The kind picks the view: 0 for text, 1 for label, anything else for
 * caption.
 */
package unnamed;

public final class SuspendInvoker implements BinaryInvoker {
    public final int kind;
    public final String tag;
    public final int flags;
    public final Modifier2 handler;
    public final long timestamp;
    public final int mode;

    /**
     * This constructor always sets kind 1, so its instances render the label. Its parameter order
     * differs from the six-argument constructor below.
     */
    public SuspendInvoker(int flags, int mode, long timestamp, Modifier2 handler, String tag) {
        kind = 1;
        this.tag = tag;
        this.flags = flags;
        this.handler = handler;
        this.timestamp = timestamp;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        int kind = this.kind;
        int flags = this.flags;
        KotlinUnit unit = KotlinUnit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    j84 composer = (j84) value;
                    ((Integer) changed).getClass();
                    // The low bit is forced on before updating, so flags 6 becomes 7. The updated
                    // value goes in as the first argument, with mode second.
                    TimestampTagText.render(ChangedFlagsUtil.updateFlags(flags | 1), mode, timestamp, composer, handler, tag);
                    return unit;
                }
            case 1:
                {
                    j84 composer = (j84) value;
                    ((Integer) changed).getClass();
                    // In the label branch, mode rather than flags gets the low bit and the update.
                    // flags is passed unchanged in the first position.
                    int changedFlags = ChangedFlagsUtil.updateFlags(mode | 1);
                    TimestampTagLabel.render(this.flags, changedFlags, timestamp, composer, handler, tag);
                    return unit;
                }
            default:
                {
                    j84 composer = (j84) value;
                    ((Integer) changed).getClass();
                    TimestampTagCaption.render(ChangedFlagsUtil.updateFlags(flags | 1), mode, timestamp, composer, handler, tag);
                    return unit;
                }
        }
    }

    public SuspendInvoker(String tag, Modifier2 handler, long timestamp, int flags, int mode, int kind) {
        this.kind = kind;
        this.tag = tag;
        this.handler = handler;
        this.timestamp = timestamp;
        this.flags = flags;
        this.mode = mode;
    }
}
