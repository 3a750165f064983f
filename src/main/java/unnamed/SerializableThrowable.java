/*
 * Wraps a Throwable; its serialization is delegated to the LogoIconResolver serializer.
 */
package unnamed;

@SerializedWith(with = LogoIconResolver.class)
public interface SerializableThrowable {
    public static final ThrowableCompanion Companion = ThrowableCompanion.INSTANCE;

    Throwable getThrowable();
}
