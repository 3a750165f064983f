/*
 * Sets up, at class load, converters from an HMAC config class to its config and key proto
 * classes, a key type entry with its type URL, a key writer and parser, and keyset version 2.
 */
package unnamed;

public abstract class KeyTemplates {

    public static final ConverterPair configConverter;
    public static final ConverterPair keyConverter;
    public static final TypeEntry hmacKeyType;
    public static final HmacKeyWriter keyWriter;
    public static final ParserFunctions keyParser;
    public static final int keysetVersion;

    static {
        configConverter = new ConverterPair(HmacConfig.class, HmacConfigProto.class, new ConverterFunctions(14));
        keyConverter = new ConverterPair(HmacConfig.class, HmacKeyProto.class, new SerializerFunctions(14));
        // Runs before the type entry is built, so the later entries are created only after this
        // setup.
        CryptoSetup.ensureInitialized();
        hmacKeyType = new TypeEntry(2, HmacKeyProto.class, "type.googleapis.com/google.crypto.tink.HmacKey");
        keyWriter = new HmacKeyWriter();
        keyParser = new ParserFunctions(11);
        keysetVersion = 2;
    }

}
