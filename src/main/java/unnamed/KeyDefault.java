/*
 * Pairs a string key with an int default; getDefault returns that int boxed as an Integer.
 */
package unnamed;

public final class KeyDefault implements DefaultSetting {
    public final String key;
    public final int defaultValue;

    public KeyDefault(String key, int defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object getDefault() {
        return this.defaultValue;
    }

}
