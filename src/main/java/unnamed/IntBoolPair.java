/*
 * Holds an immutable int and boolean as one value that can be compared and hashed.
 */
package unnamed;

public final class IntBoolPair
{
    public final int value;
    public final boolean flag;
    
    public IntBoolPair(final int value, final boolean flag) {
        this.value = value;
        this.flag = flag;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact class, so only another IntBoolPair can be equal.
        if (o == null || IntBoolPair.class != o.getClass()) {
            return false;
        }
        final IntBoolPair intBoolPair = (IntBoolPair)o;
        return this.value == intBoolPair.value && this.flag == intBoolPair.flag;
    }
    
    @Override
    public final int hashCode() {
        // For example, value 5 with flag true hashes to 5 * 31 + 1 = 156.
        return this.value * 31 + (this.flag ? 1 : 0);
    }
}
