/*
 * Holds ten final fields set once by the constructor, and compares, hashes and prints all of them
 * in declaration order. equals, hashCode and toString must change together when a field is added.
 */
package unnamed;

import java.util.List;

/**
 * Weather summary shown in the home feed.
 */
public final class HomeFeedWeatherModel {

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

    public HomeFeedWeatherModel(String region, float temperature, String iconCode, boolean iconNightYn, String weatherDescription, String fineDustCode, String fineDustDesc, List specialReports, String url, HomeFeedTiaraModel tiara) {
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
     * Every reference field is compared by calling equals on this object's value, so a null field
     * here throws NullPointerException instead of matching. Temperature uses Float.compare, which
     * treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeFeedWeatherModel)) {
            return false;
        }
        HomeFeedWeatherModel that = (HomeFeedWeatherModel) other;
        return this.region.equals(that.region) && Float.compare(this.temperature, that.temperature) == 0 &&
               this.iconCode.equals(that.iconCode) && this.iconNightYn == that.iconNightYn &&
               this.weatherDescription.equals(that.weatherDescription) &&
               this.fineDustCode.equals(that.fineDustCode) &&
               this.fineDustDesc.equals(that.fineDustDesc) &&
               this.specialReports.equals(that.specialReports) &&
               this.url.equals(that.url) &&
               this.tiara.equals(that.tiara);
    }

    /**
     * Starts from region's hash, folds in each further field in turn with 31 passed as the
     * multiplier, and ends by adding tiara's hash. Equal objects hash equally only while this
     * method and equals cover the same fields.
     */
    @Override
    public final int hashCode() {
        int hash = this.region.hashCode();
        hash = HashUtils.hashCombine(HashUtils.hashFloat(this.temperature, hash * 31, 31), 31, this.iconCode);
        hash = HashUtils.hashBoolean(hash, 31, this.iconNightYn);
        hash = HashUtils.hashCombine(hash, 31, this.weatherDescription);
        hash = HashUtils.hashCombine(hash, 31, this.fineDustCode);
        hash = HashUtils.hashCombine(hash, 31, this.fineDustDesc);
        hash = StringConcat.hashCombineList(hash, 31, this.specialReports);
        hash = HashUtils.hashCombine(hash, 31, this.url);
        return hash + this.tiara.hashCode();
    }

    /**
     * Produces HomeFeedWeatherModel(region=…, temperature=…, …, tiara=…). The helper calls take
     * labels and values in alternating order, and tiara prints through its own toString.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HomeFeedWeatherModel(region=");
        sb.append(this.region);
        sb.append(", temperature=");
        sb.append(this.temperature);
        sb.append(", iconCode=");
        StringBuilderAppends.appendMixed3(sb, this.iconCode, ", iconNightYn=", this.iconNightYn, ", weatherDescription=");
        StringBuilderUtils.appendStrings(sb, this.weatherDescription, ", fineDustCode=", this.fineDustCode, ", fineDustDesc=");
        StringConcat.mergeLists(sb, this.fineDustDesc, ", specialReports=", this.specialReports, ", url=");
        return sb.append(this.url).append(", tiara=").append(this.tiara).append(")").toString();
    }
}
