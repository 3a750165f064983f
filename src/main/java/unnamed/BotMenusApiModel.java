/*
 * Immutable bot menu payload (label, menus list, scenarioId, userMessage, title) built from a
 * presence bitmask. A lazily created serializer slot covers the menus list. Fields that the mask
 * marks absent are stored as null, and equals, hashCode and toString treat those nulls as ordinary
 * values.
 */
package unnamed;

import java.util.List;

@WithSerializer
public final class BotMenusApiModel {
   public static final BotMenusApiModelCompanion Companion = new BotMenusApiModelCompanion();
   /**
    * Per-field serializer slots in the same order as the mask bits. Only index 1 (menus) is
    * filled, created lazily on first access; every other slot is null.
    */
   public static final KSerializerLazy[] serializers;
   public final String label;
   public final List menus;
   public final String scenarioId;
   public final String userMessage;
   public final String title;

   static {
      StateFactory menusSerializerFactory = new StateFactory(28);
      serializers = new KSerializerLazy[]{null, LazyFactory.lazy(ThreadSafetyMode.PUBLICATION, menusSerializerFactory), null, null, null};
   }

   /**
    * Bit 1 keeps label, 2 menus, 4 scenarioId, 8 userMessage and 16 title, an order that differs
    * from the parameter order. A clear bit stores null whatever argument is passed. Example: mask
    * 5 keeps label and scenarioId and nulls the other three.
    */
   public BotMenusApiModel(int mask, String label, String scenarioId, String userMessage, String title, List menus) {
      if ((mask & 1) == 0) {
         this.label = null;
      } else {
         this.label = label;
      }

      if ((mask & 2) == 0) {
         this.menus = null;
      } else {
         this.menus = menus;
      }

      if ((mask & 4) == 0) {
         this.scenarioId = null;
      } else {
         this.scenarioId = scenarioId;
      }

      if ((mask & 8) == 0) {
         this.userMessage = null;
      } else {
         this.userMessage = userMessage;
      }

      if ((mask & 16) == 0) {
         this.title = null;
      } else {
         this.title = title;
      }

   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof BotMenusApiModel)) {
         return false;
      } else {
         BotMenusApiModel other = (BotMenusApiModel)o;
         if (!d5a.k(this.label, other.label)) {
            return false;
         } else if (!d5a.k(this.menus, other.menus)) {
            return false;
         } else if (!d5a.k(this.scenarioId, other.scenarioId)) {
            return false;
         } else if (!d5a.k(this.userMessage, other.userMessage)) {
            return false;
         } else {
            return d5a.k(this.title, other.title);
         }
      }
   }

   @Override
   public int hashCode() {
      String label = this.label;
      int result = (label == null ? 0 : label.hashCode()) * 31;
      List menus = this.menus;
      result = (result + (menus == null ? 0 : menus.hashCode())) * 31;
      String scenarioId = this.scenarioId;
      result = (result + (scenarioId == null ? 0 : scenarioId.hashCode())) * 31;
      String userMessage = this.userMessage;
      result = (result + (userMessage == null ? 0 : userMessage.hashCode())) * 31;
      String title = this.title;
      return result + (title != null ? title.hashCode() : 0);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("BotMenusApiModel(label=");
      builder.append(this.label).append(", menus=").append(this.menus).append(", scenarioId=");
      StringBuilderUtils.appendPairs(builder, this.scenarioId, ", userMessage=", this.userMessage, ", title=");
      return StringBuilderUtils.finish(builder, this.title, ")");
   }
}
