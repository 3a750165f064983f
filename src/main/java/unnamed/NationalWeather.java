/*
 * Immutable weather source for one key and code, holding a UI type, an interval in milliseconds
 * and a list of weather entries. The constructor derives the current icon from the first entry's
 * tiara model, and the getters expose the stored fields to WeatherSource callers.
 */
package unnamed;

import java.util.ArrayList;

public final class NationalWeather
implements WeatherSource {
    public final WeatherKey key;
    public final String code;
    public final String uiType;
    public final long intervalMs;
    public final ArrayList weathers;
    public final HomeFeedTiaraModel currentIcon;

    /**
     * uiType is null-checked by getClass(). weathers must hold HomeFeedWeatherModel items, since
     * the first one is cast, and an empty list leaves currentIcon null.
     */
    public NationalWeather(long intervalMs, WeatherKey key, String code, String uiType, ArrayList weathers) {
        uiType.getClass();
        this.key = key;
        this.code = code;
        this.uiType = uiType;
        this.intervalMs = intervalMs;
        this.weathers = weathers;
        HomeFeedWeatherModel firstWeather = (HomeFeedWeatherModel)ListUtils.firstOrNull(weathers);
        this.currentIcon = firstWeather != null ? firstWeather.tiara : null;
    }

    @Override
    public final HomeFeedTiaraModel getCurrentIcon() {
        return this.currentIcon;
    }

    @Override
    public final String getUiType() {
        return this.uiType;
    }

    @Override
    public final long getIntervalMs() {
        return this.intervalMs;
    }

    /**
     * Compares key, code, uiType, intervalMs and weathers; currentIcon is left out because it
     * follows from weathers. key and code are dereferenced, so they must not be null.
     */
    public final boolean equals(Object object) {
        block6: {
            block5: {
                if (this == object) break block5;
                if (!(object instanceof NationalWeather)) {
                    return false;
                }
                object = (NationalWeather)object;
                if (!this.key.equals(((NationalWeather)object).key) || !this.code.equals(((NationalWeather)object).code) || !UiComposablesKt.areEqual(this.uiType, ((NationalWeather)object).uiType) || this.intervalMs != ((NationalWeather)object).intervalMs || !this.weathers.equals(((NationalWeather)object).weathers)) break block6;
            }
            return true;
        }
        return false;
    }

    @Override
    public final String getCode() {
        return this.code;
    }

    @Override
    public final WeatherKey getKey() {
        return this.key;
    }

    /**
     * Folds key, code, uiType and intervalMs with factor 31, then adds the list's hash, matching
     * the fields that equals uses.
     */
    public final int hashCode() {
        int hash = Hashing.combineLong(HashUtils.combine(HashUtils.combine(this.key.hashCode() * 31, 31, this.code), 31, this.uiType), 31, this.intervalMs);
        return this.weathers.hashCode() + hash;
    }

    public final String toString() {
        return "National(key=" + this.key + ", code=" + this.code + ", uiType=" + this.uiType + ", intervalMs=" + this.intervalMs + ", weathers=" + this.weathers + ")";
    }
}
