package unnamed;

/**
 * kind 0 registers the termination completer. Any other value registers the close completer.
 */
public final class DeferrableSurfaceCompleter implements ResultTransformer {
    public final int kind;
    public final ManagedSurface surface;

    public DeferrableSurfaceCompleter(ManagedSurface surface, int kind) {
        this.kind = kind;
        this.surface = surface;
    }

    @Override
    public final Object transform(CameraListCallback completer) {
        switch (this.kind) {
            case 0:
                ManagedSurface terminatingSurface = this.surface;
                // The completer is stored under the surface's lock. The returned string only
                // labels the operation.
                synchronized (terminatingSurface.lock) {
                    terminatingSurface.terminationCompleter = completer;
                }
                return "DeferrableSurface-termination(" + terminatingSurface + ")";
            default:
                ManagedSurface closingSurface = this.surface;
                synchronized (closingSurface.lock) {
                    closingSurface.closeCompleter = completer;
                }
                return "DeferrableSurface-close(" + closingSurface + ")";
        }
    }
}
