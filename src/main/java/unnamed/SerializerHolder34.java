package unnamed;

/**
 * Returns SerializerSingleton.INSTANCE, so every call yields the same object.
 */
public final class SerializerHolder34 {
        public final Serializer serializer() {
            return SerializerSingleton.INSTANCE;
        }
}
