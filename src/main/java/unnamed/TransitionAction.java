/*
 * Two-argument callback with two variants, chosen by which constructor built it. Variant 0 runs
 * TransitionWrapper with the stored flag and BinaryInvoker inside a composition. Variant 1 builds
 * drag anchors from a measured size and pairs them with the host's current anchor.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TransitionAction extends BaseLambda implements BinaryInvoker {
    public final int variant;
    public final Object target;
    public final boolean withAnimation;

    public TransitionAction(boolean z, BinaryInvoker binaryInvoker, int i) {
        super(2);
        // The int argument is not stored; this constructor always selects variant 0.
        this.variant = 0;
        this.withAnimation = z;
        this.target = binaryInvoker;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ComposerContext composer = (ComposerContext) obj;
                ((Number) obj2).intValue();
                // The second argument is read only as a Number and its value is not used.
                TransitionWrapper.run(this.withAnimation, (BinaryInvoker) this.target, composer, ChangedFlags.update(1));
                return KotlinUnit.INSTANCE;
            default:
                long packedValue = ((Bounds) obj).packed;
                long packedValue2 = ((SizeConstraints) obj2).packed;
                Object obj3 = this.target;
                // The upper 32 bits of the packed size hold the width.
                DismissAnchorsInitializer dismissAnchorsInitializer = new DismissAnchorsInitializer((int) (packedValue >> 32), this.withAnimation);
                Map map = new LinkedHashMap();
                Float zero = 0.0f;
                // Settled is always at 0 and the other two anchors sit at plus and minus the
                // offset, swapped when reverse is set; for example offset 300 with reverse false
                // gives StartToEnd 300 and EndToStart -300, and reverse true gives -300 and 300.
                map.put(DragAnchor.Settled, zero);
                float f = dismissAnchorsInitializer.offset;
                boolean z = dismissAnchorsInitializer.reverse;
                Float startToEnd = z ? -f : f;
                map.put(DragAnchor.StartToEnd, startToEnd);
                Float endToStart = !z ? -f : f;
                map.put(DragAnchor.EndToStart, endToStart);
                AnchorMap anchorMap = new AnchorMap(map);
                // Reads the host's current anchor so the caller receives both the new anchor map
                // and the anchor the state currently holds.
                DragAnchor value = (DragAnchor) ((SnapshotState) ((TransitionHost) obj3).state.currentValue).getValue();
                return new ValuePair(anchorMap, value);
        }
    }

    public TransitionAction(TransitionHost transitionHost, boolean z) {
        super(2);
        this.variant = 1;
        this.target = transitionHost;
        this.withAnimation = z;
    }
}
