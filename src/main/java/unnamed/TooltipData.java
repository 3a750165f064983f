/*
 * Value type pairing a badge id with tooltip text, compared field by field.
 */
package unnamed;

public final class TooltipData {
   public final String badgeId;
   public final String tooltipText;

   public TooltipData(String badgeId, String tooltipText) {
      this.badgeId = badgeId;
      this.tooltipText = tooltipText;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof TooltipData)) {
            return false;
         }

         TooltipData tooltip = (TooltipData)other;
         // d5a.k compares each field, and both fields must match for the objects to be equal.
         if (!d5a.k(this.badgeId, tooltip.badgeId) || !d5a.k(this.tooltipText, tooltip.tooltipText)) {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      int badgeHash = this.badgeId.hashCode();
      // The hash is badge times 31 plus text; for example, badgeId "a" (97) and tooltipText "b"
      // (98) give 97*31+98 = 3105, so swapping the two fields changes the hash.
      return this.tooltipText.hashCode() + badgeHash * 31;
   }

   public String toString() {
      return StringBuilderUtils.concatFields("Tooltip(badgeId=", this.badgeId, ", tooltipText=", this.tooltipText, ")");
   }
}
