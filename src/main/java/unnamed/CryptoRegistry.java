/*
 * Static registry of key templates and the AES-GCM-SIV key type entry; fields initialize in order,
 * and the static block runs TemplateRegistration.initialize before creating the type entry.
 */
package unnamed;

public abstract class CryptoRegistry {

    public static final ConverterPair aeadKeyTemplates = new ConverterPair(KeyFormat.class, AesGcmSivKey.class, new CryptoConverter(10));
    public static final HmacKeyTemplateSet hmacKeyTemplates = new HmacKeyTemplateSet(3);
    public static final SignatureKeyTemplateSet signatureKeyTemplates = new SignatureKeyTemplateSet();
    public static final TypeEntry aesGcmSivTypeUrl;

    static {
        TemplateRegistration.initialize();
        aesGcmSivTypeUrl = new TypeEntry(2, AesGcmSivKey.class, "type.googleapis.com/google.crypto.tink.AesGcmSivKey");
    }
}
