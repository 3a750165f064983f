/*
 * Immutable weather widget entry for the home feed. It exposes its key and url through
 * HomeFeedWidgetContent and compares by value over all seven fields.
 */
package unnamed;

public final class NationalWeatherContent implements HomeFeedWidgetContent {
    public final AirState airState;
    public final HomeFeedWidgetKeyUiModel key;
    public final String region;
    public final float temperature;
    public final String url;
    public final String weatherDescription;
    public final String weatherInfoDescription;

    /**
     * Stores each argument as given; nothing is validated here.
     */
    public NationalWeatherContent(HomeFeedWidgetKeyUiModel homeFeedWidgetKeyUiModel, String region, float temperature, String weatherDescription, AirState airState, String weatherInfoDescription, String url) {
        this.key = homeFeedWidgetKeyUiModel;
        this.region = region;
        this.temperature = temperature;
        this.weatherDescription = weatherDescription;
        this.airState = airState;
        this.weatherInfoDescription = weatherInfoDescription;
        this.url = url;
    }

    @Override
    public final HomeFeedWidgetKeyUiModel getKey() {
        return this.key;
    }

    @Override
    public final String getUrl() {
        return this.url;
    }

    /**
     * Fields are dereferenced without null checks, so every reference field must be non-null.
     * Temperature is compared with Float.compare, so 0.0f and -0.0f make two entries unequal,
     * while two NaN temperatures match.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NationalWeatherContent)) {
            return false;
        }
        NationalWeatherContent nationalWeatherContent = (NationalWeatherContent) obj;
        if (!this.key.equals(nationalWeatherContent.key) || !this.region.equals(nationalWeatherContent.region) || Float.compare(this.temperature, nationalWeatherContent.temperature) != 0 || !this.weatherDescription.equals(nationalWeatherContent.weatherDescription) || !this.airState.equals(nationalWeatherContent.airState) || !this.weatherInfoDescription.equals(nationalWeatherContent.weatherInfoDescription) || !this.url.equals(nationalWeatherContent.url)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in equals order. The key hash times 31 seeds HashUtils.combineString with
     * region, combineFloat then adds temperature, and weatherDescription follows. airState's hash
     * is added, that sum times 31 is combined with weatherInfoDescription, and url's hash is added
     * last.
     */
    public final int hashCode() {
        return this.url.hashCode() + HashUtils.combineString((this.airState.hashCode() + HashUtils.combineString(HashUtils.combineFloat(this.temperature, HashUtils.combineString(this.key.hashCode() * 31, 31, this.region), 31), 31, this.weatherDescription)) * 31, 31, this.weatherInfoDescription);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("NationalWeatherContent(key=");
        sb.append(this.key);
        sb.append(", region=");
        sb.append(this.region);
        sb.append(", temperature=");
        sb.append(this.temperature);
        sb.append(", weatherDescription=");
        sb.append(this.weatherDescription);
        sb.append(", airState=");
        sb.append(this.airState);
        sb.append(", weatherInfoDescription=");
        sb.append(this.weatherInfoDescription);
        sb.append(", url=");
        // StringBuilderUtils appends the url and the closing parenthesis, so the result reads
        // NationalWeatherContent(key=..., url=u).
        return StringBuilderUtils.appendAndBuild(sb, this.url, ")");
    }
}
