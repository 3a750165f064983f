/*
 * Returns the shared ModelSerializer instance each time serializer is called.
 */
package unnamed;

public final class SerializerHolder35 {

	public final Serializer serializer() {
		return ModelSerializer.INSTANCE;
	}
}
