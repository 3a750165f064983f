/*
 * Immutable value holder describing a content provider: its id, name, categories, icon, colors,
 * channel home link, whether it links out, and how the subscriber count is shown. equals, hashCode
 * and toString all cover the ten fields in constructor order, so two instances are equal only when
 * every field matches. In hashCode, cpId, iconImgUrl and subscriberCount are null-checked and
 * contribute 0 when absent.
 */
package unnamed;

public final class CpInfo {
   public final String backgroundColor;
   public final String category;
   public final String cpChannelHome;
   public final String cpId;
   public final String cpName;
   public final String iconImgUrl;
   public final boolean isOutlink;
   public final boolean showSubscriberCount;
   public final String subCategory;
   /**
    * Boxed so the count can be absent; hashCode treats null as 0.
    */
   public final Integer subscriberCount;

   public CpInfo(String cpId, String cpName, String category, String subCategory, String iconImgUrl, String backgroundColor, String cpChannelHome, boolean isOutlink, boolean showSubscriberCount, Integer subscriberCount) {
      this.cpId = cpId;
      this.cpName = cpName;
      this.category = category;
      this.subCategory = subCategory;
      this.iconImgUrl = iconImgUrl;
      this.backgroundColor = backgroundColor;
      this.cpChannelHome = cpChannelHome;
      this.isOutlink = isOutlink;
      this.showSubscriberCount = showSubscriberCount;
      this.subscriberCount = subscriberCount;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CpInfo)) {
         return false;
      } else {
         CpInfo that = (CpInfo) other;
         // Fields are compared in constructor order, the reference-typed ones through areEqual,
         // and the first mismatch ends the check.
         if (!UiComposablesKt.areEqual(this.cpId, that.cpId)) {
            return false;
         } else if (!UiComposablesKt.areEqual(this.cpName, that.cpName)) {
            return false;
         } else if (!UiComposablesKt.areEqual(this.category, that.category)) {
            return false;
         } else if (!UiComposablesKt.areEqual(this.subCategory, that.subCategory)) {
            return false;
         } else if (!UiComposablesKt.areEqual(this.iconImgUrl, that.iconImgUrl)) {
            return false;
         } else if (!UiComposablesKt.areEqual(this.backgroundColor, that.backgroundColor)) {
            return false;
         } else if (!UiComposablesKt.areEqual(this.cpChannelHome, that.cpChannelHome)) {
            return false;
         } else if (this.isOutlink != that.isOutlink) {
            return false;
         } else if (this.showSubscriberCount != that.showSubscriberCount) {
            return false;
         } else {
            // Reached only when all nine earlier fields match, so this comparison decides the
            // result.
            return UiComposablesKt.areEqual(this.subscriberCount, that.subscriberCount);
         }
      }
   }

   @Override
   public final int hashCode() {
      String cpId = this.cpId;
      // Stays 0 when iconImgUrl is null, matching the handling of cpId and subscriberCount.
      int iconHash = 0;
      int result;
      // Seeds the hash with cpId, or 0 when it is null; for example a null cpId gives 0, so 0*31
      // is the first value passed on below.
      if (cpId == null) {
         result = 0;
      } else {
         result = cpId.hashCode();
      }

      // Chains three HashUtils.addHash calls, each given the running value and 31, for cpName,
      // category and subCategory in turn.
      result = HashUtils.addHash(HashUtils.addHash(HashUtils.addHash(result * 31, 31, this.cpName), 31, this.category), 31, this.subCategory);
      String iconImgUrl = this.iconImgUrl;
      if (iconImgUrl != null) {
         iconHash = iconImgUrl.hashCode();
      }

      // The icon hash is added before the next multiply by 31, then backgroundColor, cpChannelHome
      // and the two flags are chained in the same way.
      result = HashUtils.addBooleanHash(HashUtils.addBooleanHash(HashUtils.addHash(HashUtils.addHash((result + iconHash) * 31, 31, this.backgroundColor), 31, this.cpChannelHome), 31, this.isOutlink), 31, this.showSubscriberCount);
      Integer subscriberCount = this.subscriberCount;
      int countHash = 0;
      if (subscriberCount != null) {
         countHash = subscriberCount.hashCode();
      }

      // subscriberCount is added last without a further multiply, so a null count and a count of 0
      // give the same hash while equals still tells them apart.
      return result + countHash;
   }

   @Override
   public final String toString() {
      // Builds CpInfo(cpId=..., ..., subscriberCount=...) in constructor order; a null string
      // field prints as the text null.
      StringBuilder builder = new StringBuilder("CpInfo(cpId=");
      builder.append(this.cpId);
      builder.append(", cpName=");
      builder.append(this.cpName);
      builder.append(", category=");
      builder.append(this.category);
      builder.append(", subCategory=");
      builder.append(this.subCategory);
      builder.append(", iconImgUrl=");
      builder.append(this.iconImgUrl);
      builder.append(", backgroundColor=");
      builder.append(this.backgroundColor);
      builder.append(", cpChannelHome=");
      builder.append(this.cpChannelHome);
      builder.append(", isOutlink=");
      builder.append(this.isOutlink);
      builder.append(", showSubscriberCount=");
      builder.append(this.showSubscriberCount);
      builder.append(", subscriberCount=");
      builder.append(this.subscriberCount);
      builder.append(')');
      return builder.toString();
   }
}
