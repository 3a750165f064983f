/*
 * Immutable value object for a text banner section whose layout type is always TEXT_BANNER.
 * Equality, hashing and the string form cover the five string fields but not the fixed type.
 */
package unnamed;

public final class CommunityTextBannerSectionType extends NamedEntry {
   public final String id;
   public final String title;
   public final String label;
   public final String text;
   public final String landingUrl;
   public final SectionLayoutType type;

   public CommunityTextBannerSectionType(String id, String title, String label, String text, String landingUrl) {
      super();
      // Only id and title are dereferenced here, so a null for either fails at construction;
      // label, text and landingUrl are stored unchecked.
      id.getClass();
      title.getClass();
      this.id = id;
      this.title = title;
      this.label = label;
      this.text = text;
      this.landingUrl = landingUrl;
      this.type = SectionLayoutType.TEXT_BANNER;
   }

   @Override
   public final String getName() {
      // The id, not the title, serves as this entry's name.
      return this.id;
   }

   @Override
   public final SectionLayoutType getValue() {
      return this.type;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      matched: {
         if (this != other) {
            if (other instanceof CommunityTextBannerSectionType) {
               CommunityTextBannerSectionType that = (CommunityTextBannerSectionType)other;
               // Two banners are equal when all five strings match; type is left out because every
               // instance holds the same constant.
               if (UiComposablesKt.areEqual(this.id, that.id) && UiComposablesKt.areEqual(this.title, that.title) && this.label.equals(that.label) && this.text.equals(that.text) && UiComposablesKt.areEqual(this.landingUrl, that.landingUrl)) {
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
   public final int hashCode() {
      // Starts from the id hash and folds in each later field with multiplier 31; a null
      // landingUrl adds 0.
      int hash = this.id.hashCode();
      hash = HashUtils.combine(hash * 31, 31, this.title);
      hash = HashUtils.combine(hash, 31, this.label);
      hash = HashUtils.combine(hash, 31, this.text);
      String landingUrl = this.landingUrl;
      int landingUrlHash;
      if (landingUrl == null) {
         landingUrlHash = 0;
      } else {
         landingUrlHash = landingUrl.hashCode();
      }

      return hash + landingUrlHash;
   }

   @Override
   public final String toString() {
      // Builds text of the form CommunityTextBannerSectionType(id=..., title=..., label=...,
      // text=..., landingUrl=...), leaving type out.
      StringBuilder builder = StringConcat.start("CommunityTextBannerSectionType(id=", this.id, ", title=", this.title, ", label=");
      StringBuilderUtils.appendFields(builder, this.label, ", text=", this.text, ", landingUrl=");
      return StringBuilderUtils.appendAndClose(builder, this.landingUrl, ")");
   }
}
