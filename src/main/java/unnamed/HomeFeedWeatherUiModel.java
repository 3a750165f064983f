/*
 * Immutable value holding a region's weather for the home feed: temperature, icon code with a
 * night flag, description, fine dust code and text, special reports, a URL and a tiara model.
 * equals and hashCode cover all ten fields, and toString lists them in declaration order.
 */
package unnamed;

import java.util.List;

public final class HomeFeedWeatherUiModel {
    public final String region;
    public final float temperature;
    public final String iconCode;
    public final boolean iconNightYn;
    public final String weatherDescription;
    public final String fineDustCode;
    public final String fineDustDesc;
    public final List specialReports;
    public final String url;
    public final HomeFeedTiaraModel tiara;

    public HomeFeedWeatherUiModel(String region, float temperature, String iconCode, boolean iconNightYn, String weatherDescription, String fineDustCode, String fineDustDesc, List specialReports, String url, HomeFeedTiaraModel tiara) {
        this.region = region;
        this.temperature = temperature;
        this.iconCode = iconCode;
        this.iconNightYn = iconNightYn;
        this.weatherDescription = weatherDescription;
        this.fineDustCode = fineDustCode;
        this.fineDustDesc = fineDustDesc;
        this.specialReports = specialReports;
        this.url = url;
        this.tiara = tiara;
    }

    /**
     * Compares field by field; each reference field is dereferenced on this object, so none may be
     * null. Temperature uses Float.compare, so NaN equals NaN while 0.0F and -0.0F differ.
     */
    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof HomeFeedWeatherUiModel) {
                HomeFeedWeatherUiModel other = (HomeFeedWeatherUiModel) o;
                if (this.region.equals(other.region) && Float.compare(this.temperature, other.temperature) == 0 && this.iconCode.equals(other.iconCode) && this.iconNightYn == other.iconNightYn && this.weatherDescription.equals(other.weatherDescription)
                        && this.fineDustCode.equals(other.fineDustCode) && this.fineDustDesc.equals(other.fineDustDesc) && this.specialReports.equals(other.specialReports) && this.url.equals(other.url) && this.tiara.equals(other.tiara)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from region's hash times 31, then folds each later field in declaration order
        // through the helpers with 31, and adds tiara's hash last with no further multiply.
        int i = this.region.hashCode() * 31;
        int f = HashUtils.hashObject(StringConcat.hashList(HashUtils.hashObject(HashUtils.hashObject(HashUtils.hashObject(HashUtils.hashBoolean(HashUtils.hashObject(HashUtils.hashFloat(this.temperature, i, 31), 31, this.iconCode), 31, this.iconNightYn), 31, this.weatherDescription), 31, this.fineDustCode), 31, this.fineDustDesc),
                31, this.specialReports), 31, this.url);
        return this.tiara.hashCode() + f;
    }

    @Override
    public final String toString() {
        // Builds one line of the form HomeFeedWeatherUiModel(region=..., tiara=...); the helper
        // calls append the middle fields along with the label that follows each one.
        StringBuilder builder = new StringBuilder("HomeFeedWeatherUiModel(region=");
        builder.append(this.region);
        builder.append(", temperature=");
        builder.append(this.temperature);
        builder.append(", iconCode=");
        BindingRegistry.appendWithBoolean(builder, this.iconCode, ", iconNightYn=", this.iconNightYn, ", weatherDescription=");
        StringBuilderUtils.appendTwoStrings(builder, this.weatherDescription, ", fineDustCode=", this.fineDustCode, ", fineDustDesc=");
        StringConcat.appendList(builder, this.fineDustDesc, ", specialReports=", this.specialReports, ", url=");
        return builder.append(this.url).append(", tiara=").append(this.tiara).append(")").toString();
    }
}
