/*
 * Converts a TextPair to and from a structure of two string elements, "onSuccess" at index 0 and
 * "onError" at index 1, described by one descriptor built once in the static initializer.
 * serialize opens a structure for that descriptor, leaves the field writes to TextPair.write, then
 * closes it. deserialize reads elements by index until the decoder reports the end, then builds
 * the TextPair from what it read.
 */
package unnamed;

public final class ActionParamSerializer implements zc7 {
    public static final ActionParamSerializer INSTANCE;
    private static final jhf descriptor;

    static {
        ActionParamSerializer param = new ActionParamSerializer();
        INSTANCE = param;
        zed pluginDescriptor = new zed("net.daum.android.daum.browser.jsobject.action.ActionRunnable.Param", param, 2);
        pluginDescriptor.j("onSuccess", true);
        pluginDescriptor.j("onError", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final jhf getDescriptor() {
        return descriptor;
    }

    @Override
    public final iia[] typeParametersSerializers() {
        return EmptyArray.EMPTY;
    }

    @Override
    public final iia[] childSerializers() {
        keg stringSerializer = keg.a;
        return new iia[]{irl.d(stringSerializer), irl.d(stringSerializer)};
    }

    @Override
    public final void serialize(a86 encoder, Object obj) {
        TextPair pair = (TextPair) obj;
        jhf serialDesc = descriptor;
        u84 beginStructure = encoder.c(serialDesc);
        TextPair.write(pair, beginStructure, serialDesc);
        beginStructure.b(serialDesc);
    }

    @Override
    public final Object deserialize(o85 decoder) {
        jhf serialDesc = descriptor;
        t84 beginStructure = decoder.c(serialDesc);
        String str = null;
        String str2 = null;
        boolean decodeSequentially = true;
        // Bit mask of the elements actually read: bit 1 for index 0, bit 2 for index 1. For
        // example, input holding only onError yields 2, with str left null, and the mask goes to
        // TextPair's constructor.
        int i2 = 0;
        while (decodeSequentially) {
            int decodeElementIndex = beginStructure.v(serialDesc);
            // -1 ends the loop; any index other than 0 or 1 is passed to mj7.b and the method
            // returns null instead of a TextPair.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    str = (String) beginStructure.m(serialDesc, 0, keg.a, str);
                    i2 |= 1;
                } else if (decodeElementIndex == 1) {
                    str2 = (String) beginStructure.m(serialDesc, 1, keg.a, str2);
                    i2 |= 2;
                } else {
                    mj7.b(decodeElementIndex);
                    return null;
                }
            } else {
                decodeSequentially = false;
            }
        }
        // The structure is closed only after the loop ends at -1, never on the unknown-index path.
        beginStructure.b(serialDesc);
        return new TextPair(i2, str, str2);
    }
}
