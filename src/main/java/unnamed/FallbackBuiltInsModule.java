/*
 * Provides one shared module for fallback built-ins, created and initialized once when the class
 * loads, and reports a fixed built-ins package.
 */
package unnamed;

public final class FallbackBuiltInsModule extends ModuleContext {
    public static final FallbackBuiltInsModule INSTANCE;

    public FallbackBuiltInsModule(AnnotationsOwner annotationsOwner) {
        super(annotationsOwner);
    }

    @Override
    public final BuiltInsPackage getBuiltInsPackage() {
        return TrackingEvents.BUILT_INS_PACKAGE;
    }

    static {
        // initialize runs before the module is stored in INSTANCE, so readers of INSTANCE never
        // see an uninitialized module.
        FallbackBuiltInsModule module = new FallbackBuiltInsModule(new AnnotationsOwner("FallbackBuiltIns"));
        module.initialize();
        INSTANCE = module;
    }
}
