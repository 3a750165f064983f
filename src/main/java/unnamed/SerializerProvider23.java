/*
 * Each call returns the same shared ProvidedTypeSerializer instance.
 */
package unnamed;

public final class SerializerProvider23 {
	public final Serializer serializer() {
		return ProvidedTypeSerializer.INSTANCE;
	}
}
