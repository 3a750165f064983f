/*
 * Hands out the shared GeneratedSerializer3 instance as an iia.
 */
package unnamed;

public final class SerializerProvider3 {
   public final iia serializer() {
      return GeneratedSerializer3.INSTANCE;
   }
}
