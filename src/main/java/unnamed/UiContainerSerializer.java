/*
 * Converts UiContainer to and from a form with one element, contents, handled by
 * LottoContentsSerializer at index 0; a single shared INSTANCE owns the descriptor.
 */
package unnamed;

public final class UiContainerSerializer implements zc7 {
    public static final UiContainerSerializer INSTANCE;
    private static final jhf descriptor;

    static {
        UiContainerSerializer providable = new UiContainerSerializer();
        INSTANCE = providable;
        zed pluginGeneratedSerialDescriptor = new zed("net.daum.android.daum.core.network.model.main.home.feed.slot.widget.HomeFeedSlotWidgetLottoApiModel.Ui", providable, 1);
        pluginGeneratedSerialDescriptor.j("contents", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final iia[] childSerializers() {
        return new iia[]{LottoContentsSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(o85 decoder) {
        jhf serialDescriptor = descriptor;
        t84 b = decoder.c(serialDescriptor);
        LottoContents contents = null;
        boolean z = true;
        int i = 0;
        // Reads indices until -1; index 0 decodes contents with the previous value passed in, and
        // any other index goes to mj7.b and yields null instead of a UiContainer.
        while (z) {
            int v = b.v(serialDescriptor);
            if (v == -1) {
                z = false;
            } else if (v == 0) {
                contents = (LottoContents) b.x(serialDescriptor, 0, LottoContentsSerializer.INSTANCE, contents);
                // The 1 records that contents was seen; if no element is read, the constructor
                // receives 0 and a null contents.
                i = 1;
            } else {
                mj7.b(v);
                return null;
            }
        }
        // Reached only after the loop ends on -1, since the unknown-index path returns before it.
        b.b(serialDescriptor);
        return new UiContainer(i, contents);
    }

    @Override
    public final jhf getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(a86 encoder, Object obj) {
        UiContainer value = (UiContainer) obj;
        value.getClass();
        jhf serialDescriptor = descriptor;
        u84 b = encoder.c(serialDescriptor);
        b.j(serialDescriptor, 0, LottoContentsSerializer.INSTANCE, value.contents);
        b.b(serialDescriptor);
    }

    @Override
    public final iia[] typeParametersSerializers() {
        return gbm.a;
    }
}
