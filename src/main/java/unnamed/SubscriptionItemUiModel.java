/*
 * Immutable UI model of one subscription entry: its CpInfo, whether it is subscribed, its main
 * news, a post-subscribe status and a settings url. copyUnsubscribed yields the same entry with
 * isSubscription false, and equals, hashCode and toString cover all five fields.
 */
package unnamed;

public final class SubscriptionItemUiModel {
   public final CpInfo cpInfo;
   public final boolean isSubscription;
   public final MainNewsUiModel mainNews;
   public final String postSubscribeStatus;
   public final String settingsUrl;

   public SubscriptionItemUiModel(CpInfo cpInfo, boolean isSubscription, MainNewsUiModel mainNews, String postSubscribeStatus, String settingsUrl) {
      this.cpInfo = cpInfo;
      this.isSubscription = isSubscription;
      this.mainNews = mainNews;
      this.postSubscribeStatus = postSubscribeStatus;
      this.settingsUrl = settingsUrl;
   }

   /**
    * All fields except isSubscription are passed on by reference, so the copy shares them with the
    * source.
    */
   public static SubscriptionItemUiModel copyUnsubscribed(SubscriptionItemUiModel subscriptionItemUiModel) {
      CpInfo cpInfo = subscriptionItemUiModel.cpInfo;
      MainNewsUiModel mainNews = subscriptionItemUiModel.mainNews;
      String postSubscribeStatus = subscriptionItemUiModel.postSubscribeStatus;
      String settingsUrl = subscriptionItemUiModel.settingsUrl;
      return new SubscriptionItemUiModel(cpInfo, false, mainNews, postSubscribeStatus, settingsUrl);
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      }

      if(!(other instanceof SubscriptionItemUiModel)) {
         return false;
      }

      SubscriptionItemUiModel model = (SubscriptionItemUiModel) other;
      // Fields are compared in declaration order and the first mismatch returns false; object
      // fields go through d5a.k.
      if(!d5a.k(this.cpInfo, model.cpInfo)) {
         return false;
      }

      if(this.isSubscription != model.isSubscription) {
         return false;
      }

      if(!d5a.k(this.mainNews, model.mainNews)) {
         return false;
      }

      if(!d5a.k(this.postSubscribeStatus, model.postSubscribeStatus)) {
         return false;
      }

      if(!d5a.k(this.settingsUrl, model.settingsUrl)) {
         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int mainNewsHash = 0;
      int cpInfoHash = this.cpInfo == null ? 0 : this.cpInfo.hashCode();
      int result = HashUtils.hashWithBoolean(cpInfoHash * 0x1F, 0x1F, this.isSubscription);
      MainNewsUiModel mainNews = this.mainNews;
      if(mainNews != null) {
         mainNewsHash = mainNews.hashCode();
      }

      // Hashing folds cpInfo, isSubscription, mainNews and postSubscribeStatus with the multiplier
      // 31, a null cpInfo or mainNews counting as 0, then adds settingsUrl's hash last, which
      // requires settingsUrl to be non-null.
      return this.settingsUrl.hashCode() + HashUtils.hashWithString((result + mainNewsHash) * 0x1F, 0x1F, this.postSubscribeStatus);
   }

   @Override
   public final String toString() {
      return StringBuilderUtils.appendTwo(new StringBuilder("SubscriptionItemUiModel(cpInfo=").append(this.cpInfo).append(", isSubscription=").append(this.isSubscription).append(", mainNews=").append(this.mainNews).append(", postSubscribeStatus=").append(this.postSubscribeStatus).append(", settingsUrl="), this.settingsUrl, ")");
   }
}
