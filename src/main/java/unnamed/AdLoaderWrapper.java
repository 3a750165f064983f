/*
 * Builds an inner ad loader from the parent of the given component graph, a context, the unit id
 * and fresh client params. It attaches a callback that holds this wrapper and the binding handler,
 * then forwards destroy, load and show to that loader.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.ads.internal.client.zzs;

public final class AdLoaderWrapper implements AdLoaderController {
    public final long startTime;

    public final AdManagerBinder innerAdLoader;

    public AdLoaderWrapper(long startTime, Context context, BindingHandler bindingHandler, ComponentGraph component, String unitId) {
        super();
        this.startTime = startTime;
        ComponentGraph parent = component.parent;
        zzs clientParams = new zzs();
        // The handler's provider supplies the loader, and the cast requires its value to be an
        // AdManagerBinder.
        this.innerAdLoader = (AdManagerBinder) ((ValueProvider) new BookHandler(parent, context, unitId, clientParams).provider).provideValue();
        this.innerAdLoader.setListener(new AdLoaderCallback(this, bindingHandler));
    }

    @Override
    public final void destroy() {
        this.innerAdLoader.destroy();
    }

    @Override
    public final void load(zzm zzm) {
        this.innerAdLoader.load(zzm);
    }

    @Override
    public final void show() {
        // Every show call passes a new AdWrapper constructed with null.
        AdWrapper nativeAdDelegate = new AdWrapper(null);
        this.innerAdLoader.show(nativeAdDelegate);
    }
}
