/*
 * Immutable bot message model with a single link, made of a header, slots, optional more-info and
 * optional menus. Its key and scenario id are exposed through LinkItem. equals and hashCode
 * compare every field by value, copy rebuilds an instance with selected fields replaced, and
 * toString redacts the key.
 */
package unnamed;

import java.util.List;

public final class BotAccordionSingleLinkMessageModel implements LinkItem {
   public final String key;
   public final String scenarioId;
   public final BotMessageHeader header;
   public final List slots;
   public final BotMoreInfo moreInfo;
   public final BotMenus botMenus;

   public BotAccordionSingleLinkMessageModel(String key, String scenarioId, BotMessageHeader header, List slots, BotMoreInfo moreInfo, BotMenus botMenus) {
      this.key = key;
      this.scenarioId = scenarioId;
      this.header = header;
      this.slots = slots;
      this.moreInfo = moreInfo;
      this.botMenus = botMenus;
   }

   // bits 8, 0x10 and 0x20 of the mask keep the current slots, moreInfo and botMenus
   public static BotAccordionSingleLinkMessageModel copy(BotAccordionSingleLinkMessageModel model, List slots, BotMoreInfo moreInfo, int mask) {
      String key = model.key;
      String scenarioId = model.scenarioId;
      BotMessageHeader header = model.header;
      List newSlots = (mask & 8) != 0 ? model.slots : slots;
      BotMoreInfo newMoreInfo = (mask & 0x10) != 0 ? model.moreInfo : moreInfo;
      // copy takes no menus argument, so clearing bit 0x20 drops the menus to null; key,
      // scenarioId and header are always carried over from the source model.
      BotMenus newBotMenus = (mask & 0x20) != 0 ? model.botMenus : null;
      return new BotAccordionSingleLinkMessageModel(key, scenarioId, header, newSlots, newMoreInfo, newBotMenus);
   }

   @Override
   public final String getKey() {
      return this.key;
   }

   @Override
   public final String getScenarioId() {
      return this.scenarioId;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else {
         matched: {
            if (other instanceof BotAccordionSingleLinkMessageModel) {
               BotAccordionSingleLinkMessageModel model = (BotAccordionSingleLinkMessageModel) other;
               // header and slots are dereferenced directly here and in hashCode, so a null in
               // either throws; moreInfo and botMenus go through areEqual, matching the null
               // checks in hashCode.
               if (UiComposablesKt.areEqual(this.key, model.key) && UiComposablesKt.areEqual(this.scenarioId, model.scenarioId) && this.header.equals(model.header) && this.slots.equals(model.slots) && UiComposablesKt.areEqual(this.moreInfo, model.moreInfo) && UiComposablesKt.areEqual(this.botMenus, model.botMenus)) {
                  result = true;
                  break matched;
               }
            }

            result = false;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Each field folds in with a multiplier of 31, key first. A null moreInfo or botMenus
      // contributes 0, so two models that differ only by null fields hash alike.
      int hash = HashUtils.hashWith(this.key.hashCode() * 31, 31, this.scenarioId);
      hash = StringConcat.hashWith((this.header.hashCode() + hash) * 31, 31, this.slots);
      BotMoreInfo moreInfo = this.moreInfo;
      hash = (hash + (moreInfo == null ? 0 : moreInfo.hashCode())) * 31;
      BotMenus botMenus = this.botMenus;
      return hash + (botMenus != null ? botMenus.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // The key goes through Redactor.redact before it is printed; the other fields appear as they
      // are.
      StringBuilder builder = StringConcat.builder("BotAccordionSingleLinkMessageModel(key=", Redactor.redact(this.key), ", scenarioId=", this.scenarioId, ", header=");
      builder.append(this.header);
      builder.append(", slots=");
      builder.append(this.slots);
      builder.append(", moreInfo=");
      builder.append(this.moreInfo);
      builder.append(", botMenus=");
      builder.append(this.botMenus);
      builder.append(")");
      return builder.toString();
   }
}
