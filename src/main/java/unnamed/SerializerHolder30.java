/*
 * Returns SerializerSingleton.INSTANCE, the same object on every call.
 */
package unnamed;

public final class SerializerHolder30 {
   public final iia serializer() {
      return SerializerSingleton.INSTANCE;
   }
}
