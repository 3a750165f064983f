/*
 * Supplies the Context held by a SignalsInitState. getContext and provideValue both read the same
 * field and pass it to UiHelpers2.checkProvidesNotNull before returning it.
 */
package unnamed;

import android.content.Context;

public final class ContextSupplier implements Marker3 {
    public final SignalsInitState provider;

    public ContextSupplier(SignalsInitState signalsInitState) {
        this.provider = signalsInitState;
    }

    public final Context getContext() {
        Context context = this.provider.context;
        UiHelpers2.checkProvidesNotNull(context);
        return context;
    }

    @Override // unnamed.Marker3
    public final Object provideValue() {
        // This is the same lookup as getContext, exposed through the Marker3 interface.
        Context context = this.provider.context;
        UiHelpers2.checkProvidesNotNull(context);
        return context;
    }
}
