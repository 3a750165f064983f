/*
 * Hands out one of several values taken from a SignalsInitState, chosen by the kind fixed at
 * construction. The factory keeps no state of its own beyond the source and kind, and it reads the
 * source's fields each time provide is called.
 */
package unnamed;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.lang.ref.WeakReference;

public final class ProviderFactory5 implements Marker3 {
    public final int kind;
    public final SignalsInitState source;

    public ProviderFactory5(SignalsInitState source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object provide() {
        int kind = this.kind;
        SignalsInitState source = this.source;
        // Kind 0 returns the weak context reference, kinds 1 and 2 build a new wrapper on each
        // call, and kind 3 resolves a string. Any other value, including a negative one, falls
        // through to the timestamp.
        switch (kind) {
            case 0:
                WeakReference ref = source.contextRef;
                // A null reference is rejected here instead of being handed out.
                UiHelpers2.checkProvidesNotNull(ref);
                return ref;
            case 1:
                return new ContextProvider(source.context);
            case 2:
                return new ConfigHolder(source.context, source.versionInfo);
            case 3:
                // Kind 3 resolves a string from the context and version info through the resolver
                // held by the shared registry, and a null result is rejected below.
                StringResolver resolver = ComponentRegistry2.INSTANCE.eventBuffer;
                VersionInfoParcel versionInfo = source.versionInfo;
                String resolved = resolver.resolve(source.context, versionInfo.Z);
                UiHelpers2.checkProvidesNotNull(resolved);
                return resolved;
            default:
                return source.timestamp;
        }
    }
}
