/*
 * Describes a login section by id, title and two HTML messages (default and dark mode), with the
 * type fixed to SectionType2.LOGIN. It exposes id as its name and the type as its value, and
 * equality covers the four strings but not the fixed type.
 */
package unnamed;

public final class CommunityLoginSectionType extends NamedEntry {
   public final String id;
   public final String title;
   public final String defaultHtmlMessage;
   public final String darkModeHtmlMessage;
   public final SectionType2 type;

   public CommunityLoginSectionType(String id, String title, String defaultHtmlMessage, String darkModeHtmlMessage) {
      this.id = id;
      this.title = title;
      this.defaultHtmlMessage = defaultHtmlMessage;
      this.darkModeHtmlMessage = darkModeHtmlMessage;
      this.type = SectionType2.LOGIN;
   }

   @Override
   public String getName() {
      return this.id;
   }

   @Override
   public SectionType2 getValue() {
      return this.type;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof CommunityLoginSectionType)) {
         return false;
      } else {
         CommunityLoginSectionType other = (CommunityLoginSectionType)o;
         if (!d5a.k(this.id, other.id)) {
            return false;
         } else if (!d5a.k(this.title, other.title)) {
            return false;
         } else if (!this.defaultHtmlMessage.equals(other.defaultHtmlMessage)) {
            return false;
         } else {
            return this.darkModeHtmlMessage.equals(other.darkModeHtmlMessage);
         }
      }
   }

   @Override
   public int hashCode() {
      int result = HashUtils.combine(HashUtils.combine(this.id.hashCode() * 31, 31, this.title), 31, this.defaultHtmlMessage);
      return this.darkModeHtmlMessage.hashCode() + result;
   }

   @Override
   public String toString() {
      return StringBuilderUtils.concatFive(StringConcat.concatPrefixed("CommunityLoginSectionType(id=", this.id, ", title=", this.title, ", defaultHtmlMessage="), this.defaultHtmlMessage, ", darkModeHtmlMessage=", this.darkModeHtmlMessage, ")");
   }
}
