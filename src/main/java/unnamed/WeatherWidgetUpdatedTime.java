/*
 * Wraps one long in an immutable PageRepository2 value with value-based equality: two instances
 * are equal exactly when their longs match, and the hash and string form come from the same long.
 */
package unnamed;

public final class WeatherWidgetUpdatedTime implements PageRepository2 {
    public final long value;

    public WeatherWidgetUpdatedTime(long value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof WeatherWidgetUpdatedTime) && this.value == ((WeatherWidgetUpdatedTime) obj).value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return FragmentEffectUtils.concatWithLongAndSuffix(this.value, "WeatherWidgetUpdatedTime(value=", ")");
    }
}
