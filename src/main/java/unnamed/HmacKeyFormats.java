/*
 * Builds the fixed conversion tables and key-format handlers for HMAC keys once, when the class
 * loads. Two codecs pair enum values in both directions: output prefix types with prefix variants,
 * and hash types with hash algorithms. Each codec is backed by a forward map and a reverse map,
 * both unmodifiable. A parser and serializer for keys and a second pair for key parameters are
 * then created, and both serializers use the same HMAC key type URL. Every public field is final
 * and is assigned only in the static block, so callers always read finished objects.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;

public abstract class HmacKeyFormats {
    public static final KeyParamsParser hmacKeyParamsParser;
    public static final KeyParamsSerializer hmacKeyParamsSerializer;
    public static final KeySerializer hmacKeySerializer;
    public static final KeyParser hmacKeyParser;
    public static final PrefixCodec outputPrefixCodec;
    public static final PrefixCodec hashTypeCodec;

    static {
        TypeUrl typeUrl = TypeUrlHelper.fromUrl("type.googleapis.com/google.crypto.tink.HmacKey");
        // map1 goes from output prefix type to variant and map2 goes back; every pair is put into
        // both maps, so a pair added to only one map would make lookups in the other direction
        // miss.
        HashMap map1 = new HashMap<>();
        HashMap map2 = new HashMap<>();
        OutputPrefixType outputPrefixType = OutputPrefixType.RAW;
        PrefixVariant prefixVariant1 = PrefixVariant.RAW;
        map1.put(outputPrefixType, prefixVariant1);
        map2.put(prefixVariant1, outputPrefixType);
        OutputPrefixType outputPrefixType1 = OutputPrefixType.TINK;
        PrefixVariant prefixVariant2 = PrefixVariant.TINK;
        map1.put(outputPrefixType1, prefixVariant2);
        map2.put(prefixVariant2, outputPrefixType1);
        OutputPrefixType outputPrefixType2 = OutputPrefixType.LEGACY;
        PrefixVariant prefixVariant3 = PrefixVariant.LEGACY;
        map1.put(outputPrefixType2, prefixVariant3);
        map2.put(prefixVariant3, outputPrefixType2);
        OutputPrefixType outputPrefixType3 = OutputPrefixType.CRUNCHY;
        PrefixVariant prefixVariant4 = PrefixVariant.CRUNCHY;
        map1.put(outputPrefixType3, prefixVariant4);
        map2.put(prefixVariant4, outputPrefixType3);
        outputPrefixCodec = new PrefixCodec(
                6,
                Collections.unmodifiableMap(map1),
                Collections.unmodifiableMap(map2)
        );
        // Same two-way pattern for hashes: map3 goes from hash type to algorithm and map4 goes
        // back, with five pairs from SHA1 through SHA512.
        HashMap map3 = new HashMap<>();
        HashMap map4 = new HashMap<>();
        HashType hashType1 = HashType.SHA1;
        HashAlgorithm hashAlgorithm1 = HashAlgorithm.SHA1;
        map3.put(hashType1, hashAlgorithm1);
        map4.put(hashAlgorithm1, hashType1);
        HashType hashType2 = HashType.SHA224;
        HashAlgorithm hashAlgorithm2 = HashAlgorithm.SHA224;
        map3.put(hashType2, hashAlgorithm2);
        map4.put(hashAlgorithm2, hashType2);
        HashType hashType3 = HashType.SHA256;
        HashAlgorithm hashAlgorithm3 = HashAlgorithm.SHA256;
        map3.put(hashType3, hashAlgorithm3);
        map4.put(hashAlgorithm3, hashType3);
        HashType hashType4 = HashType.SHA384;
        HashAlgorithm hashAlgorithm4 = HashAlgorithm.SHA384;
        map3.put(hashType4, hashAlgorithm4);
        map4.put(hashAlgorithm4, hashType4);
        HashType hashType5 = HashType.SHA512;
        HashAlgorithm hashAlgorithm5 = HashAlgorithm.SHA512;
        map3.put(hashType5, hashAlgorithm5);
        map4.put(hashAlgorithm5, hashType5);
        hashTypeCodec = new PrefixCodec(
                6,
                Collections.unmodifiableMap(map3),
                Collections.unmodifiableMap(map4)
        );
        // The key parser and key serializer both receive 14, while the parameter parser and
        // parameter serializer both receive 15.
        hmacKeyParser = new KeyParser(
                HmacKeyProto.class,
                new ParseFunction(14)
        );
        hmacKeySerializer = new KeySerializer(
                typeUrl,
                new ProtoSerializerRegistry(
                        (byte) 0,
                        14
                )
        );
        hmacKeyParamsParser = new KeyParamsParser(
                HmacKeyParamsProto.class,
                new ParamsParseFunction(15)
        );
        hmacKeyParamsSerializer = new KeyParamsSerializer(
                typeUrl,
                new ParamsSerializeFunction(15)
        );
    }
}
