/*
 * Returns the PushTokenBodyApiModelSerializer singleton.
 */
package unnamed;

public final class SerializerCompanion7 {
	public final iia serializer() {
		return PushTokenBodyApiModelSerializer.INSTANCE;
	}
}
