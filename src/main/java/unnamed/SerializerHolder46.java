/*
 * Returns the shared serializer instance for HomeFeedSlotUpdateApiModel.
 */
package unnamed;

public final class SerializerHolder46 {
   public final Serializer serializer() {
      return HomeFeedSlotUpdateApiModelSerializer.INSTANCE;
   }
}
