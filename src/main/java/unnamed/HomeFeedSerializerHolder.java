/*
 * Hands out the shared HomeFeedSerializer instance on each serializer() call.
 */
package unnamed;

public final class HomeFeedSerializerHolder {

   public final Serializer serializer() {
      return HomeFeedSerializer.INSTANCE;
   }
}
