/*
 * Compose modifier node that shows an Android platform Magnifier over its view and moves it as the
 * requested center changes. onAttach starts draw observation, creates updateChannel and launches a
 * coroutine in the node's scope. Each draw sends a signal on that channel. updateMagnifier asks
 * centerProvider for a position and builds the Magnifier on first need through createMagnifier. It
 * then shows the magnifier, or dismisses it when the position or the source size holds the
 * sentinel constant that sizeDp and center start with. notifySizeChanged reports real size changes
 * through onSizeChanged, and onDetach dismisses and drops the magnifier so it is rebuilt later.
 */
package unnamed;

import android.view.View;
import android.widget.Magnifier;

public final class MagnifierOverlayNode extends ModifierNodeBase implements UpdateListener2, ReadObserverNode, SemanticsProviderNode, ContentDrawNode {
    public UnaryFunction centerProvider;
    public DensityConverter density;
    public float elevationDp;
    public BookmarkFragmentFactory style;
    public Bounds lastSize;
    public TypedWrapper magnifierHolder;
    public UnaryFunction onSizeChanged;
    public float zoom;
    public View anchorView;
    public boolean clippingEnabled;
    public float cornerRadiusDp;
    public long sizeDp;
    public boolean usePlatformDefaults;
    public long center;
    public final StateHolder positionState;
    public CounterHandle updateChannel;
    public ComputedState sourceSizeState;

    public MagnifierOverlayNode(UnaryFunction function1, UnaryFunction function12, BookmarkFragmentFactory bookmarkFragmentFactory) {
        this.centerProvider = function1;
        this.onSizeChanged = function12;
        // NaN here and in cornerRadiusDp and elevationDp means the value is not set:
        // createMagnifier skips the matching builder call, and updateMagnifier skips setZoom.
        this.zoom = Float.NaN;
        // While this is true, createMagnifier uses the plain Magnifier(view) constructor and
        // ignores size, corner radius, elevation, zoom and clipping.
        this.usePlatformDefaults = true;
        // sizeDp and center start at the sentinel that the size check in createMagnifier and the
        // masked tests in updateMagnifier compare against.
        long j = 9205357640488583168L;
        this.sizeDp = 9205357640488583168L;
        this.cornerRadiusDp = Float.NaN;
        this.elevationDp = Float.NaN;
        this.clippingEnabled = true;
        this.style = bookmarkFragmentFactory;
        // Snapshot state that starts as null and later receives layout coordinates from onUpdate.
        this.positionState = androidx.compose.runtime.d.h(null, UrlUtils.statePolicy);
        this.center = j;
    }

    @Override
    public final void drawContent(DrawScopeHandle drawScope) {
        // Content is drawn first and the signal is sent after; nothing is sent before onAttach
        // creates the channel.
        drawScope.drawContent();
        Transformer2 transformer2 = this.updateChannel;
        if (transformer2 != null) {
            transformer2.transform(KotlinUnit.INSTANCE);
        }
    }

    @Override
    public final void startObserving() {
        ComposeHelpers3.observeDraw(this, new MagnifierNodeAction(this, 2));
    }

    @Override
    public final void onAttach() {
        startObserving();
        // The channel is created after observation starts, and drawContent sends into it from then
        // on.
        this.updateChannel = SearchUiKt.createChannel(0, null, null, 7);
        CoroutineLauncher.launch(getCoroutineScope(), null, LaunchMode.UNDISPATCHED, new MultiTaskSuspendLambda(this, null, 23), 1);
    }

    @Override
    public final void onDetach() {
        TypedWrapper typedWrapper = this.magnifierHolder;
        if (typedWrapper != null) {
            ((Magnifier) typedWrapper.value).dismiss();
        }
        // Clearing the holder makes the next updateMagnifier build a fresh magnifier.
        this.magnifierHolder = null;
    }

    public final long getSourceSize() {
        // The derived state is created on first call and reused afterwards; its value is the
        // packed size from MagnifierNodeAction(this, 0).
        if (this.sourceSizeState == null) {
            this.sourceSizeState = androidx.compose.runtime.d.c(new MagnifierNodeAction(this, 0));
        }
        ComputedState computedState = this.sourceSizeState;
        if (computedState != null) {
            return ((Size4) computedState.getValue()).packedValue;
        }
        return 9205357640488583168L;
    }

    public final void createMagnifier() {
        // Any existing magnifier is dismissed before it is replaced, so two never show at once.
        TypedWrapper typedWrapper = this.magnifierHolder;
        if (typedWrapper != null) {
            ((Magnifier) typedWrapper.value).dismiss();
        }
        View view = this.anchorView;
        // The view and density are looked up once and then cached for later calls.
        if (view == null) {
            view = AppGlobals.requireView(this);
        }
        this.anchorView = view;
        DensityConverter density = this.density;
        if (density == null) {
            density = LayoutUtils.getNodeCoordinator(this).density;
        }
        this.density = density;
        BookmarkFragmentFactory style = this.style;
        boolean usePlatformDefaults = this.usePlatformDefaults;
        long sizeDp = this.sizeDp;
        float cornerRadiusDp = this.cornerRadiusDp;
        float elevationDp = this.elevationDp;
        boolean clippingEnabled = this.clippingEnabled;
        float zoom = this.zoom;
        // The getClass call null-checks style.
        style.getClass();
        TypedWrapper holder;
        if (usePlatformDefaults) {
            holder = new TypedWrapper(new Magnifier(view), 29);
        } else {
            // Sizes are given in dp and converted to pixels with the cached density.
            long size = density.dpSizeToPx(sizeDp);
            float cornerRadius = density.dpToPx(cornerRadiusDp);
            float elevation = density.dpToPx(elevationDp);
            Magnifier.Builder builder = new Magnifier.Builder(view);
            if (size != 9205357640488583168L) {
                // The upper 32 bits hold the width float and the lower 32 bits the height; each is
                // rounded to whole pixels, so a width of 120.4 becomes 120.
                builder.setSize(RoundingUtils.roundToInt(Float.intBitsToFloat((int) (size >> 32))),
                        RoundingUtils.roundToInt(Float.intBitsToFloat((int) (size & 4294967295L))));
            }
            if (!Float.isNaN(cornerRadius)) {
                builder.setCornerRadius(cornerRadius);
            }
            if (!Float.isNaN(elevation)) {
                builder.setElevation(elevation);
            }
            if (!Float.isNaN(zoom)) {
                builder.setInitialZoom(zoom);
            }
            builder.setClippingEnabled(clippingEnabled);
            Magnifier magnifier = builder.build();
            holder = new TypedWrapper(magnifier, 29);
        }
        this.magnifierHolder = holder;
        // Reports the new magnifier's size right away.
        notifySizeChanged();
    }

    public final void updateMagnifier() {
        DensityConverter density = this.density;
        if (density == null) {
            density = LayoutUtils.getNodeCoordinator(this).density;
            this.density = density;
        }
        // The provider receives the density and returns a packed position.
        long j = ((Size4) this.centerProvider.invoke(density)).packedValue;
        // Both values are masked and compared with the sentinel; if either matches, the magnifier
        // is hidden rather than shown.
        if (!(((j & 9223372034707292159L) == 9205357640488583168L) || (getSourceSize() & 9223372034707292159L) == 9205357640488583168L)) {
            // The stored center is the source size combined with the requested position through
            // Size4.combine.
            this.center = Size4.combine(getSourceSize(), j);
            if (this.magnifierHolder == null) {
                createMagnifier();
            }
            TypedWrapper typedWrapper = this.magnifierHolder;
            if (typedWrapper != null) {
                long j2 = this.center;
                float f = this.zoom;
                Magnifier magnifier = (Magnifier) typedWrapper.value;
                if (!Float.isNaN(f)) {
                    magnifier.setZoom(f);
                }
                // The source-center offset is always unspecified, so only the two-argument show runs.
                if ((0x7fc000007fc00000L & 9223372034707292159L) != 9205357640488583168L) {
                    magnifier.show(Float.intBitsToFloat((int) (j2 >> 32)), Float.intBitsToFloat((int) (j2 & 4294967295L)), Float.intBitsToFloat((int) (9205357640488583168L >> 32)), Float.intBitsToFloat((int) (4294967295L & 0x7fc000007fc00000L)));
                } else {
                    magnifier.show(Float.intBitsToFloat((int) (j2 >> 32)), Float.intBitsToFloat((int) (j2 & 4294967295L)));
                }
            }
            // The size is checked after every show, in case the platform changed it.
            notifySizeChanged();
            return;
        }
        // The hidden path resets center and only dismisses the magnifier, keeping the holder so it
        // can be shown again.
        this.center = 9205357640488583168L;
        TypedWrapper typedWrapper2 = this.magnifierHolder;
        if (typedWrapper2 != null) {
            ((Magnifier) typedWrapper2.value).dismiss();
        }
    }

    public final void notifySizeChanged() {
        TypedWrapper typedWrapper = this.magnifierHolder;
        if (typedWrapper != null) {
            DensityConverter density = this.density;
            if (density != null) {
                long size = typedWrapper.getSize();
                Bounds bounds = this.lastSize;
                boolean z = false;
                // A first call with no lastSize, or a different packed size, triggers the
                // callback; an equal size does nothing.
                if (bounds == null || size != bounds.packedValue) {
                    z = true;
                }
                if (z) {
                    UnaryFunction function1 = this.onSizeChanged;
                    if (function1 != null) {
                        // The size is converted from pixels to dp with the density before it is
                        // handed to the callback.
                        function1.invoke(new DpSizeValue(density.toDpSize(Scale.toSize(typedWrapper.getSize()))));
                    }
                    long size2 = typedWrapper.getSize();
                    // The size is recorded even when onSizeChanged is null, so later calls compare
                    // against it.
                    this.lastSize = new Bounds(size2);
                }
            }
        }
    }

    /**
     * Stores each new set of layout coordinates in positionState, where snapshot readers see the
     * update.
     */
    @Override
    public final void onUpdate(NodeCoordinates coordinates) {
        ((SnapshotStateHolder) this.positionState).setValue(coordinates);
    }

    @Override
    public final void applySemantics(SemanticsReceiver receiver) {
        // Publishes a position getter under positionKey, backed by MagnifierNodeAction(this, 1).
        receiver.set(MagnifierModifiers.positionKey, new MagnifierNodeAction(this, 1));
    }
}
