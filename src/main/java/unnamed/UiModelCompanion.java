/*
 * Returns the shared UiModelSerializer instance as the serializer.
 */
package unnamed;

public final class UiModelCompanion {
   public final SerialAdapter serializer() {
      return UiModelSerializer.INSTANCE;
   }
}
