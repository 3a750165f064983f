/*
 * Supplies the shared ActionParamSerializer instance as this type's serializer.
 */
package unnamed;

public final class SerializerProvider38 {
  public final Serializer serializer() {
    return ActionParamSerializer.INSTANCE;
  }
}
