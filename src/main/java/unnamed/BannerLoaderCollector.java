/*
 * Flow collector that reloads its BannerLoader whenever a true Boolean is emitted and does nothing
 * for false. Both mode branches run the same code.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class BannerLoaderCollector implements FlowCollector3 {
    public final BannerLoader loader;
    public final int mode;

    public BannerLoaderCollector(BannerLoader loader, int i) {
        this.mode = i;
        this.loader = loader;
    }

    @Override // unnamed.FlowCollector3
    public final Object emit(Object obj, Continuation continuation) {
        // Each mode casts the value to Boolean, so any other emitted type throws
        // ClassCastException. Both branches return Unit at once, without suspending.
        int i = this.mode;
        KotlinUnit unit = KotlinUnit.INSTANCE;

        BannerLoader loader = this.loader;
        switch (i) {
            case 0:
                if (((Boolean) obj).booleanValue()) {
                    BannerLoader.reload(loader);
                }
                return unit;
            default:
                if (((Boolean) obj).booleanValue()) {
                    BannerLoader.reload(loader);
                }
                return unit;
        }
    }
}
