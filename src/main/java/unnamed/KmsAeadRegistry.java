/*
 * Static holder that runs once, at class load. It builds a converter pair for mul and gsl, loads
 * the SettingsMessage2 parser, registers the Tink KMS AEAD key type URL and creates the itl keyset
 * serializer.
 */
package unnamed;

public abstract class KmsAeadRegistry {

    public static final ConverterPair REGISTRY;
    public static final TypeEntry KMS_AEAD_KEY_TYPE;
    public static final itl KEYSET_SERIALIZER;

    static {
        REGISTRY = new ConverterPair(mul.class, gsl.class, new SwitchDispatcher(10));
        SettingsMessage2.parser();
        KMS_AEAD_KEY_TYPE = new TypeEntry(5, gsl.class, "type.googleapis.com/google.crypto.tink.KmsAeadKey");
        KEYSET_SERIALIZER = new itl(5);
    }
}
