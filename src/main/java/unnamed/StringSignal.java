/*
 * ValueProvider2 that carries one string and always reports the same fixed tag.
 */
package unnamed;

public final class StringSignal implements ValueProvider2 {
    public final String value;

    public StringSignal(String str) {
        this.value = str;
    }

    @Override
    public final int getTag() {
        return 1852994675;
    }
}
