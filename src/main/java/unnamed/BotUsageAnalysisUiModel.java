/*
 * A keyed list item that pairs a bot analysis key with a date and a time. The key and the label
 * are worked out once, in the constructor, from the analysis key. Equality and hashing use only
 * the analysis key, the date and the time.
 */
package unnamed;

import net.daum.android.daum.features.bot.model.common.BotAnalysisKeyUiModel;

public final class BotUsageAnalysisUiModel extends KeyedItem {

    public final BotAnalysisKeyUiModel analysisKey;
    public final ClockDate date;
    public final ClockTime time;
    public final String key;
    public final String label;

    public BotUsageAnalysisUiModel(BotAnalysisKeyUiModel analysisKey, ClockDate date, ClockTime time) {
        this.analysisKey = analysisKey;
        this.date = date;
        this.time = time;
        // Reads the message key from the analysis key, so a null analysisKey throws
        // NullPointerException here.
        this.key = analysisKey.messageKey;
        this.label = describe(analysisKey);
    }

    @Override
    public final String getLabel() {
        return key;
    }

    @Override
    public final String getCategory() {
        return label;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BotUsageAnalysisUiModel)) return false;

        BotUsageAnalysisUiModel that = (BotUsageAnalysisUiModel) other;
        // The derived key and label are not compared, because both come from analysisKey.
        return analysisKey.equals(that.analysisKey)
                && date.equals(that.date)
                && time.equals(that.time);
    }

    @Override
    public final int hashCode() {
        // Combines the same three fields that equals compares, using the multiplier 31, so models
        // that are equal also hash the same.
        int result = analysisKey.hashCode();
        result = 31 * result + date.hashCode();
        result = 31 * result + time.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "BotUsageAnalysisUiModel(analysisKey=" + analysisKey + ", date=" + date + ", time=" + time + ")";
    }
}
