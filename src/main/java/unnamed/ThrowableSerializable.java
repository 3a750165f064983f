/*
 * Exposes a wrapped Throwable; serialization is handled by ThrowableSerializer.
 */
package unnamed;

@Serializable2(with = ThrowableSerializer.class)
public interface ThrowableSerializable {

    ThrowableSerializableCompanion Companion = ThrowableSerializableCompanion.INSTANCE;

    Throwable getException();
}
