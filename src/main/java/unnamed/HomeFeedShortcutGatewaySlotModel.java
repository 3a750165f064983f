/*
 * Immutable home feed slot that pairs a slot key, a code and a UI type with a list of shortcut
 * items. The interface getters return the stored fields. equals, hashCode and toString cover all
 * four fields so that two slots built from equal parts compare and hash alike.
 */
package unnamed;

import java.util.List;

public final class HomeFeedShortcutGatewaySlotModel implements HomeFeedSlotModel {
   public final HomeFeedSlotKeyModel key;
   public final String code;
   public final String uiType;
   public final List shortcutItems;

   public HomeFeedShortcutGatewaySlotModel(HomeFeedSlotKeyModel key, String code, String uiType, List shortcutItems) {
      this.key = key;
      this.code = code;
      this.uiType = uiType;
      this.shortcutItems = shortcutItems;
   }

   @Override
   public final HomeFeedSlotKeyModel getKey() {
      return this.key;
   }

   @Override
   public final String getCode() {
      return this.code;
   }

   @Override
   public final String getUiType() {
      return this.uiType;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof HomeFeedShortcutGatewaySlotModel)) {
         return false;
      } else {
         HomeFeedShortcutGatewaySlotModel model = (HomeFeedShortcutGatewaySlotModel)other;
         if(!this.key.equals(model.key)) {
            return false;
         } else if(!this.code.equals(model.code)) {
            return false;
         } else if(!Intrinsics.areEqual(this.uiType, model.uiType)) {
            return false;
         } else {
            // List equality compares elements pairwise in order, so the same shortcuts in another
            // order are unequal.
            return this.shortcutItems.equals(model.shortcutItems);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Fields are folded with multiplier 31 in declaration order; for field hashes 1, 2, 3 and 4
      // this gives ((1*31+2)*31+3)*31+4 = 31810. All four fields are dereferenced, so hashing
      // needs every one to be non-null.
      int result = ((this.key.hashCode() * 31 + this.code.hashCode()) * 31 + this.uiType.hashCode()) * 31;
      return this.shortcutItems.hashCode() + result;
   }

   @Override
   public final String toString() {
      return "HomeFeedShortcutGatewaySlotModel(key=" + this.key + ", code=" + this.code + ", uiType=" + this.uiType + ", shortcutItems=" + this.shortcutItems + ")";
   }
}
