/*
 * Holds one value and sends each write through beforeChange, which may veto it, and then through
 * afterChange with the old and new values.
 */
package unnamed;

public abstract class ObservableProperty implements ReadWriteDelegate {
    private Object value;

    public ObservableProperty(Object initial) {
        this.value = initial;
    }

    @Override
    public Object getValue(Object thisRef, ExtensionHost property) {
        // Calling getClass on property throws NullPointerException when property is null.
        property.getClass();
        return this.value;
    }

    @Override
    public void setValue(Object thisRef, ExtensionHost property, Object newValue) {
        property.getClass();
        Object oldValue = this.value;
        // A false answer leaves the value unchanged and skips afterChange.
        boolean ok = beforeChange(property, oldValue, newValue);
        if (!ok) return;
        this.value = newValue;
        afterChange(property, oldValue, newValue);
    }

    public abstract boolean beforeChange(ExtensionHost property, Object oldValue, Object newValue);

    public void afterChange(ExtensionHost property, Object oldValue, Object newValue) {
        property.getClass();
    }

    @Override
    public String toString() {
        return "ObservableProperty(value=" + this.value + ")";
    }
}
