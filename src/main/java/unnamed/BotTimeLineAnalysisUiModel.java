/*
 * Immutable UI model for one bot timeline analysis entry. The constructor checks title, tooltip
 * and a11y with Hashing.checkNotNull. It takes the label id from the analysis key's message key,
 * the category from categoryFor, and the tooltip flag from whether the tooltip is blank. Equality,
 * hashing and toString use only the five constructor arguments; the derived fields depend on
 * analysisKey and tooltip alone, so they stay consistent with equality.
 */
package unnamed;

import net.daum.android.daum.features.bot.model.common.BotAnalysisKeyUiModel;

public final class BotTimeLineAnalysisUiModel extends KeyedItem3 {
    public final BotAnalysisKeyUiModel analysisKey;
    public final String title;
    public final ComposeTextState items;
    public final String tooltip;
    public final String a11y;
    public final String id;
    public final String text;
    public final boolean hasTooltip;

    public BotTimeLineAnalysisUiModel(BotAnalysisKeyUiModel analysisKey, String title, ComposeTextState items, String tooltip, String a11y) {
        super();
        Hashing.checkNotNull(title, tooltip, a11y);
        this.analysisKey = analysisKey;
        this.title = title;
        this.items = items;
        this.tooltip = tooltip;
        this.a11y = a11y;
        // analysisKey is dereferenced here, so it must be non-null by construction.
        this.id = analysisKey.messageKey;
        this.text = categoryFor(analysisKey);
        this.hasTooltip = !StringUtils.isBlank(tooltip);
    }

    @Override
    public final String getLabel() {
        return this.id;
    }

    @Override
    public final String getCategory() {
        return this.text;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BotTimeLineAnalysisUiModel)) return false;
        BotTimeLineAnalysisUiModel that = (BotTimeLineAnalysisUiModel) other;
        if (!this.analysisKey.equals(that.analysisKey)) return false;
        if (!Intrinsics.areEqual(this.title, that.title)) return false;
        if (!this.items.equals(that.items)) return false;
        if (!Intrinsics.areEqual(this.tooltip, that.tooltip)) return false;
        return Intrinsics.areEqual(this.a11y, that.a11y);
    }

    /**
     * Folds analysisKey's hash times 31 with the title, then with the items' elements, then with
     * the tooltip, passing 31 at each step, and adds a11y's hash last.
     */
    public int hashCode() {
        return this.a11y.hashCode() + Hashing.combine(AncestorKeyFactory.combine(Hashing.combine(this.analysisKey.hashCode() * 31, 31, this.title), 31, this.items.elements), 31, this.tooltip);
    }

    public String toString() {
        return "BotTimeLineAnalysisUiModel(analysisKey=" + this.analysisKey + ", title=" + this.title + ", items=" + this.items + ", tooltip=" + this.tooltip + ", a11y=" + this.a11y + ")";
    }
}
