/*
 * Immutable UI model for a feed item with title, subtitle and url, with field-by-field equality, a
 * matching hash and a readable string form.
 */
package unnamed;

public final class HomeFeedOperateItemUiModel {
   public final UiText title;
   public final UiText subTitle;
   public final String url;

   public HomeFeedOperateItemUiModel(UiText title, UiText subTitle, String url) {
      // Only url is null-checked here; a null url fails construction with NullPointerException.
      url.getClass();
      this.title = title;
      this.subTitle = subTitle;
      this.url = url;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HomeFeedOperateItemUiModel)) {
         return false;
      } else {
         HomeFeedOperateItemUiModel that = (HomeFeedOperateItemUiModel)other;
         if (!this.title.equals(that.title)) return false;
         if (!this.subTitle.equals(that.subTitle)) return false;
         // url goes through areEqual, while title and subTitle use their own equals.
         if (!UiComposablesKt.areEqual(this.url, that.url)) return false;
         return true;
      }
   }

   @Override
   public final int hashCode() {
     // Combines the fields as title*961 + subTitle*31 + url; with hashes 1, 2 and 3 this gives (2
     // + 1*31)*31 + 3 = 1026, so equal models hash equally.
     return this.url.hashCode() + (this.subTitle.hashCode() + this.title.hashCode() * 31) * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("HomeFeedOperateItemUiModel(title=");
      builder.append(this.title);
      builder.append(", subTitle=");
      builder.append(this.subTitle);
      builder.append(", url=");
      return StringBuilderUtils.finish(builder, this.url, ")");
   }
}
