/*
 * Holds three int ids for time, icon and temperature as a value object. equals, hashCode and
 * toString each read only these three fields, in that order.
 */
package unnamed;

public final class WeatherItemViews {
    public final int time;
    public final int icon;
    public final int temperature;

    public WeatherItemViews(final int time, final int icon, final int temperature) {
        this.time = time;
        this.icon = icon;
        this.temperature = temperature;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // instanceof is false for null, so a null argument returns false without a separate check.
        if (!(o instanceof WeatherItemViews)) {
            return false;
        }
        final WeatherItemViews weatherItemViews = (WeatherItemViews) o;
        if (this.time != weatherItemViews.time) {
            return false;
        }
        if (this.icon != weatherItemViews.icon) {
            return false;
        }
        return this.temperature == weatherItemViews.temperature;
    }

    @Override
    public final int hashCode() {
        // The hash is built from the same three fields that equals compares, so equal objects
        // always produce equal hashes.
        final int timeHash = Integer.hashCode(this.time) * 31;
        final int combined = StringBuilderUtils.combineHash(this.icon, timeHash, 31);
        return Integer.hashCode(this.temperature) + combined;
    }

    @Override
    public final String toString() {
        // The printed label is VillageViewId, so log output will not show the class name.
        return StringConcat.appendSuffix(StringConcat.joinInts(this.time, this.icon, "VillageViewId(time=", ", icon=", ", temperature="), this.temperature, ")");
    }
}
