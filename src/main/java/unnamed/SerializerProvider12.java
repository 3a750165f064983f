/*
 * Returns the shared CompanionModelSerializer instance on every call.
 */
package unnamed;

public final class SerializerProvider12 {
   public final Serializer serializer() {
      return CompanionModelSerializer.INSTANCE;
   }

}
