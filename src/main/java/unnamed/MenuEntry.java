/*
 * Records a menu selection event as a message key plus an index, with value equality on both.
 */
package unnamed;

public final class MenuEntry implements TrackEvent {
   public final String messageKey;
   public final int index;

   public MenuEntry(String messageKey, int index) {
      super();
      this.messageKey = messageKey;
      this.index = index;
   }

   @Override
   public final String toString() {
      // The key is printed through MessageKeyFormatter rather than as stored.
      return "Menu(messageKey=" + MessageKeyFormatter.format(this.messageKey) + ", index=" + this.index + ")";
   }

   @Override
   public final int hashCode() {
      // messageKey must be non-null because its hash is taken directly; for a key hash of 10 and
      // index 2 the result is 10*31+2 = 312.
      int result = this.messageKey.hashCode() * 31;
      return Integer.hashCode(this.index) + result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MenuEntry)) {
         return false;
      } else {
         MenuEntry entry = (MenuEntry)other;
         if (!Checks.areEqual(this.messageKey, entry.messageKey)) {
            return false;
         } else {
            return this.index == entry.index;
         }
      }
   }
}
