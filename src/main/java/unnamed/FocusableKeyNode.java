/*
 * Base node for a clickable element that handles key input, pointer input and semantics. Each key
 * being held maps to a PressStart in pressedInteractions, and jobs launched on the node's
 * coroutine scope report presses to interactionSource. A node made by factory.map from the
 * interaction source is attached as pendingJob by ensureHandle, which creates a PendingChannel
 * when none was supplied. update compares new parameters with current ones, invalidates semantics
 * and rebuilds that node when the source or factory changes. Subclasses supply the activation-key
 * test, the key-up action and suspendPress.
 */
package unnamed;

import android.view.KeyEvent;

import kotlin.coroutines.Continuation;

public abstract class FocusableKeyNode extends DelegatingNode implements PointerInputNode, KeyInputNode, SemanticsNode, ValueSource
{
    /**
     * The source events go to; may be a PendingChannel created here when the caller gave none, and
     * lastInteractionSource keeps what the caller gave.
     */
    public PendingChannel interactionSource;
    public RequestMapper factory;
    public String tag;
    public SemanticsRole indicationConfig;
    public boolean enabled;
    public p97 onClickAction;
    public final FocusTrackingNode focusObserver;
    /**
     * Maps key codes to the PressStart recorded when that key's press began, so a later event can
     * find and end it.
     */
    public final LongKeyedMap pressedInteractions;
    public PressStart focusInteraction;
    public EmptyImpl3 hoverInteraction;
    /**
     * The node returned by factory.map, attached as a child; null until ensureHandle builds it.
     */
    public ModifierNode pendingJob;
    public SuspendingPointerInputNode delegate;
    /**
     * Packed float offset of the centre of the node's size, used as the position of key presses.
     */
    public long pointerPosition;
    public static final BookmarkFragmentFactory sharedEmptyState = new BookmarkFragmentFactory();
    public final BookmarkFragmentFactory sharedEmptyState2;
    public PendingChannel lastInteractionSource;
    /**
     * True when the caller gave no source but a factory exists; then the channel and pendingJob
     * are created lazily on the first key or pointer event.
     */
    public boolean needsNewHandle;

    public FocusableKeyNode(final PendingChannel interactionSource, final RequestMapper requestMapper, final boolean enabled, final String tag, final SemanticsRole indicationConfig, final p97 onClickAction) {
        this.interactionSource = interactionSource;
        this.factory = requestMapper;
        this.tag = tag;
        this.indicationConfig = indicationConfig;
        this.enabled = enabled;
        this.onClickAction = onClickAction;
        this.focusObserver = new FocusTrackingNode(this.interactionSource, 0, new ActionDispatcher3(1, this, FocusableKeyNode.class, "onFocusChange", "onFocusChange(Z)V", 0, 1));
        this.pressedInteractions = new LongKeyedMap();
        this.pointerPosition = 0L;
        this.lastInteractionSource = this.interactionSource;
        // Example: source null with a factory gives true, deferring channel creation; a supplied
        // source gives false, so onEnter builds the node at once.
        this.needsNewHandle = (this.lastInteractionSource == null && this.factory != null);
        this.sharedEmptyState2 = FocusableKeyNode.sharedEmptyState;
    }

    @Override
    public final boolean canFocus() {
        return true;
    }

    @Override
    public final boolean canDrag() {
        return false;
    }

    public abstract boolean isActivationKey(final KeyEvent p0);

    public abstract void onActivationKeyUp(final KeyEvent p0);

    @Override
    public final void onEnter() {
        // When no lazy creation is wanted the pendingJob node is built right away; otherwise
        // onKeyInput or onPointerEvent build it later.
        if (!this.needsNewHandle) {
            this.ensureHandle();
        }
        if (this.enabled) {
            this.attachHandle(this.focusObserver);
        }
    }

    @Override
    public final void onDetachNode() {
        this.disposeInteractions();
        // A channel this node created itself is dropped so a fresh one is made after the next
        // attach.
        if (this.lastInteractionSource == null) {
            this.interactionSource = null;
        }
        final ModifierNode pendingJob = this.pendingJob;
        if (pendingJob != null) {
            this.detachHandle(pendingJob);
        }
        this.pendingJob = null;
    }

    @Override
    public final boolean onKeyEvent(final KeyEvent keyEvent) {
        return false;
    }

    public void drawContent(final SemanticsConfig config) {
    }

    public final void disposeInteractions() {
        // Ends every outstanding interaction on the current source, then clears all local state
        // even when the source is null, so nothing carries over to a new source.
        final PendingChannel interactionSource = this.interactionSource;
        if (interactionSource != null) {
            final PressStart focusInteraction = this.focusInteraction;
            if (focusInteraction != null) {
                interactionSource.tryEmit(new PressCancel(focusInteraction));
            }
            final EmptyImpl3 hoverInteraction = this.hoverInteraction;
            if (hoverInteraction != null) {
                interactionSource.tryEmit(new SubscriptionHolder2(hoverInteraction));
            }
            // Walk the occupied slots of the map and cancel every pending key press
            final Object[] c = this.pressedInteractions.values;
            final long[] a = this.pressedInteractions.metadata;
            // metadata holds one byte per slot, eight per long; the loop goes through words 0..n,
            // and a byte below 128 is read as an occupied slot whose value is cancelled.
            final int n = a.length - 2;
            if (n >= 0) {
                int n2 = 0;
                while (true) {
                    long n3 = a[n2];
                    // The mask test on the whole word decides whether its eight bytes are scanned
                    // at all.
                    if ((((~n3 << 7) & n3) & -9187201950435737472L) != 0x8080808080808080L) {
                        // n4 is 8 for every word except the last one reached (n2 == n), where it
                        // is 7; e.g. with three metadata longs, word 0 scans 8 bytes and word 1
                        // scans 7 before the loop ends.
                        for (int n4 = 8 - (~(n2 - n) >>> 31), i = 0; i < n4; ++i) {
                            if ((n3 & 255L) < 128L) {
                                final PressStart press = (PressStart) c[(n2 << 3) + i];
                                interactionSource.tryEmit(new PressCancel(press));
                            }
                            n3 >>= 8;
                        }
                        if (n4 != 8) {
                            break;
                        }
                    }
                    if (n2 == n) {
                        break;
                    }
                    ++n2;
                }
            }
        }
        this.focusInteraction = null;
        this.hoverInteraction = null;
        this.pressedInteractions.clear();
    }

    public final void ensureHandle() {
        // Does nothing when the node already exists or when there is no factory, so repeated calls
        // from input handlers are cheap.
        if (this.pendingJob == null) {
            final RequestMapper factory = this.factory;
            if (factory != null) {
                if (this.interactionSource == null) {
                    this.interactionSource = new PendingChannel();
                }
                // The focus tracker must see the same channel the new node listens on, including
                // one just created here.
                this.focusObserver.updateInteractionSource(this.interactionSource);
                final PendingChannel interactionSource = this.interactionSource;
                final ModifierNode map = factory.map(interactionSource);
                this.attachHandle(map);
                this.pendingJob = map;
            }
        }
    }

    public void onReset() {
    }

    @Override
    public final void applySemantics(final SemanticsConfig config) {
        // Role and the tagged click action are always set; focus semantics apply only while
        // enabled, otherwise the disabled marker is set, and drawContent lets subclasses add to
        // the result.
        final SemanticsRole role = this.indicationConfig;
        if (role != null) {
            SemanticsProps.setRole(config, role.value);
        }
        final String tag = this.tag;
        final ClickLabelAction clickAction = new ClickLabelAction(this, 0);
        config.set(SemanticsActionKeys.onClick, new LabeledAction(tag, clickAction));
        if (this.enabled) {
            this.focusObserver.applySemantics(config);
        } else {
            config.set(SemanticsPropertyKeys.disabled, UnitValue.INSTANCE);
        }
        this.drawContent(config);
    }

    @Override
    public final boolean onKeyInput(final KeyEvent keyEvent) {
        // Builds the lazy node first so launched jobs have a source to report to.
        this.ensureHandle();
        final long key = KeyEventUtils.getKey(keyEvent);
        final LongKeyedMap pressedInteractions = this.pressedInteractions;
        // On the type 2 path a new PressStart is recorded only once per key, so repeats of a held
        // key do not start another press; the event is consumed if a press began or
        // isActivationKey accepts it.
        if (this.enabled && KeyEventUtils.getType(keyEvent) == 2 && androidx.compose.foundation.a.k(keyEvent)) {
            boolean pressStarted = false;
            if (!pressedInteractions.containsKey(key)) {
                final PressStart press = new PressStart(this.pointerPosition);
                pressedInteractions.put(key, press);
                if (this.interactionSource != null) {
                    CoroutineLauncher.launch(this.getCoroutineScope(), null, null, new KeyPressJob(this, press, null, 1), 3);
                }
                pressStarted = true;
            }
            if (!this.isActivationKey(keyEvent) && !pressStarted) {
                return false;
            }
        } else {
            // The type 1 path is taken only when enabled; it ends the stored press, calls
            // onActivationKeyUp and consumes the event, and returns false when that key had no
            // recorded press.
            if (!this.enabled || KeyEventUtils.getType(keyEvent) != 1 || !androidx.compose.foundation.a.k(keyEvent)) {
                return false;
            }
            final PressStart press = (PressStart) pressedInteractions.remove(key);
            if (press != null) {
                if (this.interactionSource != null) {
                    CoroutineLauncher.launch(this.getCoroutineScope(), null, null, new KeyPressJob(this, press, null, 2), 3);
                }
                this.onActivationKeyUp(keyEvent);
            }
            if (press == null) {
                return false;
            }
        }
        return true;
    }

    public final void update(final PendingChannel interactionSource, final RequestMapper factory, final boolean enabled, final String tag, final SemanticsRole indicationConfig, final p97 onClickAction) {
        boolean changed = false;
        // A new source first cancels outstanding interactions, so the cancels go to the old
        // source, not the new one.
        if (!UiComposablesKt.areEqual(this.lastInteractionSource, interactionSource)) {
            this.disposeInteractions();
            this.lastInteractionSource = interactionSource;
            this.interactionSource = interactionSource;
            changed = true;
        }
        if (!UiComposablesKt.areEqual(this.factory, factory)) {
            this.factory = factory;
            changed = true;
        }
        final FocusTrackingNode focusObserver = this.focusObserver;
        if (this.enabled != enabled) {
            // Disabling detaches the focus tracker and cancels all presses; enabling only
            // reattaches the tracker.
            if (enabled) {
                this.attachHandle(focusObserver);
            } else {
                this.detachHandle(focusObserver);
                this.disposeInteractions();
            }
            SemanticsInvalidator.invalidate(this);
            this.enabled = enabled;
        }
        if (!UiComposablesKt.areEqual(this.tag, tag)) {
            this.tag = tag;
            SemanticsInvalidator.invalidate(this);
        }
        if (!UiComposablesKt.areEqual(this.indicationConfig, indicationConfig)) {
            this.indicationConfig = indicationConfig;
            SemanticsInvalidator.invalidate(this);
        }
        // The click callback is replaced without invalidating semantics, since the semantics
        // action calls back through the node.
        this.onClickAction = onClickAction;
        boolean resetHandle;
        // resetHandle is true when source or factory changed, or when lazy creation was just
        // turned off and no node exists. Example: source null, no factory, then update with a
        // factory: wantsNewHandle becomes true, no node exists, so nothing is built until the
        // first input. Example: source A with a factory, then update to source null: changed is
        // true, the old node is detached and ensureHandle builds a new channel and node right
        // away.
        final boolean wantsNewHandle = this.lastInteractionSource == null && this.factory != null;
        if (this.needsNewHandle != wantsNewHandle) {
            this.needsNewHandle = wantsNewHandle;
            resetHandle = (wantsNewHandle || this.pendingJob != null) ? changed : true;
        } else {
            resetHandle = changed;
        }
        if (resetHandle) {
            final ModifierNode pendingJob = this.pendingJob;
            if (pendingJob != null || !this.needsNewHandle) {
                if (pendingJob != null) {
                    this.detachHandle(pendingJob);
                }
                this.pendingJob = null;
                this.ensureHandle();
            }
        }
        // Always passes the current source to the focus tracker, even when nothing changed.
        focusObserver.updateInteractionSource(this.interactionSource);
    }

    @Override
    public final void onRelease() {
        // Only the hover interaction is ended here; presses in pressedInteractions are left as
        // they are.
        final PendingChannel interactionSource = this.interactionSource;
        if (interactionSource != null) {
            final EmptyImpl3 hoverInteraction = this.hoverInteraction;
            if (hoverInteraction != null) {
                interactionSource.tryEmit(new SubscriptionHolder2(hoverInteraction));
            }
        }
        this.hoverInteraction = null;
        final SuspendingPointerInputNode delegate = this.delegate;
        if (delegate != null) {
            delegate.onRelease();
        }
    }

    @Override
    public final Object getValue() {
        // Every instance returns the same static BookmarkFragmentFactory.
        return this.sharedEmptyState2;
    }

    @Override
    public final void onPointerEvent(final MotionEventState pointerEvent, final PointerPass pointerPass, final long n) {
        // Halve the packed size to get the center and store it as a packed float offset
        final long center = n >> 33 << 32 | n << 32 >> 33 & 0xffffffffL;
        // Example: a size of width 200 and height 100 gives a centre of (100, 50), stored as the
        // float bits of 100f and 50f.
        this.pointerPosition = (long) Float.floatToRawIntBits((float) (int) (center >> 32)) << 32
                | Float.floatToRawIntBits((float) (int) (center & 0xffffffffL)) & 0xffffffffL;
        this.ensureHandle();
        // Hover jobs start only in the Main pass: variant 0 for action 4 and variant 1 for action
        // 5.
        if (this.enabled && pointerPass == PointerPass.Main) {
            final int pointerAction = pointerEvent.pointerAction;
            if (pointerAction == 4) {
                CoroutineLauncher.launch(this.getCoroutineScope(), null, null, new HoverEventJob(this, null, 0), 3);
            }
            else if (pointerAction == 5) {
                CoroutineLauncher.launch(this.getCoroutineScope(), null, null, new HoverEventJob(this, null, 1), 3);
            }
        }
        // The pointer-input delegate is created and attached on the first pointer event, then
        // receives every event in every pass.
        if (this.delegate == null) {
            final PointerInputBlock pointerInputBlock = new PointerInputBlock(this, 0);
            final SuspendingPointerInputNode pointerInputNode = new SuspendingPointerInputNode(null, null, pointerInputBlock);
            this.attachHandle(pointerInputNode);
            this.delegate = pointerInputNode;
        }
        final SuspendingPointerInputNode delegate = this.delegate;
        if (delegate != null) {
            delegate.onPointerEvent(pointerEvent, pointerPass, n);
        }
    }

    public abstract Object suspendPress(final PressScope p0, final Continuation p1);
}
