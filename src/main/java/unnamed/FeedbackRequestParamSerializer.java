package unnamed;

public final class FeedbackRequestParamSerializer implements zc7 {
    public static final FeedbackRequestParamSerializer INSTANCE = new FeedbackRequestParamSerializer();
    private static final jhf descriptor;

    static {
        // Two elements. id is required (optional = false) and actionType may be absent (optional =
        // true).
        zed pluginGeneratedSerialDescriptor = new zed("net.daum.android.daum.core.network.model.feedback.FeedbackRequestParamApiModel", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.j("id", false);
        pluginGeneratedSerialDescriptor.j("actionType", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final iia[] childSerializers() {
        // The order must match element indices 0 and 1.
        return new iia[]{keg.a, keg.a};
    }

    @Override
    public final Object deserialize(o85 decoder) {
        int seen;
        jhf serialDescriptor = descriptor;
        t84 input = decoder.c(serialDescriptor);
        String id = null;
        String actionType = null;
        boolean decoding = true;
        // Bit 0 records id and bit 1 records actionType. Example: input with only id gives 1, and
        // both give 3. The constructor receives this mask.
        int seenFields = 0;
        while (decoding) {
            // -1 marks the end of the object's elements.
            int index = input.v(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    id = input.h(serialDescriptor, 0);
                    seen = seenFields | 1;
                } else if (index == 1) {
                    actionType = input.h(serialDescriptor, 1);
                    seen = seenFields | 2;
                } else {
                    // An index outside 0 and 1 goes to mj7.b. The null return is reached only if
                    // that call returns.
                    mj7.b(index);
                    return null;
                }
                seenFields = seen;
            } else {
                decoding = false;
            }
        }
        // The structure is ended only after every element has been read.
        input.b(serialDescriptor);
        return new FeedbackRequestParam(seenFields, id, actionType);
    }

    @Override
    public final jhf getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(a86 encoder, Object value) {
        FeedbackRequestParam self = (FeedbackRequestParam) value;
        jhf serialDescriptor = descriptor;
        u84 output = encoder.c(serialDescriptor);
        String actionType = self.actionType;
        output.o(serialDescriptor, 0, self.id);
        // actionType is only written when defaults are encoded or it differs from its default value
        if (output.d(serialDescriptor) || !d5a.k(actionType, "NEGATIVE_FEEDBACK")) {
            output.o(serialDescriptor, 1, actionType);
        }
        output.b(serialDescriptor);
    }

    @Override
    public final iia[] typeParametersSerializers() {
        return gbm.a;
    }
}
