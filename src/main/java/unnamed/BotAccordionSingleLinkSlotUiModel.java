/*
 * Immutable UI model for an accordion bot slot that holds a title, a description, one link and an
 * expanded flag. The label and category returned through the BotSlotUiModel contract are computed
 * once in the constructor from the slot key. Equality covers slot key, title, description, link
 * and expanded flag. The hash also mixes in the RightThumbnail link type, which is a constant, so
 * equal models still hash alike.
 */
package unnamed;

import net.daum.android.daum.features.bot.model.common.BotSlotKeyUiModel;

public final class BotAccordionSingleLinkSlotUiModel extends BotSlotUiModel {
    public final BotSlotKeyUiModel slotKey;
    public final BotTitleUiModel title;
    public final String description;
    public final BotLinkUiModel link;
    public final boolean isExpanded;
    public final String slotKeyValue;
    public final String linkTypeLabel;
    public BotAccordionSingleLinkSlotUiModel(BotSlotKeyUiModel slotKey, BotTitleUiModel title, String description, BotLinkUiModel link, boolean isExpanded) {
        super();
        // Only the description is null-checked here. The slot key is dereferenced a few lines
        // later, so a null key also fails during construction.
        description.getClass();
        this.slotKey = slotKey;
        this.title = title;
        this.description = description;
        this.link = link;
        this.isExpanded = isExpanded;
        // Both values are cached at construction, so getLabel and getCategory never read the key
        // again.
        this.slotKeyValue = slotKey.value;
        this.linkTypeLabel = categoryOf(slotKey);
    }

    @Override
    public final String getLabel() {
        return this.slotKeyValue;
    }

    @Override
    public final String getCategory() {
        return this.linkTypeLabel;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BotAccordionSingleLinkSlotUiModel)) {
            return false;
        }
        BotAccordionSingleLinkSlotUiModel botAccordionSingleLinkSlotUiModel = (BotAccordionSingleLinkSlotUiModel) other;
        if (this.slotKey.equals(botAccordionSingleLinkSlotUiModel.slotKey) && this.title.equals(botAccordionSingleLinkSlotUiModel.title) && UiComposablesKt.areEqual(this.description, botAccordionSingleLinkSlotUiModel.description) && this.link.equals(botAccordionSingleLinkSlotUiModel.link) && this.isExpanded == botAccordionSingleLinkSlotUiModel.isExpanded) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Fields are combined in order with the usual 31 multiplier. 1231 and 1237 are the
        // Boolean.hashCode values for true and false.
        return ((this.link.hashCode() + ((BotLinkType.RightThumbnail.hashCode() + HashUtils.addStringHash((this.title.hashCode() + (this.slotKey.hashCode() * 31)) * 31, 31, this.description)) * 31)) * 31) + (this.isExpanded ? 1231 : 1237);
    }

    public final String toString() {
        // The link type printed here is the fixed RightThumbnail value, not a field.
        return "BotAccordionSingleLinkSlotUiModel(slotKey=" + this.slotKey + ", title=" + this.title + ", description=" + this.description + ", linkType=" + BotLinkType.RightThumbnail + ", link=" + this.link + ", isExpanded=" + this.isExpanded + ")";
    }
}
