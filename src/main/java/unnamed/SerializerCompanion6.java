/*
 * Singleton whose serializer() always returns the shared FeedSlotSerializer instance.
 */
package unnamed;

public final class SerializerCompanion6 {
   public static final SerializerCompanion6 INSTANCE = new SerializerCompanion6();

   public final Serializer serializer() {
      return FeedSlotSerializer.INSTANCE;
   }
}
