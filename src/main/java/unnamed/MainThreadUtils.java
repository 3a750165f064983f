/*
 * Static helpers that parse a number string into Seconds, find the outermost view node of a
 * layout, call a composable block, and wrap a flow in a TransformFlow. mainHandler is volatile, so
 * a handler stored by one thread is visible to others.
 */
package unnamed;

import android.os.Handler;

public abstract class MainThreadUtils {

    public static final int defaultIndex = 0;

    public static final ComposableLambda2 defaultContent = new ComposableLambda2(-231303863, new ComposeSlotRenderer(6), false);

    public static volatile Handler mainHandler;

    // Parses a millisecond count into whole seconds; returns null when parsing fails.
    public static Seconds parseSeconds(String seconds) {
        Object result;
        try {
            // Example: "1500" gives 1500 / 1000 = 1, and "-1999" gives -1 because long division
            // truncates toward zero; "1.5" or null fails parsing and yields null.
            long longSeconds = Long.parseLong(seconds);
            Object converted;
            try {
                // The narrowing cast keeps only the low 32 bits, so quotients beyond the int range
                // wrap.
                converted = (int) (longSeconds / 1000L);
            } catch (Throwable e) {
                converted = new Failure(e);
            }
            Integer fallback = 0;
            int value = ((Number) (converted instanceof Failure ? fallback : converted)).intValue();
            result = new Seconds(value);
        } catch (Throwable e) {
            result = new Failure(e);
        }
        return (Seconds) (result instanceof Failure ? null : result);
    }

    // Climbs to the outermost coordinator and returns the node at its head.
    public static final ViewNode findRootView(ViewNode node) {
        LayoutCoordinator coordinator = node.layoutNode.coordinator;
        while (true) {
            LayoutCoordinator parent = coordinator.parentLayout();
            // Stops at the first coordinator whose parent is null or has a null outer.
            if ((parent != null ? parent.outer : null) == null) {
                break;
            }
            coordinator = coordinator.parentLayout().outer;
        }
        return ((NodeHead) coordinator.nodes.head).getViewNode();
    }

    public static final void invokeWithComposer(UiComposerImpl composer, BinaryInvoker block) {
        block.invoke(composer, 1);
    }

    public static final TransformFlow launchScoped(Flow4 $this$launchScoped, BinaryInvoker block) {
        // launchScoped and launchSupervised differ only in the WrappingCoroutine mode, 0 here and
        // 1 below.
        return new TransformFlow($this$launchScoped, new WrappingCoroutine(block, null, 0), 3);
    }

    public static final TransformFlow launchSupervised(Flow4 $this$launchSupervised, BinaryInvoker block) {
        return new TransformFlow($this$launchSupervised, new WrappingCoroutine(block, null, 1), 3);
    }
}
