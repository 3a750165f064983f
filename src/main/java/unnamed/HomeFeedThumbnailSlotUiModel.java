/*
 * Immutable UI model for a home feed slot that shows a thumbnail with text, a link, decoration,
 * footer and negative feedback. The impression log key is derived from the slot key at
 * construction, so it always follows key. getKey and getDescriptor expose the key and the negative
 * feedback through TypedSource. Equality and hashing cover the nine constructor values but not the
 * derived keyInfo.
 */
package unnamed;

import net.daum.android.daum.ui.main.model.home.feed.HomeFeedSlotKeyUiModel;

public final class HomeFeedThumbnailSlotUiModel implements TypedSource {
   public final HomeFeedSlotKeyUiModel key;
   public final String text;
   public final String recommendReason;
   public final String contentsUrl;
   public final String thumbnailUrl;
   public final ThumbnailDecoration thumbnailDeco;
   public final FeedFooter footer;
   public final String contentId;
   public final NegativeFeedback negativeFeedback;
   /**
    * Derived once from key in the constructor; left out of equals, hashCode and toString.
    */
   public final HomeFeedImpressionLogKey keyInfo;

   public HomeFeedThumbnailSlotUiModel(HomeFeedSlotKeyUiModel key, String text, String recommendReason, String contentsUrl, String thumbnailUrl, ThumbnailDecoration thumbnailDeco, FeedFooter footer, String contentId, NegativeFeedback negativeFeedback) {
      this.key = key;
      this.text = text;
      this.recommendReason = recommendReason;
      this.contentsUrl = contentsUrl;
      this.thumbnailUrl = thumbnailUrl;
      this.thumbnailDeco = thumbnailDeco;
      this.footer = footer;
      this.contentId = contentId;
      this.negativeFeedback = negativeFeedback;
      this.keyInfo = new HomeFeedImpressionLogKey(key);
   }

   @Override
   public final NegativeFeedback getDescriptor() {
      return this.negativeFeedback;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      matched: {
         if (this != other) {
            if (other instanceof HomeFeedThumbnailSlotUiModel) {
               HomeFeedThumbnailSlotUiModel that = (HomeFeedThumbnailSlotUiModel)other;
               // thumbnailDeco is the only field compared through areEqual, and the only one that
               // hashCode handles as possibly null.
               if (this.key.equals(that.key) && this.text.equals(that.text) && this.recommendReason.equals(that.recommendReason) && this.contentsUrl.equals(that.contentsUrl) && this.thumbnailUrl.equals(that.thumbnailUrl) && UiComposablesKt.areEqual(this.thumbnailDeco, that.thumbnailDeco) && this.footer.equals(that.footer) && this.contentId.equals(that.contentId) && this.negativeFeedback.equals(that.negativeFeedback)) {
                  result = true;
                  break matched;
               }
            }

            result = false;
            return result;
         }

         result = true;
      }

      return result;
   }

   @Override
   public final HomeFeedSlotKeyUiModel getKey() {
      return this.key;
   }

   @Override
   public final int hashCode() {
      // Folds the fields in constructor order with multiplier 31, and a null thumbnailDeco adds 0.
      int hash = this.key.hashCode();
      hash = HashUtils.combine(hash * 31, 31, this.text);
      hash = HashUtils.combine(hash, 31, this.recommendReason);
      hash = HashUtils.combine(hash, 31, this.contentsUrl);
      hash = HashUtils.combine(hash, 31, this.thumbnailUrl);
      ThumbnailDecoration thumbnailDeco = this.thumbnailDeco;
      int decoHash;
      if (thumbnailDeco == null) {
         decoHash = 0;
      } else {
         decoHash = thumbnailDeco.hashCode();
      }

      hash += decoHash;
      // Adds footer and contentId to the running hash, then adds the hash of negativeFeedback's
      // value field rather than of negativeFeedback itself, so both must be non-null here.
      return this.negativeFeedback.value.hashCode() + HashUtils.combine((hash * 31 + this.footer.hashCode()) * 31, 31, this.contentId);
   }

   @Override
   public final String toString() {
      // keyInfo is not printed; the text lists the nine constructor values.
      StringBuilder builder = StringBuilders.start("HomeFeedThumbnailSlotUiModel(key=", ", text=", this.text, ", recommendReason=", this.key);
      StringBuilderUtils.appendFields(builder, this.recommendReason, ", contentsUrl=", this.contentsUrl, ", thumbnailUrl=");
      builder.append(this.thumbnailUrl).append(", thumbnailDeco=").append(this.thumbnailDeco).append(", footer=").append(this.footer).append(", contentId=").append(this.contentId).append(", negativeFeedback=").append(this.negativeFeedback).append(")");
      return builder.toString();
   }
}
