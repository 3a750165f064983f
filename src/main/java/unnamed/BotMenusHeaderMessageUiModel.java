/*
 * Immutable UI model for a bot menu header that pairs a message key with a title. The constructor
 * derives the category once, by wrapping the key in a BotMessageKeyUiModel and passing it to
 * describe. getLabel hands back the raw key. equals and hashCode compare only key and title;
 * category is left out because it always follows from the key. toString shows the key through
 * BotMessageKeyUiModel.formatValue rather than as raw text.
 */
package unnamed;

import net.daum.android.daum.features.bot.model.common.BotMessageKeyUiModel;

public final class BotMenusHeaderMessageUiModel extends KeyedItem3 {
   public final String category;
   public final String key;
   public final String title;

   public BotMenusHeaderMessageUiModel(String key, String title) {
      super();
      // The getClass calls throw NullPointerException on a null key or title before any field is
      // assigned, so an instance never holds a null.
      key.getClass();
      title.getClass();
      this.key = key;
      this.title = title;
      this.category = describe(new BotMessageKeyUiModel(key));
   }

   @Override
   public String getCategory() {
      return this.category;
   }

   @Override
   public String getLabel() {
      return this.key;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BotMenusHeaderMessageUiModel)) {
         return false;
      } else {
         BotMenusHeaderMessageUiModel that = (BotMenusHeaderMessageUiModel)other;
         if (!UiComposablesKt.areEqual(this.key, that.key)) {
            return false;
         } else {
            return UiComposablesKt.areEqual(this.title, that.title);
         }
      }
   }

   @Override
   public int hashCode() {
      // Combines key then title with multiplier 31, over the same two fields equals compares, so
      // equal models always hash alike.
      return this.key.hashCode() * 31 + this.title.hashCode();
   }

   @Override
   public String toString() {
      String formattedKey = BotMessageKeyUiModel.formatValue(this.key);
      String titleText = this.title;
      StringBuilder sb = new StringBuilder("BotMenusHeaderMessageUiModel(key=");
      sb.append(formattedKey);
      sb.append(", title=");
      sb.append(titleText);
      sb.append(")");
      return sb.toString();
   }
}
