/*
 * Builds a Component for a lifecycle owner, picking what to build by a type code fixed at
 * construction: the constructor taking a holder leads to a native ad source, and the context-only
 * constructor leads to a dispatching handler.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;

public final class ContextBoundFactory implements ComponentFactory {
    public final int type;
    public final Context context;
    public final Object payload;

    public ContextBoundFactory(Context context) {
        this.type = 1;
        this.context = context;
        this.payload = SocialProvider.Naver;
    }

    @Override
    public final Component create(LifecycleHolder owner) {
        // Type 0 comes only from the two-argument constructor, so the MultiModeHolder cast holds
        // there; requireNonNull throws if the application context is null.
        switch (this.type) {
            case 0:
                return new NativeAdSource(Objects.requireNonNull(this.context.getApplicationContext()), owner, (MultiModeHolder) this.payload);
            default:
                return new DispatchingHandler(this, 1);
        }
    }

    public ContextBoundFactory(Context context, MultiModeHolder multiModeHolder) {
        this.type = 0;
        this.context = context;
        this.payload = multiModeHolder;
    }
}
