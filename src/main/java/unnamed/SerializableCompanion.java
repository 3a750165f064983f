/*
 * Every serializer() call returns the same shared SetupSerializer instance.
 */
package unnamed;

public final class SerializableCompanion {
  public final Serializer serializer() {
    return SetupSerializer.instance;
  }
}
