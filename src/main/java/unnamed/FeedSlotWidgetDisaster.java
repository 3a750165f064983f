/*
 * Value type for a feed slot whose widget failed, carrying name, code, uiType, ui and an optional
 * Throwable exposed through ThrowableHolder. One constructor wraps a caught error and leaves the
 * other fields empty. The other fills fields from a presence mask and leaves throwable null.
 * equals, hashCode and toString all cover the same five fields.
 */
package unnamed;

@WithSerializer
public final class FeedSlotWidgetDisaster implements ThrowableHolder {
   public final String name;
   public final String code;
   public final String uiType;
   public final FeedSlotUi ui;
   public final Throwable throwable;
   public static final CompanionSerializer Companion = new CompanionSerializer();

   public FeedSlotWidgetDisaster(Throwable th) {
      this.name = null;
      this.code = null;
      // uiType falls back to the fixed tag "FEED_SLOT_WIDGET_DISASTER" in both constructors.
      this.uiType = "FEED_SLOT_WIDGET_DISASTER";
      this.ui = null;
      this.throwable = th;
   }

   @Override
   public Throwable getThrowable() {
      return this.throwable;
   }

   // Bits of seen mark which fields were present; missing ones take their defaults
   public FeedSlotWidgetDisaster(int seen, String name, String code, String uiType, FeedSlotUi ui) {
      // Example: seen = 5 (binary 0101) keeps name and uiType as given, while code and ui become
      // null.
      if ((seen & 1) == 0) {
         this.name = null;
      } else {
         this.name = name;
      }

      if ((seen & 2) == 0) {
         this.code = null;
      } else {
         this.code = code;
      }

      if ((seen & 4) == 0) {
         this.uiType = "FEED_SLOT_WIDGET_DISASTER";
      } else {
         this.uiType = uiType;
      }

      if ((seen & 8) == 0) {
         this.ui = null;
      } else {
         this.ui = ui;
      }

      // throwable has no bit in the mask, so objects built here always compare and hash with a
      // null throwable.
      this.throwable = null;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FeedSlotWidgetDisaster)) {
         return false;
      } else {
         FeedSlotWidgetDisaster disaster = (FeedSlotWidgetDisaster)other;
         // Fields are compared in declaration order through d5a.k, returning false at the first
         // pair that differs.
         if (!d5a.k(this.name, disaster.name)) {
            return false;
         } else if (!d5a.k(this.code, disaster.code)) {
            return false;
         } else if (!d5a.k(this.uiType, disaster.uiType)) {
            return false;
         } else if (!d5a.k(this.ui, disaster.ui)) {
            return false;
         } else {
            return d5a.k(this.throwable, disaster.throwable);
         }
      }
   }

   public int hashCode() {
      String text = this.name;
      // A 31-multiplier chain in which a null name, code, ui or throwable each contributes 0,
      // while uiType is mixed in through HashUtils.hashWith.
      int nameHash = (text == null ? 0 : text.hashCode()) * 31;
      text = this.code;
      int codeHash = text == null ? 0 : text.hashCode();
      int hash = (nameHash + codeHash) * 31;
      text = this.uiType;
      hash = HashUtils.hashWith(hash, 31, text);
      FeedSlotUi slotUi = this.ui;
      hash = (hash + (slotUi == null ? 0 : slotUi.hashCode())) * 31;
      Throwable error = this.throwable;
      return hash + (error == null ? 0 : error.hashCode());
   }

   public String toString() {
      // The printed label is HomeFeedSlotWidgetDisasterApiModel rather than the class name, so
      // searches in logs must use that text.
      StringBuilder builder = (StringBuilder)(new StringBuilder())
         .append("HomeFeedSlotWidgetDisasterApiModel(name=")
         .append(this.name)
         .append(", code=")
         .append(this.code)
         .append(", uiType=")
         .append(this.uiType)
         .append(", ui=")
         .append(this.ui)
         .append(", throwable=");
      return Hashing.appendAndBuild(builder, this.throwable, ")");
   }

}
