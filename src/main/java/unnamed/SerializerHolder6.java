/*
 * Gives out the shared generatedSerializer held by CompanionModelSerializer.
 */
package unnamed;

public final class SerializerHolder6 {
   public final KSerializer serializer() {
      return CompanionModelSerializer.generatedSerializer;
   }
}
