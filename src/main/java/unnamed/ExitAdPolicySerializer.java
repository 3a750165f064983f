/*
 * Reads and writes an exit-ad policy made of two int fields through one shared descriptor built
 * when the class loads. Decoding records which fields arrived in a bitmask that is handed to the
 * ExitAdPolicy constructor, and encoding skips fields left at their defaults.
 */
package unnamed;

public final class ExitAdPolicySerializer implements zc7 {
    public static final ExitAdPolicySerializer INSTANCE;
    private static final jhf descriptor;

    static {
        final ExitAdPolicySerializer instance = new ExitAdPolicySerializer();
        INSTANCE = instance;
        final zed serialDescriptor = new zed(
                "net.daum.android.daum.core.model.configuration.ExitAdConfigurationModel.Policy",
                instance,
                2);
        // Fields are registered in index order, so maxExposurePerDay is index 0 and
        // minExposureIntervalSec is index 1, matching the indices used in deserialize and
        // serialize.
        serialDescriptor.j("maxExposurePerDay", true);
        serialDescriptor.j("minExposureIntervalSec", true);
        descriptor = serialDescriptor;
    }

    @Override
    public iia[] childSerializers() {
        final iia[] array = new iia[2];
        // Both fields use one int serializer, stored at each field's index.
        array[1] = (array[0] = z0a.a);
        return array;
    }

    @Override
    public Object deserialize( o85 decoder) {
        final jhf descriptor = ExitAdPolicySerializer.descriptor;
        final t84 c = decoder.c(descriptor);
        int maxUnits = 0;
        int i = 1;
        int delayMs = 0;
        int n = 0;
        // The loop runs until the decoder reports -1, so fields may arrive in any order or be
        // absent.
        while (i != 0) {
            final int v = c.v(descriptor);
            if (v == -1) {
                i = 0;
            }
            else if (v == 0) {
                maxUnits = c.k(descriptor, 0);
                // Bit 0x1 marks field 0 as present: if only minExposureIntervalSec arrives, n ends
                // as 0x2 and maxUnits stays 0.
                n |= 0x1;
            }
            else {
                // Any index other than -1, 0 or 1 is reported, and decoding stops with null.
                if (v != 1) {
                    SerializationErrors.unknownField(v);
                    return null;
                }
                delayMs = c.k(descriptor, 1);
                n |= 0x2;
            }
        }
        c.b(descriptor);
        return new ExitAdPolicy(n, maxUnits, delayMs);
    }

    @Override
    public jhf getDescriptor() {
        return ExitAdPolicySerializer.descriptor;
    }

    @Override
    public void serialize(final a86 encoder,  final Object o) {
        final ExitAdPolicy policy = (ExitAdPolicy)o;
        // Throws NullPointerException here if handed null, before anything is written.
        policy.getClass();

        final int b = policy.minExposureIntervalSec;
        final int a = policy.maxExposurePerDay;

        final jhf descriptor = ExitAdPolicySerializer.descriptor;
        final u84 c = encoder.c(descriptor);
        // Defaults (100 and 0) are only written when the encoder asks for them
        if (c.d(descriptor)) {
            c.z(0, a, descriptor);
        }
        else if (a != 100) {
            c.z(0, a, descriptor);
        }
        // Field 1 follows the same rule: with maxExposurePerDay 100 and interval 30, only field 1
        // is written unless c.d returns true.
        if (c.d(descriptor)) {
            c.z(1, b, descriptor);
        }
        else if (b != 0) {
            c.z(1, b, descriptor);
        }

        c.b(descriptor);
    }

    @Override
    public iia[] typeParametersSerializers() {
        return gbm.a;
    }
}
