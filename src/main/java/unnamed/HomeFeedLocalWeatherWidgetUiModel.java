/*
 * Immutable UI model for a local weather widget in a feed collection. It holds a key, weather
 * data, a refreshing flag and an interval in milliseconds, and its equality compares all four
 * values.
 */
package unnamed;

public final class HomeFeedLocalWeatherWidgetUiModel implements CollectionWidgetUiModel {
    public final HomeFeedWidgetKeyUiModel key;
    public final HomeFeedWeatherUiModel weather;
    /**
     * toString prints this field under the label isLocalWeatherRefreshing.
     */
    public final boolean isRefreshing;
    public final long intervalMs;

    public HomeFeedLocalWeatherWidgetUiModel(HomeFeedWidgetKeyUiModel homeFeedWidgetKeyUiModel, HomeFeedWeatherUiModel homeFeedWeatherUiModel, boolean z, long j) {
        this.key = homeFeedWidgetKeyUiModel;
        this.weather = homeFeedWeatherUiModel;
        this.isRefreshing = z;
        this.intervalMs = j;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HomeFeedLocalWeatherWidgetUiModel) {
                HomeFeedLocalWeatherWidgetUiModel other = (HomeFeedLocalWeatherWidgetUiModel) obj;
                if (this.key.equals(other.key) && this.weather.equals(other.weather) && this.isRefreshing == other.isRefreshing && this.intervalMs == other.intervalMs) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final HomeFeedWidgetKeyUiModel getKey() {
        return this.key;
    }

    public final int hashCode() {
        // Folds the key and then the weather with factor 31, passes the result and the flag to
        // hashWithBoolean, and adds the interval's hash. Every input is a field that equals
        // compares, so equal models get equal hashes.
        return Long.hashCode(this.intervalMs) + HashUtils.hashWithBoolean((this.weather.hashCode() + (this.key.hashCode() * 31)) * 31, 31, this.isRefreshing);
    }

    public final String toString() {
        return "HomeFeedLocalWeatherWidgetUiModel(key=" + this.key + ", weather=" + this.weather + ", isLocalWeatherRefreshing=" + this.isRefreshing + ", intervalMs=" + this.intervalMs + ")";
    }
}
