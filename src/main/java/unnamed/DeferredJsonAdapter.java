/*
 * Adapter that hands JSON reading and writing to a delegate adapter assigned later through a
 * public field, so it can be given out before that delegate exists. While the delegate is null,
 * fromJson and toJson call the illegal-state helper with a not-ready message, and toString falls
 * back to the default text.
 */
package unnamed;

import java.lang.reflect.Type;

public final class DeferredJsonAdapter extends fba {
    /**
     * Not set by the constructor; each call reads it into a local once.
     */
    public fba delegate;
    public final String name;
    public final Type type;
    public final Object value;

    public DeferredJsonAdapter(Type type, String name, Object value) {
        super();
        this.type = type;
        this.name = name;
        this.value = value;
    }

    @Override
    public final Object fromJson(ida reader) {
        final fba adapter = this.delegate;
        if (adapter != null) {
            return adapter.fromJson(reader);
        }
        Dispatcher4.throwIllegalState("JsonAdapter isn't ready");
        return null;
    }

    @Override
    public final void toJson(yda writer, Object value) {
        final fba adapter = this.delegate;
        if (adapter != null) {
            adapter.toJson(writer, value);
        } else {
            Dispatcher4.throwIllegalState("JsonAdapter isn't ready");
        }
    }

    @Override
    public final String toString() {
        final fba adapter = this.delegate;
        if (adapter != null) {
            return adapter.toString();
        }
        return super.toString();
    }
}
