/*
 * PrioritizedValue holding a value that cannot be null; getClass throws NullPointerException for a
 * null value before the field is set.
 */
package unnamed;

public final class ValueHolder5 extends PrioritizedValue {

    public final Object value;

    public ValueHolder5(Object value, int priority) {
        super(priority);
        value.getClass();
        this.value = value;
    }

    @Override
    public final Object get() {
        return this.value;
    }
}
