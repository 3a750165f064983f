/*
 * Returns the shared HomeFeedSlotAttributesSerializer2 instance as this type's serializer.
 */
package unnamed;

public final class HomeFeedSlotAttributesCompanion {
   public final iia serializer() {
      return HomeFeedSlotAttributesSerializer2.INSTANCE;
   }
}
