/*
 * Packs eight two-argument functions into one class, with one shared instance per kind; kind picks
 * the branch in invoke and each branch casts both arguments to its own types. Kinds 0 and 1 look
 * up a key in one of two maps of a CacheHolder0, kinds 2 and 3 are composer callbacks returning
 * unit, kinds 5 and 6 run a resolver on a request, kind 4 always answers false and kind 7 reads a
 * colour.
 */
package unnamed;

import java.util.HashSet;

public final class DispatchFunction6 implements BinaryInvoker {
    public static final DispatchFunction6 KIND_0 = new DispatchFunction6(0);
    public static final DispatchFunction6 KIND_1 = new DispatchFunction6(1);
    public static final DispatchFunction6 KIND_2 = new DispatchFunction6(2);
    public static final DispatchFunction6 KIND_3 = new DispatchFunction6(3);
    public static final DispatchFunction6 KIND_4 = new DispatchFunction6(4);
    public static final DispatchFunction6 KIND_5 = new DispatchFunction6(5);
    public static final DispatchFunction6 KIND_6 = new DispatchFunction6(6);
    public static final DispatchFunction6 KIND_7 = new DispatchFunction6(7);

    public final int kind;

    public DispatchFunction6(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                CacheHolder0 this_ = (CacheHolder0) p1;
                CacheKey key = (CacheKey) p2;
                // The getClass calls throw on a null holder or key before the lookup.
                this_.getClass();
                key.getClass();
                return this_.primaryMap.get(key);
            case 1:
                CacheHolder0 this_2 = (CacheHolder0) p1;
                CacheKey key2 = (CacheKey) p2;
                this_2.getClass();
                key2.getClass();
                return this_2.secondaryMap.get(key2);
            case 2:
                Composer p1Composer = (Composer) p1;
                int flags = ((Number) p2).intValue();
                // The low two bits of flags decide whether parameters changed: any value other
                // than 2 counts as changed, e.g. flags 2 gives false and flags 3 gives true; bit 0
                // is passed separately.
                boolean changedParams = (flags & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) p1Composer;
                if (!composerImpl.P(flags & 1, changedParams)) {
                    composerImpl.S();
                }

                return KotlinUnit.INSTANCE;
            // Same body as kind 2.
            case 3:
                Composer caller = (Composer) p1;
                int flags3 = ((Number) p2).intValue();
                boolean changedParams3 = (flags3 & 3) != 2;
                ComposerImpl callerImpl = (ComposerImpl) caller;
                if (!callerImpl.P(flags3 & 1, changedParams3)) {
                    callerImpl.S();
                }

                return KotlinUnit.INSTANCE;
            case 4:
                SymbolCopy first = (SymbolCopy) p1;
                SymbolCopy second = (SymbolCopy) p2;
                // Ignores both symbols and always answers false.
                return false;
            case 5:
                Resolver resolver = (Resolver) p1;
                ResolveRequest importContext = (ResolveRequest) p2;
                HashSet sharedSet = SetRegistry.sharedSet;
                resolver.getClass();
                importContext.getClass();
                // Resolves with true as the second argument; kind 6 does the same.
                return resolver.resolve(importContext, true);
            case 6:
                Resolver resolver6 = (Resolver) p1;
                ResolveRequest request = (ResolveRequest) p2;
                int defaultFlags = ReflectFileClass.defaultFlags;
                resolver6.getClass();
                request.getClass();
                return resolver6.resolve(request, true);
            default:
                ListBuilderHolder holder = (ListBuilderHolder) p1;
                long c = ((Color2) p2).value;
                // A colour value of exactly 16 answers false; any other value returns its red
                // component from ColorMath.
                if (c == 16L) {
                    return false;
                } else {
                    return ColorMath.redComponent(c);
                }
        }
    }
}
