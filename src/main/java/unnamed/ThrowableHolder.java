/*
 * Exposes a Throwable; serialized through ThrowableHolderSerializer, with a shared companion
 * singleton.
 */
package unnamed;

@SerializedBy(with = ThrowableHolderSerializer.class)
public abstract interface ThrowableHolder
{
    public static final ThrowableHolderCompanion Companion = ThrowableHolderCompanion.INSTANCE;

    Throwable getThrowable();
}
