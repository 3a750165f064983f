package unnamed;

import java.util.UUID;

/**
 * Wrapper with its own random id whose values are the delegate's minus an offset.
 */
public final class VirtualCamera extends CameraWrapper {
    public final String virtualId;

    /**
     * Offset subtracted from the delegate's value.
     */
    public int offset;

    public VirtualCamera(CameraSource next) {
        super(next);
        // The random suffix gives each wrapper a distinct id even for the same source, for example
        // "virtual-<source id>-<uuid>".
        this.virtualId = "virtual-" + next.getId() + "-" + UUID.randomUUID().toString();
    }

    @Override
    public final String getId() {
        return this.virtualId;
    }

    @Override
    public final int applyOffset(int extent) {
        // The offset is subtracted before normalizing, so the result depends on the current value
        // of the mutable offset.
        return IntMath.normalize(delegate.applyOffset(extent) - this.offset);
    }

    @Override
    public final int getBaseOffset() {
        // The base is the adjusted value at extent 0, so it already has the offset subtracted.
        return applyOffset(0);
    }
}
