/*
 * Value holder for a tooltip message and an optional keyword link, with equality, hashing and text
 * form built from both fields.
 */
package unnamed;

public final class HomeFeedRecommendKeywordsTooltipModel {
   public final String message;
   public final RecommendKeywordLink link;

   public HomeFeedRecommendKeywordsTooltipModel(String message, RecommendKeywordLink link) {
      this.message = message;
      this.link = link;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof HomeFeedRecommendKeywordsTooltipModel)) {
            return false;
         }

         HomeFeedRecommendKeywordsTooltipModel model = (HomeFeedRecommendKeywordsTooltipModel) other;
         // message is compared with String.equals, so it must be non-null, while link goes through
         // d5a.k.
         if (!this.message.equals(model.message) || !d5a.k(this.link, model.link)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int messageHash = this.message.hashCode();
      RecommendKeywordLink link = this.link;
      int linkHash;
      if (link == null) {
         linkHash = 0;
      } else {
         linkHash = link.hashCode();
      }

      // Example: a null link adds 0, which leaves message.hashCode() * 31.
      return messageHash * 31 + linkHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("HomeFeedRecommendKeywordsTooltipModel(message=");
      builder.append(this.message);
      builder.append(", link=");
      builder.append(this.link);
      builder.append(")");
      return builder.toString();
   }
}
