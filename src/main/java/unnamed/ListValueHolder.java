/*
 * Mutable typed value with an optional label and a list of items that starts empty. Every instance
 * reports the same TypeDescriptor, built once for this class through ClassMapper.
 */
package unnamed;

import java.util.ArrayList;

public final class ListValueHolder implements TypedValue {
    public static final TypeDescriptor TYPE;
    public String label;
    public final ArrayList items;

    static {
        TYPE = new TypeDescriptor(ClassMapper.instance.resolve(ListValueHolder.class));
    }

    public ListValueHolder() {
        super();
        this.items = new ArrayList(0);
    }

    @Override
    public final TypeDescriptor getType() {
        return ListValueHolder.TYPE;
    }
}
