/*
 * Wraps another iia serializer. It reuses that serializer's descriptor and serialize path and
 * changes only how decoding results and failures are handled. In mode 0 the decoded value goes
 * through transform. If pwe.a finds a failure, the subclass's onFailure supplies the result, and
 * g5n.i is then called on the outcome. In any other mode a failed decode becomes null instead.
 * Subclasses must supply onFailure and may override transform.
 */
package unnamed;

public abstract class ResultSerializer implements iia {
    public final int mode;
    public final iia delegate;
    public final jhf descriptor;

    public ResultSerializer(iia serializer, int i) {
        this.mode = i;
        switch (i) {
            case 1:

                this.delegate = serializer;
                this.descriptor = serializer.getDescriptor();
                break;
            default:

                // Calling getClass throws a NullPointerException on a null serializer before any
                // field is set.
                serializer.getClass();

                this.delegate = serializer;
                this.descriptor = serializer.getDescriptor();
                break;
        }
    }

    @Override
    public final Object deserialize(o85 decoder) {
        Object next;
        Object next2 = null;
        int i = this.mode;
        iia serializer = this.delegate;
        switch (i) {
            case 0:

                try {
                    next = transform(serializer.deserialize(decoder));
                } catch (Throwable e) {
                    // A throw from the delegate or from transform is kept as an mwe value instead
                    // of propagating, so the single pwe.a check below covers both.
                    next = new mwe(e);
                }
                Throwable b = pwe.a(next);
                if (b != null) {
                    try {
                        // A throw from onFailure is wrapped the same way, so g5n.i receives either
                        // a plain value or an mwe.
                        next = onFailure(b);
                    } catch (Throwable e2) {
                        next = new mwe(e2);
                    }
                }
                g5n.i(next);
                next2 = next;
                break;
            default:

                try {
                    next2 = serializer.deserialize(decoder);
                    if (next2 == null) {
                        next2 = null;
                    }
                } catch (Throwable e3) {
                    next2 = new mwe(e3);
                }
                // Only a wrapped failure is turned into null; a normal decoded value, null
                // included, is returned as it is.
                if (next2 instanceof mwe) {
                    next2 = null;
                    break;
                }
                break;
        }
        return next2;
    }

    @Override
    public final jhf getDescriptor() {
        switch (this.mode) {
            case 0:
                return this.descriptor;
            default:
                return this.descriptor;
        }
    }

    @Override
    public final void serialize(a86 encoder, Object obj) {
        switch (this.mode) {
            case 0:

                this.delegate.serialize(encoder, obj);
                break;
            default:

                this.delegate.serialize(encoder, obj);
                break;
        }
    }

    /**
     * Identity by default. It is applied only in mode 0, before any failure check.
     */
    public Object transform(Object obj) {

        return obj;
    }

    public abstract Object onFailure(Throwable th);


}
