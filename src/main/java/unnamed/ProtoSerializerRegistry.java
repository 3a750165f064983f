/*
 * Groups many single-method interfaces in one class; the variant chosen by the constructor selects
 * behavior in the methods that switch on it. parseParameters reads cryptographic key-format
 * protos: AES-EAX for 11, ChaCha20-Poly1305 for 12, and HMAC otherwise. parseKey reads legacy KMS
 * AEAD keys. disposeResource reports a player release timeout for 16, resolveStatus orders its
 * remote and local lookups, and loadConfigValue returns one flag value per variant. startCleaner,
 * extractKey, supports and unsupportedCreate ignore the variant.
 */
package unnamed;

import android.content.Context;

import java.lang.ref.ReferenceQueue;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Set;

public final class ProtoSerializerRegistry implements KeyManagerSource, KeySerializerSource, ResourceDisposer, EventConsumer, KeyParserSource, KeyParametersSource, KeyValidator, ClassSupportChecker, ValueSupplier2, ResultCallback7 {
    /**
     * Set by the constructors: the Context constructor uses 21, the int constructor uses 7, and
     * the byte-and-int constructor uses its int argument.
     */
    public final int variant;

    public ProtoSerializerRegistry(Context context) {
        this.variant = 21;
        new ContextHolder(context);
        HashMap map = new HashMap();
        HashMap otherMap = new HashMap();
        map.clear();
        otherMap.clear();
    }

    @Override
    public final Object startCleaner(PruningQueueHolder c) {
        // Creates a tracker holding a reference queue and a reference set, and registers one
        // cleanup reference in that set. It then starts a thread that processes the queue and
        // returns the tracker.
        ReferenceTracker tracker = new ReferenceTracker();
        CleanupPolicy cleanupPolicy = new CleanupPolicy(5);
        ReferenceQueue queue = tracker.queue;
        Set set = tracker.references;
        set.add(new ResourceCleanupReference(tracker, queue, set, cleanupPolicy));
        WrappedRunnable wrappedRunnable = new WrappedRunnable(11, queue, set);
        Thread thread = new Thread(wrappedRunnable, "");
        // As a daemon, the thread does not keep the JVM running at exit.
        thread.setDaemon(true);
        thread.start();
        return tracker;
    }

    @Override
    public final MessageSchema3 unsupportedCreate(Class c) {
        // Always throws, whatever class is passed.
        throw new IllegalStateException("This should never be called.");
    }

    @Override
    public final KeyData extractKey(Tasks tasks) {
        // The argument must be a KeyHolder, or ClassCastException is thrown; the method returns
        // that holder's key data.
        KeyData keyData = ((KeyHolder) tasks).keyData;
        int index = KeyDataSwitchMap.ordinals[Hashing.toIndex(keyData.variant)];
        return keyData;
    }

    @Override
    public final KeyParameters parseParameters(MultiTypeHolder holder) throws GeneralSecurityException {
        // Variant 11 parses AES-EAX, 12 parses ChaCha20-Poly1305, and every other variant parses
        // HMAC.
        switch (this.variant) {
            case 11:
                SourceHandle aesHandle = (SourceHandle) holder.secondary;
                // On a wrong type URL, the mismatch is reported and break leads to the final
                // return null instead of an exception.
                if (!aesHandle.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.AesEaxKey")) {
                    Logger3.report("Wrong type URL in call to AesEaxProtoSerialization.parseParameters: ".concat(String.valueOf(aesHandle.getTypeUrl())));
                    break;
                } else {
                    try {
                        FieldInfo value = aesHandle.getValue();
                        ExtensionRegistryLite extensionRegistryLite = ExtensionRegistryLite.b;
                        ProtobufSchemas schemas = ProtobufSchemas.instance;
                        // The key format is parsed from the key's serialized value using
                        // ExtensionRegistryLite.c.
                        AesEaxKeyFormatMessage keyFormat = AesEaxKeyFormatMessage.parseFrom(value, ExtensionRegistryLite.c);
                        SqlCacheIndexStore sqlCacheIndexStore = new SqlCacheIndexStore(23);
                        // Copies the key size and IV size from the format, resets the tag size,
                        // and converts the output prefix type before building the parameters.
                        sqlCacheIndexStore.setKeySize(keyFormat.getKeySize());
                        sqlCacheIndexStore.setIvSize(keyFormat.getIvSize().getValue());
                        sqlCacheIndexStore.resetTagSize();
                        sqlCacheIndexStore.quaternary = OutputPrefixes.fromProto(aesHandle.getOutputPrefixType());
                        return sqlCacheIndexStore.buildParams();
                    } catch (InvalidProtocolBufferException e) {
                        throw new GeneralSecurityException("Parsing AesEaxParameters failed: ", e);
                    }
                }
            case 12:
                SourceHandle chaChaHandle = (SourceHandle) holder.secondary;
                if (!chaChaHandle.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
                    Logger3.report("Wrong type URL in call to ChaCha20Poly1305ProtoSerialization.parseParameters: ".concat(String.valueOf(chaChaHandle.getTypeUrl())));
                    break;
                } else {
                    try {
                        FieldInfo value = chaChaHandle.getValue();
                        ExtensionRegistryLite extensionRegistryLite = ExtensionRegistryLite.b;
                        ProtobufSchemas schemas = ProtobufSchemas.instance;
                        // The format is parsed only to validate it; the resulting parameters
                        // depend only on the output prefix type.
                        ChaCha20Poly1305KeyFormatMessage.parseFrom(value, ExtensionRegistryLite.c);
                    } catch (InvalidProtocolBufferException e) {
                        throw new GeneralSecurityException("Parsing ChaCha20Poly1305Parameters failed: ", e);
                    }
                    return new ChaCha20Parameters(VariantConverter.fromProto(chaChaHandle.getOutputPrefixType()));
                }
            default:
                SourceHandle hmacHandle = (SourceHandle) holder.secondary;
                if (!hmacHandle.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
                    Logger3.report("Wrong type URL in call to HmacProtoSerialization.parseParameters: ".concat(String.valueOf(hmacHandle.getTypeUrl())));
                    break;
                } else {
                    try {
                        FieldInfo value = hmacHandle.getValue();
                        ExtensionRegistryLite extensionRegistryLite = ExtensionRegistryLite.b;
                        ProtobufSchemas schemas = ProtobufSchemas.instance;
                        HmacKeyFormatMessage keyFormat = HmacKeyFormatMessage.parseFrom(value, ExtensionRegistryLite.c);
                        // Only format version 0 is accepted; any other version throws with the
                        // version number appended to the message.
                        if (keyFormat.getVersion() == 0) {
                            ServerResponse hmacParams = new ServerResponse(23);
                            hmacParams.setOriginX(keyFormat.getKeySize());
                            hmacParams.setOriginY(keyFormat.getTagSize().getValue());
                            // The hash type comes from the tag-size sub-message, and the output
                            // prefix comes from the key handle.
                            hmacParams.actions = (HmacHashType) HmacKeyFormats.tinkOutputPrefixCodec.fromProto(keyFormat.getTagSize().getHashType());
                            hmacParams.source = (OutputPrefixTypeEnum) HmacKeyFormats.rawOutputPrefixCodec.fromProto(hmacHandle.getOutputPrefixType());
                            return hmacParams.buildCipherParams();
                        }
                        throw new GeneralSecurityException(FragmentEffectUtils.concatWithInt(keyFormat.getVersion(), "Parsing HmacParameters failed: unknown Version "));
                    } catch (InvalidProtocolBufferException e) {
                        throw new GeneralSecurityException("Parsing HmacParameters failed: ", e);
                    }
                }
        }
        // Reached only through the wrong-type-URL breaks above.
        return null;
    }

    @Override
    public final void disposeResource(Object obj) {
        // Only variant 16 acts. Other variants just cast the argument, so anything that is not a
        // PlayerEventListener throws ClassCastException.
        switch (this.variant) {
            case 16:
                PlayerHandle playerHandle = (PlayerHandle) obj;
                PlayerError playerError = new PlayerError(2, new UnknownDirectionException("Player release timed out.", 0), 1003);
                // Uses the event time for the error's media period when it has one, and the
                // player's current event time otherwise.
                MeasureConfig measureConfig = playerError.mediaPeriodId != null ? playerHandle.eventTimeFor(playerError.mediaPeriodId) : playerHandle.currentEventTime();
                playerHandle.sendEvent(measureConfig, 10, new AdapterHandler(28, measureConfig, playerError));
                break;
            case 17:
                PlayerEventListener listener = (PlayerEventListener) obj;
                break;
            default:
                PlayerEventListener defaultListener = (PlayerEventListener) obj;
                break;
        }
    }

    @Override
    public final void onResult(Object obj, EventFlags flags) {
        // Only casts the argument; a wrong type throws ClassCastException.
        PlayerEventListener listener = (PlayerEventListener) obj;
    }

    @Override
    public final Tasks parseKey(KeyData keyData) throws GeneralSecurityException {
        // A wrong type URL is reported and returns null instead of throwing.
        if (!((String) keyData.typeUrl).equals("type.googleapis.com/google.crypto.tink.KmsAeadKey")) {
            Logger3.report("Wrong type URL in call to LegacyKmsAeadProtoSerialization.parseKey");
            return null;
        }
        try {
            FieldInfo value = (FieldInfo) keyData.value;
            ExtensionRegistryLite extensionRegistryLite = ExtensionRegistryLite.b;
            ProtobufSchemas schemas = ProtobufSchemas.instance;
            SettingsMessage2 keyProto = SettingsMessage2.parseFrom(value, ExtensionRegistryLite.c);
            // Only revision 0 is accepted; otherwise the whole proto is put into the exception
            // message.
            if (keyProto.getRevision() == 0) {
                // Builds the key from the config's key URI and a KMS URI parsed from
                // keyData.keyData, passing on the optional id requirement.
                return KmsAeadKeyFactory.create(new KmsAeadKeyMaterial(keyProto.getConfig().getKeyUri(), KmsKeyUriParser.parse((KmsKeyUriProto) keyData.keyData)), (Integer) keyData.idRequirement);
            }
            throw new GeneralSecurityException("KmsAeadKey are only accepted with version 0, got ".concat(String.valueOf(keyProto)));
        } catch (InvalidProtocolBufferException e) {
            throw new GeneralSecurityException("Parsing KmsAeadKey failed: ", e);
        }
    }

    @Override
    public final ResourceStatus resolveStatus(Context context, String str, ResourceIdResolver resolver) {
        // Variant 6 tries the remote lookup first; every other variant tries local first. A
        // non-zero remote id sets status 1 and a non-zero local id sets -1. For example, with
        // variant 6, remote returning 0 and local returning 42, identifier is 0,
        // identifierOrDefault is 42 and status is -1. If both lookups return 0, status is never
        // assigned.
        switch (this.variant) {
            case 6:
                ResourceStatus remoteFirst = new ResourceStatus();
                int remoteId = resolver.resolveRemote(context, str, true);
                remoteFirst.identifier = remoteId;
                if (remoteId != 0) {
                    remoteFirst.status = 1;
                } else {
                    int localId = resolver.resolveLocal(context, str);
                    remoteFirst.identifierOrDefault = localId;
                    if (localId != 0) {
                        remoteFirst.status = -1;
                    }
                }
                return remoteFirst;
            default:
                ResourceStatus localFirst = new ResourceStatus();
                int localIdFirst = resolver.resolveLocal(context, str);
                localFirst.identifierOrDefault = localIdFirst;
                if (localIdFirst != 0) {
                    localFirst.status = -1;
                } else {
                    int remoteIdSecond = resolver.resolveRemote(context, str, true);
                    localFirst.identifier = remoteIdSecond;
                    if (remoteIdSecond != 0) {
                        localFirst.status = 1;
                    }
                }
                return localFirst;
        }
    }

    @Override
    public final boolean supports(Class cls) {
        // Always false, for every class.
        return false;
    }

    public ProtoSerializerRegistry(int i) {
        // The argument is ignored; this constructor always uses variant 7.
        this.variant = 7;
    }

    @Override
    public final Object loadConfigValue() {
        // Variants 0, 1, 2, 4 and 5 each read one flag after calling get on that flag's holder.
        // Every other variant, including 3, 7 and 21, returns the Integer -1.
        switch (this.variant) {
            case 0:
                ConfigFlags.longFlagHolder.get();
                Long longValue = (Long) LongFlags.longValueFlag.currentValue();
                // Null check, so a missing value throws instead of being returned.
                longValue.getClass();
                return longValue;
            case 1:
                ConfigFlags.longFlagHolder.get();
                // The long is narrowed with a cast, so values outside the int range wrap around.
                return Integer.valueOf((int) ((Long) LongFlags.intValueFlag.currentValue()).longValue());
            case 2:
                StringFlagsOwner.stringFlagHolder.get();
                return (String) StringFlags.valueFlag.currentValue();
            case 4:
                ConfigFlags.longFlagHolder.get();
                return (String) LongFlags.stringValueFlag.currentValue();
            case 5:
                SingletonProvider.holder.get();
                Boolean bool = (Boolean) BooleanFlags.valueFlag.currentValue();
                bool.getClass();
                return bool;
            default:
                return -1;
        }
    }

    public ProtoSerializerRegistry(byte b, int i) {
        // The byte argument is ignored; it only makes this constructor's signature different.
        this.variant = i;
    }
}
