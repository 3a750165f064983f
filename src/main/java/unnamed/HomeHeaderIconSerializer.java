/*
 * Reads and writes HomeHeaderIconModel through a descriptor of four optional elements, indexed 0
 * to 3. deserialize collects each element as it arrives and sets a bit in a seen mask, then passes
 * the mask to the model constructor so it knows which fields were present. serialize leaves out
 * each field that holds its default (null, or "HEADER_CHATBOT" for uiType), unless the encoder
 * asks for defaults to be written.
 */
package unnamed;

public final class HomeHeaderIconSerializer implements zc7 {
    public static final HomeHeaderIconSerializer INSTANCE = new HomeHeaderIconSerializer();
    private static final jhf descriptor;

    static {
        zed serialDescriptor = new zed("net.daum.android.daum.core.network.model.main.home.header.attributes.icon.HomeHeaderIconDaumBotApiModel", INSTANCE, 4);
        serialDescriptor.j("name", true);
        serialDescriptor.j("code", true);
        serialDescriptor.j("uiType", true);
        serialDescriptor.j("HEADER_CHATBOT", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final iia[] childSerializers() {
        keg stringSerializer = keg.a;
        return new iia[]{
                irl.d(stringSerializer),
                irl.d(stringSerializer),
                stringSerializer,
                irl.d(HomeHeaderIconUiSerializer.INSTANCE)
        };
    }

    @Override
    public final Object deserialize(o85 decoder) {
        jhf serialDesc = descriptor;
        t84 beginStructure = decoder.c(serialDesc);
        int seen = 0;
        String name = null;
        String code = null;
        String uiType = null;
        UiModel2 uiModel = null;
        // Elements can arrive in any order or be missing, and the loop ends only when the decoder
        // returns -1. A missing element stays null with its bit clear; for example, input holding
        // only code yields seen = 2.
        boolean reading = true;
        while (reading) {
            int decodeElementIndex = beginStructure.v(serialDesc);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                name = (String) beginStructure.m(serialDesc, 0, keg.a, name);
                seen |= 1;
            } else if (decodeElementIndex == 1) {
                code = (String) beginStructure.m(serialDesc, 1, keg.a, code);
                seen |= 2;
            } else if (decodeElementIndex == 2) {
                uiType = beginStructure.h(serialDesc, 2);
                seen |= 4;
            } else if (decodeElementIndex != 3) {
                mj7.b(decodeElementIndex);
                return null;
            } else {
                uiModel = (UiModel2) beginStructure.m(serialDesc, 3, HomeHeaderIconUiSerializer.INSTANCE, uiModel);
                seen |= 8;
            }
        }
        // Closes the structure opened by decoder.c, and only after every element has been read.
        beginStructure.b(serialDesc);
        return new HomeHeaderIconModel(seen, name, code, uiType, uiModel);
    }

    @Override
    public final jhf getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(a86 encoder, Object value) {
        HomeHeaderIconModel self = (HomeHeaderIconModel) value;
        self.getClass();
        UiModel2 uiModel = self.headerChatbot;
        String uiType = self.uiType;
        String code = self.code;
        String name = self.name;
        jhf serialDesc = descriptor;
        u84 output = encoder.c(serialDesc);
        // output.d reports whether this format wants default values encoded; when it returns
        // false, null fields are omitted.
        if (output.d(serialDesc) || name != null) {
            output.p(serialDesc, 0, keg.a, name);
        }
        if (output.d(serialDesc) || code != null) {
            output.p(serialDesc, 1, keg.a, code);
        }
        // uiType is only written when it differs from its default value
        if (output.d(serialDesc) || !d5a.k(uiType, "HEADER_CHATBOT")) {
            output.o(serialDesc, 2, uiType);
        }
        if (output.d(serialDesc) || uiModel != null) {
            output.p(serialDesc, 3, HomeHeaderIconUiSerializer.INSTANCE, uiModel);
        }
        output.b(serialDesc);
    }

    @Override
    public final iia[] typeParametersSerializers() {
        // No generic type parameters, so the shared empty array from gbm is returned.
        return gbm.a;
    }
}
