/*
 * Returns GeneratedModelSerializer.INSTANCE on every serializer() call.
 */
package unnamed;

public final class SerializerProvider24 {
  public final Serializer serializer() {
    return GeneratedModelSerializer.INSTANCE;
  }
}
