/*
 * Implements many single-method interfaces in one class, and kind picks the behavior in the
 * methods that switch on it. handleResult and createDefault react to specific kinds.
 * createPrimitive builds serialized Tink key records for AES-CTR-HMAC, AES-GCM-SIV,
 * XChaCha20-Poly1305 and, for any other kind, AES-CMAC. getCipher, submit and logAdSignals ignore
 * kind: they return a Mac, run a block inline, and print a JSON object.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.Mac;

import org.json.JSONException;
import org.json.JSONObject;

public final class SwitchDispatcher implements PackageEntry, SignalSink, Formatter2, Tracker, ParamSink, Logger2, PrimitiveFactory, CipherProvider, EventConsumer, ValueSupplier2 {
    /**
     * Fixed at construction; the marker constructor always uses 21.
     */
    public final int kind;
    public SwitchDispatcher(DispatchMarker unused) { this.kind = 21; }

    public SwitchDispatcher(int kind) { this.kind = kind; }

    @Override
    public void handleResult(Object value) {
        SwitchDispatcher self = this;
        switch (self.kind) {
            // Kinds 0 and 6 act on the value. The remaining kinds only cast it, so a value of the
            // wrong type still throws ClassCastException.
            case 0:
                ((ResultHolder) value).notifyResult();
                return;
            case 6:
                ((TaskHandle) value).cancel();
                return;
            case 17: {
                EventPayload payload = (EventPayload) value;
                return;
            }
            case 18: {
                ResultPayload payload = (ResultPayload) value;
                return;
            }
            case 19: {
                ResultPayload payload = (ResultPayload) value;
                return;
            }
            default: {
                ResultPayload payload = (ResultPayload) value;
                return;
            }
        }
    }

    @Override
    public Object handleRequest(RequestSource task) {
        KeyParams params = (KeyParams) task;
        ConverterPair converter = KmsAeadRegistry.REGISTRY;
        ParamValidator.validate(params.parameters.value);
        throw null;
    }

    /**
     * Returns a Mac, not a Cipher, for the given algorithm name. A null provider lets the
     * installed providers be searched in preference order.
     */
    @Override
    public Object getCipher(String transformation, Provider provider) throws NoSuchAlgorithmException {
        if (provider == null) {
            return Mac.getInstance(transformation);
        }
        return Mac.getInstance(transformation, provider);
    }

    @Override
    public QueryResult createPrimitive(KeyParameters key) throws GeneralSecurityException {
        SwitchDispatcher self = this;
        switch (self.kind) {
            // Builds the key record in layers. The CTR parameter and key size go into the CTR
            // format, and the HMAC parameters and key size into the HMAC format. Both go into the
            // combined format, whose bytes become the key value.
            case 11: {
                CtrHmacParams params = (CtrHmacParams) key;
                SourceHandleBuilder keyBuilder = SourceHandle.newBuilder();
                keyBuilder.setTypeUrl("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey");
                MessageBuilderBase builder2 = CtrHmacFormatMessage.newBuilder();
                MessageBuilderBase aesCtrKey = CtrFormatMessage.newBuilder();
                MessageBuilderBase params2 = SettingsMessage3.newBuilder();
                int p = params.ctrParam;
                // Every setter on a builder's message is preceded by ensureMutable, even when it
                // repeats on the same builder.
                params2.ensureMutable();
                SettingsMessage3.setValue((SettingsMessage3) params2.message, p);
                SettingsMessage3 ctrParams = (SettingsMessage3) params2.build();
                aesCtrKey.ensureMutable();
                CtrFormatMessage.setParams((CtrFormatMessage) aesCtrKey.message, ctrParams);
                int keySize = params.ctrKeySize;
                aesCtrKey.ensureMutable();
                CtrFormatMessage.setKeySize((CtrFormatMessage) aesCtrKey.message, keySize);
                CtrFormatMessage ctrFormat = (CtrFormatMessage) aesCtrKey.build();
                builder2.ensureMutable();
                CtrHmacFormatMessage.setAesCtrKey((CtrHmacFormatMessage) builder2.message, ctrFormat);
                MessageBuilderBase hmacKey = HmacFormatMessage.newBuilder();
                HmacParamsMessage hmacParams = HmacKeyConverter.toHmacParams(params);
                hmacKey.ensureMutable();
                HmacFormatMessage.setParams((HmacFormatMessage) hmacKey.message, hmacParams);
                int keySize2 = params.hmacKeySize;
                hmacKey.ensureMutable();
                HmacFormatMessage.setKeySize((HmacFormatMessage) hmacKey.message, keySize2);
                HmacFormatMessage hmacFormat = (HmacFormatMessage) hmacKey.build();
                builder2.ensureMutable();
                CtrHmacFormatMessage.setHmacKey((CtrHmacFormatMessage) builder2.message, hmacFormat);
                // The type URL, the serialized value and the output prefix derived from the
                // variant together form the returned record.
                keyBuilder.setValue(((CtrHmacFormatMessage) builder2.build()).toByteString());
                keyBuilder.setOutputPrefix(HmacKeyConverter.toOutputPrefixType(params.variant));
                return QueryResult.wrap((SourceHandle) keyBuilder.build());
            }
            case 12: {
                GcmSivParams format = (GcmSivParams) key;
                SourceHandleBuilder keyProto = SourceHandle.newBuilder();
                keyProto.setTypeUrl("type.googleapis.com/google.crypto.tink.AesGcmSivKey");
                MessageBuilderBase keyMaterial = LiteMessage.newBuilder();
                int keySize3 = format.keySize;
                keyMaterial.ensureMutable();
                // The key size is stored through setVersionMajor.
                LiteMessage.setVersionMajor((LiteMessage) keyMaterial.message, keySize3);
                keyProto.setValue(((LiteMessage) keyMaterial.build()).toByteString());
                keyProto.setOutputPrefix(OutputPrefixHelper.toOutputPrefixType(format.variant));
                return QueryResult.wrap((SourceHandle) keyProto.build());
            }
            case 13: {
                XChaChaKeyFormat format2 = (XChaChaKeyFormat) key;
                SourceHandleBuilder builder3 = SourceHandle.newBuilder();
                builder3.setTypeUrl("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key");
                // The value is the serialized default instance, so only the type URL and prefix
                // depend on the format.
                builder3.setValue(ProtoMessage3.getDefaultInstance().toByteString());
                builder3.setOutputPrefix(XChaChaPrefixHelper.toOutputPrefixType(format2.variant));
                return QueryResult.wrap((SourceHandle) builder3.build());
            }
            // Any kind other than 11, 12 or 13, including 21, lands here and casts key to
            // CmacParams.
            default: {
                CmacParams format3 = (CmacParams) key;
                SourceHandleBuilder keyOuter = SourceHandle.newBuilder();
                keyOuter.setTypeUrl("type.googleapis.com/google.crypto.tink.AesCmacKey");
                MessageBuilderBase params3 = ConfigHolder.newBuilder();
                MessageBuilderBase configValue = ConfigValue.newBuilder();
                int tagSize = format3.tagSize;
                configValue.ensureMutable();
                // The tag size goes into the nested config, and the key size into the outer
                // message through setCount.
                ConfigValue.setValue((ConfigValue) configValue.message, tagSize);
                ConfigValue configValueMsg = (ConfigValue) configValue.build();
                params3.ensureMutable();
                ConfigHolder.setConfig((ConfigHolder) params3.message, configValueMsg);
                int keySizeFromFormat = format3.keySize;
                params3.ensureMutable();
                ConfigHolder.setCount((ConfigHolder) params3.message, keySizeFromFormat);
                keyOuter.setValue(((ConfigHolder) params3.build()).toByteString());
                keyOuter.setOutputPrefix(OutputPrefixConverter.toOutputPrefixType(format3.variant));
                return QueryResult.wrap((SourceHandle) keyOuter.build());
            }
        }
    }

    /**
     * Runs the block on the caller's thread and returns its result directly.
     */
    @Override
    public Object submit(WorkBlock block) {
        return block.run();
    }

    /**
     * Prints the signals with an indent of two spaces and returns the same object; an argument
     * that is not a JSONObject throws ClassCastException.
     */
    @Override
    public Object logAdSignals(Object signals) throws JSONException {
        JSONObject adSignalsObject = (JSONObject) signals;
        AdLogger.log("Ad request signals:");
        AdLogger.log(adSignalsObject.toString(2));
        return adSignalsObject;
    }

    @Override
    public Object createDefault() {
        SwitchDispatcher self = this;
        // Each flag case calls its group loader's get before reading the flag. The Long and
        // Boolean results are null-checked, but the string for kind 5 is not.
        switch (self.kind) {
            case 1: {
                ConfigFlags.flagsLoader.get();
                Long value = (Long) LongFlags.timeoutFlag.getValue();
                value.getClass();
                return value;
            }
            case 2: {
                BooleanFlagGroupA.flagsLoader.get();
                Boolean value = (Boolean) BooleanFlagA.flag.getValue();
                value.getClass();
                return value;
            }
            case 4: {
                BooleanFlagGroupB.flagsLoader.get();
                Boolean value = (Boolean) BooleanFlagB.flag.getValue();
                value.getClass();
                return value;
            }
            case 5: {
                ConfigFlags.flagsLoader.get();
                return (String) LongFlags.stringFlag.getValue();
            }
            case 7: {
                BooleanFlagGroupC.flagsLoader.get();
                Boolean value = (Boolean) BooleanFlagC.flag.getValue();
                value.getClass();
                return value;
            }
            case 9: {
                BooleanFlagGroupD.flagsLoader.get();
                Boolean value = (Boolean) MeasurementFlags6.GMSCORE_NETWORK_MIGRATION_FLAG.getValue();
                value.getClass();
                return value;
            }
            // Kinds without a flag get a new Placeholder.
            default:
                return new Placeholder();
        }
    }
}
